/*
 * Starts the service against a running or an absent server and reads the mail and LDAP health
 * components over HTTP. An embedded GreenMail SMTP server on a dynamic port acts as the mail host,
 * and an in-memory UnboundID directory as Active Directory. Each test starts and closes its own
 * context.
 */
package io.oblevik.studio

import com.icegreen.greenmail.junit5.GreenMailExtension
import com.icegreen.greenmail.util.ServerSetupTest
import com.unboundid.ldap.listener.InMemoryDirectoryServer
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig
import com.unboundid.ldap.listener.InMemoryListenerConfig
import java.net.ServerSocket
import org.assertj.core.api.Assertions.assertThat
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.extension.RegisterExtension

/** The studio's own mail and LDAP checks on /actuator/health. */
class HealthTests {

    /**
     * As a registered extension, GreenMail starts and stops around each test.
     */
    @RegisterExtension
    val smtp = GreenMailExtension(ServerSetupTest.SMTP.dynamicPort())

    private fun mailHealth(port: Int) =
        startStudio("--oblevik.studio.mail.host=localhost", "--oblevik.studio.mail.port=$port").use {
            it.get("/actuator/health/mail").body()
        }

    @Test
    fun `mail is UP when the SMTP server answers`() {
        assertThat(mailHealth(smtp.smtp.port)).contains("\"status\":\"UP\"")
    }

    @Test
    fun `mail is DOWN when no SMTP server answers`() {
        // Binding port 0 and closing the socket gives a port that was just free, so nothing
        // answers SMTP there.
        assertThat(mailHealth(ServerSocket(0).use { it.localPort })).contains("\"status\":\"DOWN\"")
    }

    @Test
    fun `ldap is UP against the Active Directory url`() {
        val config = InMemoryDirectoryServerConfig("dc=studio,dc=test")
        // Port 0 lets the listener take any free port; listenPort reads it back after
        // startListening.
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", 0))
        val directory = InMemoryDirectoryServer(config).apply { startListening() }
        val activeDirectory = "--oblevik.studio.security.token.generation.authentication.active-directory"
        try {
            startStudio(
                "--oblevik.studio.security.token.generation.authentication.type=ACTIVE_DIRECTORY",
                "$activeDirectory.domain=studio.test", "$activeDirectory.url=ldap://localhost:${directory.listenPort}",
                "$activeDirectory.root-dn=dc=studio,dc=test", "$activeDirectory.search-filter=(sAMAccountName={0})",
            ).use { assertThat(it.get("/actuator/health/ldap").body()).contains("\"status\":\"UP\"") }
        } finally {
            // Runs even when the assertion fails, so the directory's listener does not outlive the
            // test.
            directory.shutDown(true)
        }
    }
}
