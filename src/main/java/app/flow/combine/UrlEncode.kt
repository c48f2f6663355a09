package app.flow.combine

import java.net.URLEncoder

/** The text encoded for a URL query value (UTF-8, spaces as '+'). */
fun String.urlEncode(): String = URLEncoder.encode(this, "UTF-8")
