/*
 * Registers one ConfigurationLoggerSection bean per area of Studio settings: security tokens,
 * authentication providers, application URL, files, database, connection pool, passwords, license
 * watcher and async snapshot import. Each bean method takes either bound property objects or
 * single values resolved from @Value placeholders and wraps them in a section class. The class
 * carries ConfigurationLoggerCondition, and the SAML, CAS and Active Directory beans also carry
 * their own condition annotations. Only the license watcher placeholders declare defaults; every
 * other placeholder key must be configured.
 */
package io.oblevik.studio.logger

import io.oblevik.common.logger.ConfigurationLoggerCondition
import io.oblevik.studio.adapter.core.CoreDatabaseConfigurationProperties
import io.oblevik.studio.app.security.ActiveDirectoryCondition
import io.oblevik.studio.app.security.ActiveDirectoryProperties
import io.oblevik.studio.app.security.CasCondition
import io.oblevik.studio.app.security.CasProperties
import io.oblevik.studio.app.security.PasswordConstraintsProperties
import io.oblevik.studio.app.security.SamlCondition
import io.oblevik.studio.app.security.SamlProperties
import io.oblevik.studio.app.security.SamlUserAttributesProperties
import io.oblevik.studio.app.security.TokenGenerationProperties
import io.oblevik.studio.app.security.TokenVerificationProperties
import org.springframework.beans.factory.annotation.Value
import org.springframework.boot.context.properties.EnableConfigurationProperties
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration

/**
 * Only the async snapshot import properties are enabled for binding here. Every other properties
 * type injected below must already exist as a bean for these methods to resolve.
 */
@ConfigurationLoggerCondition
@Configuration
@EnableConfigurationProperties(StudioAsyncSnapshotImportConfigurationProperties::class)
open class StudioLoggerConfiguration {
    @Bean
    open fun securityTokenGenerationConfigurationLoggerSection(tokenGenerationProperties: TokenGenerationProperties) =
            SecurityTokenGenerationConfigurationLoggerSection(tokenGenerationProperties)

    @Bean
    open fun securityTokenVerificationConfigurationLoggerSection(tokenVerificationProperties: TokenVerificationProperties) =
            SecurityTokenVerificationConfigurationLoggerSection(tokenVerificationProperties)

    /**
     * The authentication type is injected as plain text from a placeholder that has no default.
     */
    @Bean
    open fun securityTokenGenerationAuthenticationConfigurationLoggerSection(
            @Value("\${oblevik.studio.security.token.generation.authentication.type}")
            tokenGenerationAuthenticationType: String
    ) =
            SecurityTokenGenerationAuthenticationConfigurationLoggerSection(tokenGenerationAuthenticationType)

    /**
     * Guarded by SamlCondition and given both SAML property objects. The CAS and Active Directory
     * beans below follow the same pattern with their own condition annotation.
     */
    @SamlCondition
    @Bean
    open fun securityTokenGenerationSamlAuthenticationConfigurationLoggerSection(
            samlProperties: SamlProperties,
            samlUserAttributesProperties: SamlUserAttributesProperties
    ) =
            SecurityTokenGenerationSamlAuthenticationConfigurationLoggerSection(
                    samlProperties,
                    samlUserAttributesProperties
            )

    @CasCondition
    @Bean
    open fun securityTokenGenerationCasAuthenticationConfigurationLoggerSection(
            casProperties: CasProperties
    ) =
            SecurityTokenGenerationCasAuthenticationConfigurationLoggerSection(
                    casProperties
            )

    @ActiveDirectoryCondition
    @Bean
    open fun securityTokenGenerationActiveDirectoryAuthenticationConfigurationLoggerSection(
            activeDirectoryProperties: ActiveDirectoryProperties
    ) =
            SecurityTokenGenerationActiveDirectoryAuthenticationConfigurationLoggerSection(
                    activeDirectoryProperties
            )

    /**
     * The application URL is taken from a placeholder with no default and passed on unchanged.
     */
    @Bean
    open fun studioApplicationConfigurationLoggerSection(
            @Value("\${oblevik.studio.url}")
            url: String
    ) =
            StudioApplicationConfigurationLoggerSection(url)

    @Bean
    open fun studioFileConfigurationLoggerSection(
            @Value("\${oblevik.studio.max-file-size}")
            maxFileSize: String
    ) =
            StudioFileConfigurationLoggerSection(maxFileSize)

    /**
     * Both database sections receive the same CoreDatabaseConfigurationProperties bean. This one
     * logs the connection details, while the next gets only its connectionPool part.
     */
    @Bean
    open fun studioDatabaseConfigurationLoggerSection(
            coreDatabaseConfigurationProperties:
            CoreDatabaseConfigurationProperties
    ) =
            StudioDatabaseConfigurationLoggerSection(coreDatabaseConfigurationProperties)

    @Bean
    open fun studioDatabaseConnectionPoolLoggerSection(
            coreDatabaseConfigurationProperties:
            CoreDatabaseConfigurationProperties
    ) =
            StudioDatabaseConnectionPoolLoggerSection(coreDatabaseConfigurationProperties.connectionPool)

    /**
     * sendResetTokens is injected as a String, so the configured text is passed on without
     * parsing, together with the bound password constraints.
     */
    @Bean
    open fun studioPasswordConfigurationLoggerSection(
            @Value("\${oblevik.studio.security.password.send-reset-tokens}")
            sendResetTokens: String,
            passwordConstraintsProperties: PasswordConstraintsProperties
    ) =
            StudioPasswordConfigurationLoggerSection(
                    sendResetTokens,
                    passwordConstraintsProperties
            )

    /**
     * When the keys are absent the defaults apply: the fixed delay becomes "300000" and the
     * initial delay "0". Both are handed over as strings.
     */
    @Bean
    open fun studioLicenseWatcherConfigurationLoggerSection(
            @Value("\${oblevik.studio.license.watcher.fixed-delay:300000}")
            fixedDelay: String,
            @Value("\${oblevik.studio.license.watcher.initial-delay:0}")
            initialDelay: String,
    ) =
            StudioLicenseWatcherConfigurationLoggerSection(
                fixedDelay,
                initialDelay,
            )

    /**
     * Receives the properties object enabled on this class. Its Poll and Orphan fields declare no
     * defaults, so every poll and orphan key must be set before this bean can be built.
     */
    @Bean
    open fun studioAsyncSnapshotImportConfigurationLoggerSection(
        studioAsyncSnapshotImportConfigurationProperties: StudioAsyncSnapshotImportConfigurationProperties,
    ) = StudioAsyncSnapshotImportConfigurationLoggerSection(studioAsyncSnapshotImportConfigurationProperties)
}
