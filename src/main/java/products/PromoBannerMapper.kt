/*
 * Flattens a banner response into BannerProduct pairs, pairing each banner's mapped products with
 * its BannerBo, or giving the banner alone when it has no products; a null response yields an
 * empty list.
 */
package products

import app.banner.BannerBo
import app.banner.BannerProduct
import mapper.list.asListMapper
import ro.ixnenia.bringo.products.data.banner.BannerProductsResponse

class PromoBannerMapper(private val remoteDataSource: ProductsRemoteDataSource) {

    suspend operator fun invoke(
        response: BannerProductsResponse?,
    ): Collection<BannerProduct> = response?.banners
        ?.mapNotNull { bannerResp ->
            val banner = bannerResp
                .takeIf { it.backgroundImage.isNotEmpty() }?.run {
                    BannerBo(
                        citrusAdId,
                        headingText,
                        bannerText,
                        bannerTextColour,
                        backgroundImage,
                        secondaryBackgroundImage,
                        position
                    )
                }
            // For example, an imageless banner with two products gives two pairs with a null
            // banner; an image with no products gives one pair with a null product; with neither,
            // null is returned and mapNotNull drops it.
            bannerResp.products
                .takeIf { it.isNotEmpty() }
                ?.let { remoteDataSource.productMapper.asListMapper()(it) }
                ?.map { product ->
                    BannerProduct(banner, product)
                } ?: banner?.let { listOf(BannerProduct(it, null)) }
        }
        ?.flatten()
        ?.filter { it.banner?.backgroundImage.isNullOrEmpty().not() || it.product != null }
        .orEmpty()
}
