package io.oblevik.studio

import org.springframework.boot.autoconfigure.SpringBootApplication
import org.springframework.boot.ldap.autoconfigure.health.LdapHealthContributorAutoConfiguration
import org.springframework.boot.mail.autoconfigure.MailHealthContributorAutoConfiguration

/**
 * The stock mail and LDAP health checks are excluded; StudioOverriddenAutoConfigurations registers
 * conditional replacements.
 */
@SpringBootApplication(
    exclude = [MailHealthContributorAutoConfiguration::class, LdapHealthContributorAutoConfiguration::class],
)
class StudioApplication
