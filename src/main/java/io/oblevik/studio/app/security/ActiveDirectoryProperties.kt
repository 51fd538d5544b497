package io.oblevik.studio.app.security

import org.springframework.boot.context.properties.ConfigurationProperties

/**
 * Has no defaults, so it is bound only under [ActiveDirectoryCondition]. The url is also the one
 * the LDAP health check talks to (spring.ldap.urls in application.yml).
 */
@ActiveDirectoryCondition
@ConfigurationProperties(prefix = "oblevik.studio.security.token.generation.authentication.active-directory")
data class ActiveDirectoryProperties(
    val domain: String,
    val url: String,
    val rootDn: String,
    val searchFilter: String,
)
