package util

/** String helpers of the image code. */
object StringUtils {

    /**
     * The address of an image: the server URL, then the image filter (e.g. "cache/sylius_large/"),
     * then the image path, with exactly one '/' between the parts; an empty filter is left out.
     */
    fun buildUrl(serverUrl: String, filter: String, path: String): String =
        listOf(serverUrl.trimEnd('/'), filter.trim('/'), path.trimStart('/'))
            .filterIndexed { index, part -> index == 0 || part.isNotEmpty() }
            .joinToString("/")
}
