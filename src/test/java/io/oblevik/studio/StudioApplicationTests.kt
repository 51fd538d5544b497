/*
 * Runs one service on its shipped settings for the whole class and checks health, the HTTP
 * firewall and the full configuration report. PER_CLASS lets the non-static @BeforeAll and
 * @AfterAll start and close that shared context. The report test starts a second context without a
 * web server, because the report is printed only during startup.
 */
package io.oblevik.studio

import org.assertj.core.api.Assertions.assertThat
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.extension.ExtendWith
import org.springframework.boot.test.system.CapturedOutput
import org.springframework.boot.test.system.OutputCaptureExtension
import org.springframework.context.ConfigurableApplicationContext

/** The service on its shipped settings. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class StudioApplicationTests {

    private lateinit var studio: ConfigurableApplicationContext

    @BeforeAll
    fun start() {
        studio = startStudio()
    }

    @AfterAll
    fun stop() = studio.close()

    @Test
    fun `health is UP without the mail and LDAP checks`() {
        val response = studio.get("/actuator/health")
        assertThat(response.statusCode()).isEqualTo(200)
        // The mail and LDAP components are absent on shipped settings; the health tests add them
        // only when a mail host or the Active Directory type is set.
        assertThat(response.body()).contains("\"status\":\"UP\"").doesNotContain("\"mail\"", "\"ldap\"")
    }

    @Test
    fun `the firewall lets a URL with a semicolon through`() {
        // A 200 for a path carrying a ";x=1" parameter shows the firewall lets semicolons through.
        assertThat(studio.get("/actuator/health;x=1").statusCode()).isEqualTo(200)
    }

    @Test
    @ExtendWith(OutputCaptureExtension::class)
    fun `the configuration report logs every section with the shipped values`(output: CapturedOutput) {
        // Output capture is registered on this method only, so a fresh context is started to print
        // the report inside it.
        startStudio("--spring.main.web-application-type=none").close()
        // containsExactly fixes order and completeness: any new section or entry must be added
        // here, in the order the beans are streamed.
        assertThat(reportLines(output)).containsExactly(
            "Security token generation",
            "    Enabled: true",
            "    Algorithm: HS512",
            "    Access token lifetime: 30 MINUTES",
            "    Refresh token lifetime: 7 DAYS",
            "    Persist refresh token: true",
            "Security token verification",
            "    Algorithm: HS512",
            "Security token generation authentication",
            "    Type: DATABASE",
            "Application",
            "    URL: http://localhost:8080",
            "File",
            "    Max file size: 10MB",
            "Database",
            "    Url: jdbc:postgresql://localhost:5432/studio",
            "    Username: studio",
            "    Schema: studio",
            "    HBM2DDL mode: validate",
            "Database connection pool",
            "    Maximum size: 10",
            "    Minimum idle: 2",
            "    Connection timeout: 30000",
            "    Idle timeout: 600000",
            "    Max lifetime: 1800000",
            "Password",
            "    Send reset tokens: false",
            "    Minimum length: 8",
            "License watcher",
            "    Fixed delay: 300000",
            "    Initial delay: 0",
            "Async snapshot import",
            "    Poll batch size: 10",
            "    Poll max concurrent jobs: 2",
            "    Poll interval (ms): 5000",
            "    Poll initial delay (ms): 10000",
            "    Orphan threshold (minutes): 30",
            "    Orphan check interval (ms): 60000",
            "    Orphan check initial delay (ms): 60000",
        )
    }
}
