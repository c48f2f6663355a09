package app.categories2

import categories.CategoryBo
import ro.ixnenia.bringo.categories.data.category.CategoryDto
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse

/**
 * Maps the categories of a paged response with the data source's category mapper.
 * Returns null when there is no response.
 */
class CategoriesMappingLambda(
    private val dataSource: CategoryRemoteDataSource,
) {
    suspend operator fun invoke(response: AppPagedResponse<CategoryDto>?): List<CategoryBo>? {
        // Null items also give null; an empty item list maps to an empty list.
        return response?.getEmbedded()?.items?.map { it -> dataSource.categoryMapper.toCategoryBo(it, false) }
    }
}
