/*
 * Fixed log text for an output dequeue that timed out.
 */
package app.encoder

object TryAgainLaterMessage : () -> Any {
    override fun invoke() = "startEncoding outputBuffer: INFO_TRY_AGAIN_LATER"
}
