/*
 * Fixed log text for an encoder that supports the required profile.
 */
package app.encoder

object ProfileSupportedMessage : () -> Any {
    override fun invoke() = "Encoder  supports required profile"
}
