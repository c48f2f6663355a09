/*
 * Generic paged search response that keeps page, total and embedded items private and exposes them
 * through PagedResponse's getter overrides, alongside optional query and index identifiers.
 */
package ro.ixnenia.bringo.products.data.product

import com.squareup.moshi.JsonClass
import app.pagination.PagedResponse
import ro.ixnenia.bringo.common.data.paging.AppPageItems

@JsonClass(generateAdapter = true)
public data class ProductSearchPagedResponse<T : Any>(
  private val page: Int,
  public val pages: Int,
  public val limit: Int,
  private val total: Int,
  public val queryId: String? = null,
  public val indexName: String? = null,
  private val _embedded: AppPageItems<T>,
) : PagedResponse<T>(page, total, _embedded) {
  override fun getPage() = page
  override fun getTotal() = total
  override fun getEmbedded() = _embedded
}
