package app.util3

import android.util.Base64

/**
 * [value] as Base64 text of its UTF-8 bytes; [flags] are android.util.Base64 flags (10 =
 * URL_SAFE | NO_WRAP, fit for a route argument).
 */
fun encodeBase64(flags: Int, value: String): String =
    Base64.encodeToString(value.toByteArray(Charsets.UTF_8), flags)

/** The text that [encodeBase64] encoded with the same [flags]. */
fun decodeBase64(flags: Int, value: String): String =
    String(Base64.decode(value, flags), Charsets.UTF_8)
