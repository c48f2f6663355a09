/*
 * Holds one page of a JSON reply and passes page, total and the embedded items to PagedResponse,
 * returning them from the overridden getters.
 */
package ro.ixnenia.bringo.common.data.paging

import com.squareup.moshi.JsonClass
import app.pagination.PagedResponse

@JsonClass(generateAdapter = true)
data class AppPagedResponse<T : Any>(
  private val page: Int,
  val pages: Int,
  val limit: Int,
  private val total: Int,
  private val _embedded: AppPageItems<T>,
) : PagedResponse<T>(page, total, _embedded) {
  override fun getPage() = page
  override fun getTotal() = total
  override fun getEmbedded() = _embedded
}
