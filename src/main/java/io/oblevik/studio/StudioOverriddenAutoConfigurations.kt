/*
 * Supplies the mail and LDAP health checks that StudioApplication excludes from Boot. Each nested
 * configuration extends CompositeHealthContributorConfiguration and passes in the constructor of
 * its indicator. Its bean method then asks createContributor to build indicators for the matching
 * beans of the given type in the bean factory. The mail check depends on the mail properties, and
 * the LDAP check depends on ActiveDirectoryCondition.
 */
package io.oblevik.studio

import io.oblevik.studio.app.security.ActiveDirectoryCondition
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty
import org.springframework.boot.health.autoconfigure.contributor.CompositeHealthContributorConfiguration
import org.springframework.boot.health.contributor.HealthContributor
import org.springframework.boot.ldap.health.LdapHealthIndicator
import org.springframework.boot.mail.health.MailHealthIndicator
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration
import org.springframework.ldap.core.LdapOperations
import org.springframework.mail.javamail.JavaMailSenderImpl

object StudioOverriddenAutoConfigurations {

    /**
     * Registered only when both oblevik.studio.mail.host and oblevik.studio.mail.port are set and
     * not "false". An unconfigured mailer therefore adds no health check.
     */
    @Configuration(proxyBeanMethods = false)
    @ConditionalOnProperty(prefix = "oblevik.studio.mail", value = ["host", "port"])
    class StudioMailHealthIndicatorAutoConfiguration
        : CompositeHealthContributorConfiguration<MailHealthIndicator, JavaMailSenderImpl>(::MailHealthIndicator) {
        @Bean
        fun mailHealthContributor(beanFactory: ConfigurableListableBeanFactory): HealthContributor {
            // Builds a MailHealthIndicator for the JavaMailSenderImpl beans found in the factory.
            return createContributor(beanFactory, JavaMailSenderImpl::class.java)
        }
    }

    /**
     * Registered only when ActiveDirectoryCondition matches, so without it no LDAP health check
     * exists.
     */
    @Configuration(proxyBeanMethods = false)
    @ActiveDirectoryCondition
    class StudioLdapHealthIndicatorAutoConfiguration
        : CompositeHealthContributorConfiguration<LdapHealthIndicator, LdapOperations>(::LdapHealthIndicator) {
        @Bean
        fun ldapHealthContributor(beanFactory: ConfigurableListableBeanFactory): HealthContributor {
            // Builds an LdapHealthIndicator for the LdapOperations beans found in the factory.
            return createContributor(beanFactory, LdapOperations::class.java)
        }
    }

}
