/*
 * Resolves a category deep link into an app Uri for the category home screen. It waits for the
 * first coordinates that carry data, finds a nearby store for the link's vendor code there, then
 * fetches the category's taxon parents using the current language, the link's category slug and
 * the store's vendor code. Store and category fields are then packed into the destination route,
 * and a failure at any step gives null.
 */
package app.categories

import android.net.Uri
import app.addresses.AddressesInteractor
import app.categories2.CategoriesRepository
import app.stores.impl.StoresInteractor
import categories.CategoryBo
import kotlinx.coroutines.flow.firstOrNull
import ro.ixnenia.bringo.categories.navigation.CategoriesNavigationGraph.CategoryHomeScreenDestination
import ro.ixnenia.bringo.loading.data.DeepLinkData

class CategoryDeepLinkResolver(
    private val addressesInteractor: AddressesInteractor,
    private val storesInteractor: StoresInteractor,
    private val categoriesRepository: CategoriesRepository
) : CategoryDeepLinkAnalyzer {

    override suspend fun analyzeDeepLink(parsedDeepLinkData: DeepLinkData.Category?): Uri? {
        // A null link returns before any flow collection or network call.
        parsedDeepLinkData ?: return null
        // firstOrNull suspends until an emission with non-null data arrives; if the flow completes
        // without one, the result is null.
        val addresses = addressesInteractor.getCoordinatesFlow().firstOrNull { it.data != null } ?: return null
        // The pair's first and second values are passed as the two coordinates of the lookup.
        val storeMaScope =
            storesInteractor.findStoresNearby(
                parsedDeepLinkData.vendorCode,
                addresses.data!!.first,
                addresses.data!!.second
            )
                ?: return null

        val serverSlug = parsedDeepLinkData.categorySlug
        val vendorSlug = storeMaScope.vendorCode
        val remoteDataSource = categoriesRepository.remoteDataSource
        // execute runs the API call and maps the DTO with toCategoryBo(dto, false); a null DTO
        // maps to null, and only the result's data is kept.
        val category: CategoryBo? =
            remoteDataSource.networkRequestExecutor.execute(
                { remoteDataSource.apiService.getTaxonParents(remoteDataSource.languagesInteractor.getCurrentLanguage().languageName, serverSlug, vendorSlug) },
                { dto -> dto?.let { remoteDataSource.categoryMapper.toCategoryBo(it, false) } }
            ).data
        return if (null != category) {
            val storeName = storeMaScope.name
            val storeSlug = storeMaScope.slug2
            val storeId = storeMaScope.id
            val vendorId = storeMaScope.vendorId
            val categoryName = category.name
            val categoryCode = category.code
            val categorySlug = category.slug
            // The image URL is built with the cache/sylius_large/ segment, and a category without
            // an image gets an empty string.
            val cacheCategoryImage = category.image?.buildUrl("cache/sylius_large/") ?: ""
            Uri.parse(
                "exampleapp://${
                    CategoryHomeScreenDestination.buildUrl(
                        storeName,
                        storeSlug,
                        storeId,
                        storeMaScope.rootId,
                        storeMaScope.vendorName,
                        vendorId,
                        categoryName,
                        categoryCode,
                        categorySlug,
                        false,
                        cacheCategoryImage,
                        "",
                        "",
                    )
                }"
            )
        } else {
            // No category from the network means no link, even if a store was found.
            null
        }
    }
}
