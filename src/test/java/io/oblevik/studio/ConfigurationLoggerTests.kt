/*
 * Starts the service once per test with extra command-line settings and checks the lines the
 * configuration logger prints. Each test turns on one branch: an authentication type, reset-token
 * mail, disabled token generation, or the logger switched off. report starts and closes a context
 * without a web server, then reads the captured lines through reportLines.
 */
package io.oblevik.studio

import java.util.Collections
import org.assertj.core.api.Assertions.assertThat
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.extension.ExtendWith
import org.springframework.boot.test.system.CapturedOutput
import org.springframework.boot.test.system.OutputCaptureExtension

/**
 * The branches of the configuration report, each on one started service. Output is captured per
 * test, so that each report stands alone.
 */
class ConfigurationLoggerTests {

    /**
     * The leading dashes make each string built from this prefix a command-line argument, which
     * startStudio puts over the shipped settings.
     */
    private val authentication = "--oblevik.studio.security.token.generation.authentication"

    /**
     * The report is logged on ApplicationReadyEvent, which is published before runApplication
     * returns, so the lines are already captured when the context closes.
     */
    private fun report(output: CapturedOutput, vararg args: String): List<String> {
        startStudio("--spring.main.web-application-type=none", *args).close()
        return reportLines(output)
    }

    /** The authentication section's one block: its name, "Type", then [entries]. */
    private fun assertAuthenticationBlock(report: List<String>, type: String, vararg entries: String) {
        // Sections sharing a name are merged, so the type's own entries must follow Type directly
        // under the one heading.
        val block = listOf("Security token generation authentication", "    Type: $type") + entries
        // indexOfSubList returns -1 unless these lines appear contiguously and in this order.
        assertThat(Collections.indexOfSubList(report, block)).isNotNegative()
        // A second heading would mean the sections were logged as separate blocks instead of one.
        assertThat(report).containsOnlyOnce("Security token generation authentication")
    }

    @Test
    @ExtendWith(OutputCaptureExtension::class)
    fun `SAML adds its entries to the authentication block`(output: CapturedOutput) {
        // Every SAML key and user attribute is set, since neither SAML properties class has
        // defaults.
        val saml = "$authentication.saml"
        val report = report(
            output, "$authentication.type=SAML", "$saml.base-url=https://studio.test", "$saml.entity-id=studio",
            "$saml.idp-metadata-file-path=idp.xml", "$saml.response-skew=60", "$saml.key-store.path=sp.jks",
            "$saml.key-store.alias=sp", "$saml.roles-origin=ASSERTION", "$saml.inactive-interval-in-seconds=3600",
            "$saml.sp-metadata-endpoint=/saml/metadata", "$saml.force-authn=true", "$saml.assertion-consumer-service-endpoint=/saml/acs",
            "$saml.single-logout-service-endpoint=/saml/slo", "$saml.token-destination-url=https://studio.test/token",
            "$saml.user-attributes.firstname=first", "$saml.user-attributes.lastname=last",
            "$saml.user-attributes.mail=mail", "$saml.user-attributes.roles=roles",
        )
        // Some entries combine several settings, e.g. path sp.jks and alias sp become one "Key
        // store: sp.jks [sp]" line.
        assertAuthenticationBlock(
            report, "SAML", "    Base URL: https://studio.test", "    Entity ID: studio", "    IDP metadata file path: idp.xml",
            "    Response skew: 60", "    Key store: sp.jks [sp]", "    Roles origin: ASSERTION", "    Inactive interval in seconds: 3600",
            "    SP metadata endpoint: /saml/metadata", "    Force authentication: true",
            "    Assertion consumer service endpoint: /saml/acs", "    Single logout service endpoint: /saml/slo",
            "    Token destination URL: https://studio.test/token", "    User attributes: first last mail [roles]",
        )
    }

    @Test
    @ExtendWith(OutputCaptureExtension::class)
    fun `CAS adds its entries to the authentication block`(output: CapturedOutput) {
        val report = report(
            output, "$authentication.type=CAS", "$authentication.cas.server-url=https://cas.test/cas",
            "$authentication.cas.logout-url=https://cas.test/logout", "$authentication.cas.login-url=https://cas.test/login",
            "$authentication.cas.base-url=https://studio.test", "$authentication.cas.token-destination-url=https://studio.test/token",
        )
        assertAuthenticationBlock(
            report, "CAS", "    Server URL: https://cas.test/cas", "    Logout URL: https://cas.test/logout",
            "    Login URL: https://cas.test/login", "    Base URL: https://studio.test", "    Token destination URL: https://studio.test/token",
        )
    }

    @Test
    @ExtendWith(OutputCaptureExtension::class)
    fun `Active Directory adds its entries to the authentication block`(output: CapturedOutput) {
        val report = report(
            output, "$authentication.type=ACTIVE_DIRECTORY", "$authentication.active-directory.domain=studio.test",
            "$authentication.active-directory.url=ldap://localhost:1389", "$authentication.active-directory.root-dn=dc=studio,dc=test",
            "$authentication.active-directory.search-filter=(sAMAccountName={0})",
        )
        assertAuthenticationBlock(
            report, "ACTIVE_DIRECTORY", "    Domain: studio.test", "    URL: ldap://localhost:1389",
            "    Root DN: dc=studio,dc=test", "    Search filter: (sAMAccountName={0})",
        )
    }

    @Test
    @ExtendWith(OutputCaptureExtension::class)
    fun `sending reset tokens adds the Mail section`(output: CapturedOutput) {
        val report = report(
            output, "--oblevik.studio.security.password.send-reset-tokens=true",
            "--oblevik.studio.mail.host=localhost", "--oblevik.studio.mail.from=studio@studio.test",
        )
        // Port and username are not set, so the "{}" placeholder prints their null values as null.
        assertThat(report).containsSequence("Mail", "    Host: localhost", "    Port: null", "    Username: null", "    Mail from: studio@studio.test")
    }

    @Test
    @ExtendWith(OutputCaptureExtension::class)
    fun `disabled token generation logs only Enabled`(output: CapturedOutput) {
        val report = report(output, "--oblevik.studio.security.token.generation.enabled=false")
        // With generation disabled, its section holds only Enabled, so the next heading follows at
        // once.
        assertThat(report).containsSequence("Security token generation", "    Enabled: false", "Security token verification")
    }

    @Test
    @ExtendWith(OutputCaptureExtension::class)
    fun `the switched off logger logs no section`(output: CapturedOutput) {
        // With the property false, ConfigurationLoggerCondition does not hold, and no line carries
        // the logger's name.
        assertThat(report(output, "--oblevik.common.configuration-logger.enabled=false")).isEmpty()
    }
}
