/*
 * Turns a raw product search page into an AppPagedResponse of ProductBo in two passes. First each
 * product is expanded into one copy per store variant, then every copy is mapped through the data
 * source's productMapper. The page, pages, limit and total fields carry over unchanged, so they
 * describe the server's products while the item list may be longer. Timings for both passes are
 * printed to standard output.
 */
package products

import app.pricing.ProductBo
import ro.ixnenia.bringo.common.data.paging.AppPageItems
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse
import ro.ixnenia.bringo.products.data.product.ProductDto
import ro.ixnenia.bringo.products.data.product.ProductSearchPagedResponse

class PagedRawMapper(private val remote: ProductsRemoteDataSource) {

    suspend fun map(it: ProductSearchPagedResponse<ProductDto>?): AppPagedResponse<ProductBo>? {
        // A null page maps to null rather than to an empty page.
        if (it == null) return null;
        println("xxx " + "getProductsPagedRaw mapper started")
        // Both printed timings are measured from this one start point, so the second figure
        // includes the first.
        var startTime = System.currentTimeMillis()
        val newItems = mutableListOf<ProductDto>()
        // Example: a product with variants A and B yields two items, identical except that
        // storeVariants is [A] in one and [B] in the other. A product with no variants yields no
        // item at all.
        for (p in it.getEmbedded().items) {
            // split products to individual product-variants
            for (v in p.storeVariants) {
                // Only the fields listed here are taken from p, and storeVariants is replaced by
                // the single current variant.
                val cp = ProductDto(
                id = p.id,
                code = p.code,
                name = p.name,
                mainTaxon = p.mainTaxon,
                images = p.images,
                storeVariants = listOf(v),
                translations = p.translations,
                brandName = p.brandName,
                underAgeRestricted = p.underAgeRestricted,
                hasGroupedItems = p.hasGroupedItems,
                hasConfigurations = p.hasConfigurations,
                attributes = p.attributes,
                configurations = p.configurations,
                groupedItems = p.groupedItems,
                groupedItemsDisplayImages = p.groupedItemsDisplayImages,
                groupedByAttribute = p.groupedByAttribute,
                promotions = p.promotions,
                nutritionalScore = p.nutritionalScore,
                bio = p.bio,
                countryOfOrigin = p.countryOfOrigin,
                defaultUom = p.defaultUom,
                defaultWeight = p.defaultWeight,
                pieceSale = p.pieceSale,
                pieceWeight = p.pieceWeight,
                pieceUom = p.pieceUom,
                bulkUom = p.bulkUom,
                vrac = p.vrac,
                promoted = p.promoted,
                adId = p.adId
            )
            newItems.add(cp)
            }
        }
        println("XYZ getProductsPagedRaw transformation?:" + (System.currentTimeMillis() - startTime))

        // A non-empty page is rebuilt around the expanded list, keeping its paging, queryId and
        // indexName. An empty page is passed on as it is, since expansion would add nothing.
        val smart: ProductSearchPagedResponse<ProductDto> = if (it.getEmbedded().items.isNotEmpty()) {
            val modifiedObject = ProductSearchPagedResponse<ProductDto>(
                page = it.getPage(),
                pages = it.pages,
                limit = it.limit,
                total = it.getTotal(),
                queryId = it.queryId,
                indexName = it.indexName,
                _embedded = AppPageItems(newItems)
            )
            modifiedObject
        } else {
            it
        }

        // Items are mapped with the page's queryId and indexName, unlike ProductMapper, which
        // passes null for both.
        val result = AppPagedResponse(
            page = smart.getPage(),
            pages = smart.pages,
            limit = smart.limit,
            total = smart.getTotal(),
            _embedded = AppPageItems(smart.getEmbedded().items.map { remote.productMapper.mapProduct(it, smart.queryId, smart.indexName) })
        )


        println("XYZ getProductsPagedRaw transformation+map:" + (System.currentTimeMillis() - startTime))

        return result
    }
}
