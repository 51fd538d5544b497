/*
 * Starts the Spring application and scans for configuration-properties classes. Boot's stock mail
 * and LDAP health auto-configurations are excluded, and StudioOverriddenAutoConfigurations
 * provides conditional versions of both.
 */
package io.oblevik.studio

import org.springframework.boot.autoconfigure.SpringBootApplication
import org.springframework.boot.context.properties.ConfigurationPropertiesScan
import org.springframework.boot.ldap.autoconfigure.health.LdapHealthContributorAutoConfiguration
import org.springframework.boot.mail.autoconfigure.MailHealthContributorAutoConfiguration
import org.springframework.boot.runApplication

@SpringBootApplication(
    exclude = [MailHealthContributorAutoConfiguration::class, LdapHealthContributorAutoConfiguration::class],
)
@ConfigurationPropertiesScan
class StudioApplication

fun main(args: Array<String>) {
    runApplication<StudioApplication>(*args)
}
