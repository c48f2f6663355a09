/*
 * Converts a ProductDto into a ProductBo in the current app language. Translations, store details,
 * images, attributes and configurations come from the first grouped item when there is one, and
 * from the product itself otherwise. Other fields such as variants, promotions and flags are read
 * from the top-level product. Grouped items are converted recursively through this same mapper.
 * The last step, after the ProductBo exists, hands each mapped variant the product's promotion
 * pricing.
 */
package app.pricing

import app.di2.BringoApplicationBase
import app.languages.LanguagesInteractor
import localization.LocalizedText
import util2.toSystemZone
import datetime.DateTimeConverter
import app.requests.ResourceRequester
import image.ImageBo
import image.ImageDtoMapper
import mapper.list.Mapper
import mapper.list.asListMapper
import products.promotion.PromotionComparator
import promotion.PromotionMapper
import promotion.QuantityDiscountBo
import ro.ixnenia.bringo.common.data.image.ImageDto
import ro.ixnenia.bringo.products.data.product.ProductDto
import java.time.ZonedDateTime

/**
 * The mapper has no mutable state of its own, so each call builds a fresh ProductBo from its input
 * and the current language.
 */
class ProductDtoMapper(
    context: BringoApplicationBase,
    val imageMapper: ImageDtoMapper,
    val productVariantMapper: ProductVariantMapper,
    val promotionMapper: PromotionMapper,
    val languagesInteractor: LanguagesInteractor,
    val countriesInteractor: ResourceRequester
) : Mapper<ProductDto, ProductBo> {

    /**
     * queryIdFor and indexNameFor are copied unchanged into the result. Only the top-level product
     * receives them, because nested grouped items go through map, which passes null for both.
     */
    suspend fun mapProduct(
        productDto: ProductDto,
        queryIdFor: String?,
        indexNameFor: String?
    ): ProductBo {
        val languageName = languagesInteractor.getCurrentLanguage().getLanguageName()

        // The element at index 0 of groupedItems is used when the list is non-empty; otherwise the
        // product stands in for it, so both cases share the same field access below.
        val lastGroupedItem = (productDto.groupedItems.getOrNull(0) ?: productDto)
        val translations = lastGroupedItem.translations

        val inputId = productDto.id
        val code = productDto.code
        // The name falls back in order: the translated name, then the raw productDto.name, then an
        // empty string. The description has no raw fallback.
        val name = LocalizedText.translatedName(languageName, null, translations) ?: productDto.name ?: ""
        val description = LocalizedText.translatedDescription(languageName, null, translations) ?: ""

        // Slug, store slug, store name, vendor and store ids all come from this first store
        // variant of the chosen item. With no variant, these fields become empty strings, -1 or
        // null.
        val storeVariantItem = lastGroupedItem.storeVariants.getOrNull(0)
        val slug =
            LocalizedText.translatedSlug(languageName, storeVariantItem?.translations) ?: ""
        val inputVendorId = storeVariantItem?.store?.slug ?: ""
        val storeName = storeVariantItem?.store?.name ?: ""

        val mainCategoryName = LocalizedText.translatedName(
            languageName,
            null,
            productDto.mainTaxon?.translations
        ) ?: ""
        val mainCategoryCode = productDto.mainTaxon?.code ?: ""
        val mainCategorySlug = LocalizedText.translatedSlug(
            languageName,
            productDto.mainTaxon?.translations
        ) ?: ""

        val subscribeVendorCode =
            lastGroupedItem.storeVariants.getOrNull(0)?.store?.vendor?.code
                ?: ""
        val subscribeVendorName =
            lastGroupedItem.storeVariants.getOrNull(0)?.store?.vendor?.name
                ?: ""

        // -1 marks a missing store, because storeId is non-null while parentStoreId may stay null.
        val storeId: Long =
            lastGroupedItem.storeVariants.getOrNull(0)?.store?.id ?: -1
        val parentStoreId: Long? =
            lastGroupedItem.storeVariants.getOrNull(0)?.store?.parent?.id

        // The product's own first image is preferred. If the product has no images, the first
        // image of the first store variant's product is used, and mainImage is null when neither
        // exists.
        val mainImage = productDto.images.getOrNull(0)?.let {
            imageMapper.toImageBo(it)
        } ?: lastGroupedItem.storeVariants.getOrNull(0)
            ?.product?.images?.getOrNull(0)?.let {
                imageMapper.toImageBo(it)
            }

        val imagesMapper = imageMapper.asListMapper<ImageDto, ImageBo>()
        val images =
            imagesMapper(lastGroupedItem.images)

        val brandName = lastGroupedItem.brandName
        val underAgeRestricted = productDto.underAgeRestricted
        // A product counts as configurable when either flag is set, even if configurations below
        // maps to an empty list.
        val isConfigurable =
            productDto.hasGroupedItems || productDto.hasConfigurations

        val pieceSale = productDto.pieceSale ?: false

        // Variants come from the top-level product, not the grouped item, and each receives the
        // piece-sale flag, which defaults to false.
        val storeVariants = productDto.storeVariants.map {
            productVariantMapper.map(it, pieceSale)
        }

        val mappedAttributes: List<ProductAttributeBo> =
            lastGroupedItem.attributes.map { productAttributeDto ->
                ProductAttributeBo(
                    code = productAttributeDto.code,
                    name = productAttributeDto.name,
                    value = productAttributeDto.value,
                    attributeChoices = productAttributeDto.attributeChoices
                )
            }

        val mappedConfigurationGroups = lastGroupedItem.configurations.map { configGroupDto ->
            val configGroupName = LocalizedText.translatedName(languageName, null, configGroupDto.translations) ?: ""
            // Options whose translated name is blank are dropped after mapping. A group is kept
            // even when this leaves it with no options.
            val configOptions = configGroupDto.items.map { configOptionDto ->
                val configOptionName =
                    LocalizedText.translatedName(languageName, null, configOptionDto.translations) ?: ""
                val configOptionDescription =
                    LocalizedText.translatedDescription(languageName, null, configOptionDto.translations)
                        ?: ""

                ProductConfigOptionBo(
                    id = configOptionDto.id,
                    price = configOptionDto.price,
                    name = configOptionName,
                    maxQuantity = configOptionDto.maxQuantity,
                    description = configOptionDescription
                )
            }.filter { it.name.isNotBlank() }

            ProductConfigGroupBo(
                id = configGroupDto.id,
                name = configGroupName,
                minItemsRequired = configGroupDto.minItemsRequired,
                maxItemsRequired = configGroupDto.maxItemsRequired,
                options = configOptions
            )
        }

        // Each grouped item is mapped by this mapper's map, so nested groups recurse as deep as
        // the data goes.
        val groupedItems =
            this.asListMapper()(productDto.groupedItems)

        // The attribute code is exposed only when groupedItemsDisplayImages is true. Otherwise it
        // is null even if groupedByAttribute is set.
        val groupedItemsDisplayByAttributeCode =
            if (productDto.groupedItemsDisplayImages) {
                productDto.groupedByAttribute?.code
            } else {
                null
            }

        val nutritionalScore = productDto.nutritionalScore
        val bio = productDto.bio

        // Null or blank values skip the request and leave countryOfOrigin null.
        val countryOfOrigin =
            productDto.countryOfOrigin?.takeIf { it.isNotBlank() }
                ?.let { countriesInteractor.requestResource(it) }

        // Only the first top-level store variant's campaigns are read. The result is an empty list
        // when there is no variant or no campaigns.
        val campaignBrandIds = productDto.storeVariants.getOrNull(0)?.campaigns
            ?.map { it.campaign.id }.orEmpty()

        val promotions = productDto.promotions
            .filter {
                // A promotion is kept only when now lies strictly between the parsed start and
                // end. For example, a promotion ending at 12:00 is dropped at exactly 12:00. If
                // either date fails to parse, it is dropped too. Entries with no promotion info
                // always pass this filter.
                val promotionInfo = it.promotion
                if (promotionInfo != null) {
                    val startsAt = DateTimeConverter.parseZonedDateTime(promotionInfo.startsAt)
                    val endsAt = DateTimeConverter.parseZonedDateTime(promotionInfo.endsAt)
                    val now = ZonedDateTime.now().toSystemZone()
                    // Without a current time every promotion is kept
                    now == null || (startsAt != null && endsAt != null &&
                            now.isAfter(startsAt) && now.isBefore(endsAt))
                } else {
                    true
                }
            }
            .filterNot {
                // Promotions with any campaign rule are excluded. A missing promotion or missing
                // rules count as no campaign, so those entries are kept.
                it.promotion?.rules?.any { it.isCampaign } ?: false
            }
            .sortedWith(PromotionComparator(1))
            .map {
                promotionMapper.map(it)
            }
        // Quantity discounts come from the first top-level store variant only, and are sorted by
        // ValueComparator. The list is empty when that variant or its promotions are absent.
        val quantityPromotions = productDto.storeVariants.getOrNull(0)?.promotions?.map {
            QuantityDiscountBo(
                image = it.loyaltyType?.images?.getOrNull(0)?.let {
                    imageMapper.toImageBo(it)
                },
                quantity = it.quantity,
                price = it.price
            )
        }?.sortedWith(ValueComparator<QuantityDiscountBo>()) ?: emptyList()

        val piece = productDto.pieceSale ?: false
        val bulk = productDto.vrac ?: false
        val priceUom = productDto.defaultUom ?: ""
        // Missing weights default to 0 and missing units to an empty string.
        val quantityUom = productDto.defaultWeight ?: 0
        val pieceQuantityUom = productDto.pieceWeight ?: 0
        val pieceUom = productDto.pieceUom ?: ""
        val bulkUom = productDto.bulkUom ?: ""

        val vendor = storeVariantItem?.store?.vendor
        // The vendor's limit applies only when the vendor exists and has the limit enabled.
        // Otherwise the cap is 1000, so a disabled vendor limit of 5 still yields 1000.
        val cartItemMaxQuantity = if (vendor != null && vendor.cartItemMaxQuantityEnabled) {
            vendor.cartItemMaxQuantity
        } else {
            1000
        }

        val isPromoted = productDto.promoted

        val productBo = ProductBo(
            id = inputId,
            code = code,
            name = name,
            description = description,
            slug = slug,
            parentStoreId = parentStoreId,
            storeId = storeId,
            storeSlug = inputVendorId,
            storeName = storeName,
            brand = brandName,
            mainImage = mainImage,
            underAgeRestricted = underAgeRestricted,
            isConfigurable = isConfigurable,
            categoryCode = mainCategoryCode,
            categoryName = mainCategoryName,
            categorySlug = mainCategorySlug,
            vendorCode = subscribeVendorCode,
            vendorName = subscribeVendorName,
            images = images,
            configurations = mappedConfigurationGroups,
            attributes = mappedAttributes,
            productVariants = storeVariants,
            groupedItems = groupedItems,
            groupedByAttributeCode = groupedItemsDisplayByAttributeCode,
            nutritionalScore = nutritionalScore,
            bio = bio,
            countryOfOrigin = countryOfOrigin,
            campaigns = campaignBrandIds,
            promotions = promotions,
            quantityDiscount = quantityPromotions,
            soldPerPiece = piece,
            soldInBulk = bulk,
            defaultUom = priceUom,
            defaultWeight = quantityUom,
            pieceWeight = pieceQuantityUom,
            pieceUom = pieceUom,
            bulkUom = bulkUom,
            cartItemMaxQuantity = cartItemMaxQuantity,
            queryId = queryIdFor,
            indexName = indexNameFor,
            promoted = isPromoted,
            adId = productDto.adId
        )

        // This assignment needs the finished productBo, so it must stay after construction. The
        // variants were built earlier and could not receive the pricing at that time.
        storeVariants.forEach {
            it.loyaltyPromoDiscountFunc = productBo.promotionPricing
        }
        return productBo
    }


    /**
     * The plain Mapper entry point, also used for grouped items, carries no query id or index
     * name.
     */
    override suspend fun map(input: ProductDto): ProductBo {
        return mapProduct(input, null, null)
    }
}
