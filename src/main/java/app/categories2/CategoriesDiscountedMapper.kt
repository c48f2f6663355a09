/*
 * Maps each embedded item of a paged category response through the category mapper with true; a
 * null response, embedded part or item list yields null.
 */
package app.categories2

import categories.CategoryBo
import ro.ixnenia.bringo.categories.data.category.CategoryDto
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse

class CategoriesDiscountedMapper(
  private val dataSource: CategoryRemoteDataSource
) {
  suspend operator fun invoke(response: AppPagedResponse<CategoryDto>?): List<CategoryBo>? {
    return response?.getEmbedded()?.items?.map {
      dataSource.categoryMapper.toCategoryBo(it, true)
    }
  }
}
