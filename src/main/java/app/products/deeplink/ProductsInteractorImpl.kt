package app.products.deeplink

import android.net.Uri
import app.addresses.AddressesInteractor
import app.resource.Result
import app.stores.impl.StoresInteractor
import kotlinx.coroutines.flow.first
import network.result.NetworkResponse
import org.json.JSONObject
import products.ComputedPricing
import products.ProductsRepository
import ro.ixnenia.bringo.loading.data.DeepLinkData
import ro.ixnenia.bringo.products.data.product.ProductDto
import ro.ixnenia.bringo.products.navigation.ProductsNavigationSubgraphImpl.ProductDetailsDestination

/**
 * Resolves product deep links to the product details route of the nearby store, and reads the
 * pricing of a raw product variant.
 */
class ProductsInteractorImpl(
    private val addressesInteractor: AddressesInteractor,
    private val storesInteractor: StoresInteractor,
    private val productsRepository: ProductsRepository,
) : DeepLinkAnalyzer {

    override suspend fun analyzeProduct(product: DeepLinkData.Product): Uri? = analyzeDeepLink(product)

    /**
     * Waits for the current coordinates, finds the vendor's store near them and builds the
     * product details route there; null when no store or product is found.
     */
    suspend fun analyzeDeepLink(product: DeepLinkData.Product?): Uri? {
        product ?: return null
        val coordinates = addressesInteractor.getCoordinatesFlow()
            .first { it is Result.AddressResultSuccess<*> && it.data != null }
            .data!!
        val store = storesInteractor.findStoresNearby(product.vendorCode, coordinates.first, coordinates.second)
            ?: return null
        val productId = when (product) {
            is DeepLinkData.Product.ById -> product.productId
            is DeepLinkData.Product.ByCode -> {
                val remoteDataSource = productsRepository.remoteDataSource
                val response = remoteDataSource.apiService.searchByStoreAndProductCode(
                    remoteDataSource.languagesInteractor.getCurrentLanguage().getLanguageName(),
                    store.slug2,
                    product.productCode
                )
                (response as? NetworkResponse.Success<ProductDto>)?.body?.id ?: return null
            }
        }
        return Uri.parse("exampleapp://" + ProductDetailsDestination.buildRoute(store.slug2, store.id, productId, store.name))
    }

    /**
     * Maps the variant JSON once; the returned function prices it for a loyalty flag and a
     * compound quantity, or gives null when the variant could not be read.
     */
    override suspend fun parseDeepLink(json: JSONObject, flag: Boolean): (Boolean, Boolean) -> ComputedPricing? {
        val variant = productsRepository.mapProductResponse(json, flag).takeIf { it is Result.AddressResultSuccess<*> }?.data
        return { useLoyalty, isCompoundQty -> variant?.computePricing(useLoyalty, isCompoundQty) }
    }
}
