/*
 * Renders bytes as uppercase hex, two digits each, so [10, -1] becomes "0AFF".
 */
package app.flow.combine

public fun ByteArray.toHexString(): String {
    val hexChars = "0123456789ABCDEF".toCharArray()
    val hexOutput = CharArray(this.size * 2)
    var i = 0
    for (byte in this) {
        // Masking maps negative bytes into 0..255, keeping both indices within 0..15.
        val intVal = byte.toInt() and 0xFF
        hexOutput[i * 2] = hexChars[intVal shr 4]
        hexOutput[i * 2 + 1] = hexChars[intVal and 0x0F]
        i++
    }
    return hexOutput.concatToString()
}
