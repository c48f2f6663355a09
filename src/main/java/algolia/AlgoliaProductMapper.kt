/*
 * Turns an Algolia product record into a ProductBo for one store, the current language, a server
 * URL and a locale. It returns null when the record lacks a positive numeric id or a non-blank
 * translated name. Missing nested parts become zero or empty-string fields, and queryId and
 * indexName are left null. The single-argument Mapper overload only throws, so callers must use
 * the four-argument map, which asks LanguagesInteractor for the current language on each call.
 */
package algolia

import app.languages.LanguagesInteractor
import app.search2.ProductBo
import image.ImageBo
import mapper.list.Mapper

class AlgoliaProductMapper(
    private val languagesInteractor: LanguagesInteractor
): Mapper<AlgoliaProductDto, ProductBo> {

    suspend fun map(dto: AlgoliaProductDto, storeId: Long, serverUrl: String, locale: String): ProductBo? {
        val currentLanguage = languagesInteractor.getCurrentLanguage().getLanguageName()

        // Uses the translation whose locale matches the current language name, otherwise the first
        // one; it is null when the list is null or empty.
        val translation = dto.translations
            ?.find { it.locale == currentLanguage }
            ?: dto.translations?.firstOrNull()

        // Price, original price, store name and code come only from the entry whose id equals
        // storeId; with no match they become 0 and empty strings.
        val store = dto.stores?.find { it.id == storeId }

        val vendor = dto.vendor
        val mainTaxon = dto.mainTaxon

        // A missing or non-numeric objectID becomes 0 and fails the check below, for example "abc"
        // gives 0 and then null.
        val id = dto.objectID?.toLongOrNull() ?: 0L
        val name = translation?.name ?: ""
        val description = translation?.description ?: ""
        // A null image field leaves image null; any other path is wrapped.
        val image = dto.image?.let { ImageBo(path = it, serverUrl = serverUrl, locale = locale) }
        val brand = dto.brand ?: ""
        val price = store?.price ?: 0
        val originalPrice = store?.originalPrice ?: 0
        val mainTaxonId = mainTaxon?.id?.toIntOrNull() ?: 0
        val mainTaxonName = mainTaxon?.name ?: ""
        val mainTaxonCode = mainTaxon?.code ?: ""
        val storeName = store?.name ?: ""
        val storeCode = store?.code ?: ""
        val vendorIdL = vendor?.id?.toLongOrNull() ?: 0L
        val vendorName = vendor?.name ?: ""

        val product = ProductBo(
            id = id,
            name = name,
            description = description,
            image = image,
            brand = brand,
            price = price,
            originalPrice = originalPrice,
            categoryId = mainTaxonId,
            categoryName = mainTaxonName,
            categoryCode = mainTaxonCode,
            storeId = storeId,
            storeName = storeName,
            storeSlug = storeCode,
            vendorId = vendorIdL,
            vendorName = vendorName,
            queryId = null,
            indexName = null
        )

        val isValid = id > 0 && name.isNotBlank()
        return if (isValid) product else null
    }

    /**
     * Always throws, because this form has no store, server or locale to work with.
     */
    override suspend fun map(dto: AlgoliaProductDto): ProductBo {
        throw RuntimeException("Use the other map method")
    }
}
