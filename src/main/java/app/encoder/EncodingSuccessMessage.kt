/*
 * Fixed log text reported after the encoding loop finishes normally.
 */
package app.encoder

object EncodingSuccessMessage : () -> Any {
    override fun invoke() = "startEncoding was successful"
}
