/*
 * Shows password settings under "Password": the reset-token value exactly as passed in, plus the
 * minimum length read from the constraints properties.
 */
package io.oblevik.studio.logger

import io.oblevik.common.logger.ConfigurationLoggerSection
import io.oblevik.studio.app.security.PasswordConstraintsProperties

class StudioPasswordConfigurationLoggerSection(private val sendResetTokens: String, private val passwordConstraintsProperties: PasswordConstraintsProperties) : ConfigurationLoggerSection {
  override val name get() = "Password"
  /**
   * The getter builds a new map on every read, so each read shows the current minLength.
   */
  override val properties: Map<String, Any>
    get() = mutableMapOf(
            "Send reset tokens" to sendResetTokens,
            "Minimum length" to passwordConstraintsProperties.minLength)

}
