package util

import java.net.URLDecoder

/** This string with its %-escapes (and '+' as space) decoded as UTF-8. */
fun String.urlDecode(): String = URLDecoder.decode(this, "UTF-8")
