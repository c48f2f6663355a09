/*
 * Log text embedding the failure's exception, built only when invoked.
 */
package app.encoder

class EncodingFailedMessage(val exception: Exception) : () -> Any {
    override fun invoke() = "startEncoding failed with $exception"
}
