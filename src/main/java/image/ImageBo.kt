/*
 * Image reference whose URL is its plain path when serverUrl is null or blank; otherwise it is
 * built from serverUrl, the filter and the path.
 */
package image

import util.StringUtils

data class ImageBo(
  val path: String,
  val serverUrl: String?,
  val type: String? = null,
  val locale: String? = null,
  val isLocalResource: Boolean = false
) {

  fun buildUrl(filter: String): String {
    if (serverUrl.isNullOrBlank())
      return path

    return StringUtils.buildUrl(serverUrl, filter, path)
  }
}
