/*
 * Adds a logger section for the mail settings, created only when both condition annotations on the
 * class allow it; the StudioMailConfigurationProperties that Spring binds from oblevik.studio.mail
 * keys is passed into the bean method.
 */
package io.oblevik.studio.logger

import io.oblevik.common.logger.ConfigurationLoggerCondition
import io.oblevik.studio.app.passwordtoken.SendPasswordTokenCondition
import org.springframework.boot.context.properties.EnableConfigurationProperties
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration

@SendPasswordTokenCondition
@ConfigurationLoggerCondition
@Configuration
@EnableConfigurationProperties(StudioMailConfigurationProperties::class)
class StudioMailLoggerConfiguration {

  @Bean
  fun studioMailConfigurationLoggerSection(studioMailConfigurationProperties: StudioMailConfigurationProperties)
          = StudioMailConfigurationLoggerSection(studioMailConfigurationProperties)
}
