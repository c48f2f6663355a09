package app.categories2

import app.languages.LanguagesInteractor
import app.paging.NetworkRequestExecutor
import categories.CategoryMapper

/**
 * Groups what the category requests and mappers read: the API, the current language, the request
 * executor and the category mapper.
 */
class CategoryRemoteDataSource(
    val apiService: CategoryApi,
    val languagesInteractor: LanguagesInteractor,
    val networkRequestExecutor: NetworkRequestExecutor,
    val categoryMapper: CategoryMapper,
)
