package app.pricing

import app.di2.BringoApplicationBase
import app.languages.LanguagesInteractor
import app.localization.LocalizedText
import app.date.toSystemZone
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

class ProductDtoMapper(
    context: BringoApplicationBase,
    val imageMapper: ImageDtoMapper,
    val productVariantMapper: ProductVariantMapper,
    val promotionMapper: PromotionMapper,
    val languagesInteractor: LanguagesInteractor,
    val countriesInteractor: ResourceRequester
) : Mapper<ProductDto, ProductBo> {

    /**
     * Builds a ProductBo from a DTO; queryIdFor and indexNameFor are passed through unchanged and
     * are null when called through map().
     */
    suspend fun mapProduct(
        productDto: ProductDto,
        queryIdFor: String?,
        indexNameFor: String?
    ): ProductBo {
        val languageName = languagesInteractor.getCurrentLanguage().getLanguageName()

        // Translations, store variant, images, attributes and configurations come from the first
        // grouped item when there is one, otherwise from the product itself. Id, code, main image
        // and promotions always come from productDto.
        val lastGroupedItem = (productDto.getGroupedItems().getOrNull(0) ?: productDto)
        val translations = lastGroupedItem.getTranslations()

        val inputId = productDto.getId()
        val code = productDto.getCode()
        // Falls back to the DTO name, then to an empty string, so name is never null.
        val name = LocalizedText.localizedName(languageName, translations) ?: productDto.getName() ?: ""
        val description = LocalizedText.localizedDescription(languageName, null, translations) ?: ""

        val storeVariantItem = lastGroupedItem.getStoreVariants().getOrNull(0)
        val slug =
            LocalizedText.localizedSlug(languageName, storeVariantItem?.getTranslations()) ?: ""
        val inputVendorId = storeVariantItem?.getStore()?.getSlug() ?: ""
        val storeName = storeVariantItem?.getStore()?.getName() ?: ""

        val mainCategoryName = LocalizedText.localizedName(
            languageName,
            productDto.getMainTaxon()?.getTranslations()
        ) ?: ""
        val mainCategoryCode = productDto.getMainTaxon()?.getCode() ?: ""
        val mainCategorySlug = LocalizedText.localizedSlug(
            languageName,
            productDto.getMainTaxon()?.getTranslations()
        ) ?: ""

        val subscribeVendorCode =
            lastGroupedItem.getStoreVariants().getOrNull(0)?.getStore()?.getVendor()?.getCode()
                ?: ""
        val subscribeVendorName =
            lastGroupedItem.getStoreVariants().getOrNull(0)?.getStore()?.getVendor()?.getName()
                ?: ""

        // -1 marks a product without a store variant or store.
        val storeId: Long =
            lastGroupedItem.getStoreVariants().getOrNull(0)?.getStore()?.getId() ?: -1
        val parentStoreId: Long? =
            lastGroupedItem.getStoreVariants().getOrNull(0)?.getStore()?.getParent()?.getId()

        // Prefers the product's own first image, then the first image of the store variant's
        // product; null when neither exists.
        val mainImage = productDto.getImages().getOrNull(0)?.let {
            imageMapper.toImageBo(it)
        } ?: lastGroupedItem.getStoreVariants().getOrNull(0)
            ?.getProduct()?.getImages()?.getOrNull(0)?.let {
                imageMapper.toImageBo(it)
            }

        val imagesMapper = imageMapper.asListMapper<ImageDto, ImageBo>()
        val images =
            imagesMapper(lastGroupedItem.getImages())

        val brandName = lastGroupedItem.getBrandName()
        val underAgeRestricted = productDto.getUnderAgeRestricted()
        val isConfigurable =
            productDto.getHasGroupedItems() || productDto.getHasConfigurations()

        val pieceSale = productDto.getPieceSale() ?: false

        // pieceSale is passed to each variant mapper, with a missing value treated as false.
        val storeVariants = productDto.getStoreVariants().map {
            productVariantMapper.mapSuspend(it, pieceSale)
        }

        val mappedAttributes: List<ProductAttributeBo> =
            lastGroupedItem.getAttributes().map { productAttributeDto ->
                ProductAttributeBo(
                    code = productAttributeDto.code,
                    name = productAttributeDto.name,
                    value = productAttributeDto.value,
                    attributeChoices = productAttributeDto.attributeChoices
                )
            }

        val mappedConfigurationGroups = lastGroupedItem.getConfigurations().map { configGroupDto ->
            val configGroupName = LocalizedText.localizedName(languageName, configGroupDto.translations) ?: ""
            val configOptions = configGroupDto.getItems().map { configOptionDto ->
                val configOptionName =
                    LocalizedText.localizedName(languageName, configOptionDto.getTranslations()) ?: ""
                val configOptionDescription =
                    LocalizedText.localizedDescription(languageName, null, configOptionDto.getTranslations())
                        ?: ""

                ProductConfigOptionBo(
                    id = configOptionDto.getId(),
                    price = configOptionDto.getPrice(),
                    name = configOptionName,
                    maxQuantity = configOptionDto.getMaxQuantity(),
                    description = configOptionDescription
                )
            }.filter { it.name.isNotBlank() }

            ProductConfigGroupBo(
                id = configGroupDto.getId(),
                name = configGroupName,
                minItemsRequired = configGroupDto.minItemsRequired,
                maxItemsRequired = configGroupDto.maxItemsRequired,
                options = configOptions
            )
        }

        // Grouped items are mapped recursively through map(), so they never carry queryIdFor or
        // indexNameFor.
        val groupedItems =
            this.asListMapper()(productDto.getGroupedItems())

        // The attribute code is only kept when grouped items are shown with images.
        val groupedItemsDisplayByAttributeCode =
            if (productDto.getGroupedItemsDisplayImages()) {
                productDto.getGroupedByAttribute()?.getCode()
            } else {
                null
            }

        val nutritionalScore = productDto.getNutritionalScore()
        val bio = productDto.getBio()

        // Blank country codes are skipped without requesting a resource.
        val countryOfOrigin =
            productDto.getCountryOfOrigin()?.takeIf { it.isNotBlank() }
                ?.let { countriesInteractor.requestResource(it) }

        val campaignBrandIds = productDto.getStoreVariants().getOrNull(0)?.campaigns
            ?.map { it.campaign.id }.orEmpty()

        // Promotions without promotion info are kept. Dated ones are kept only strictly between
        // start and end, so a missing or unparsable date drops the promotion.
        val promotions = productDto.getPromotions()
            .filter {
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
                it.promotion?.rules?.any { it.isCampaign } ?: false
            }
            .sortedWith(PromotionComparator(1))
            .map {
                promotionMapper.map(it)
            }
        // Only the first store variant's quantity discounts are used; the result is empty when
        // there is none.
        val quantityPromotions = productDto.getStoreVariants().getOrNull(0)?.promotions?.map {
            QuantityDiscountBo(
                image = it.loyaltyType?.images?.getOrNull(0)?.let {
                    imageMapper.toImageBo(it)
                },
                quantity = it.quantity,
                price = it.price
            )
        }?.sortedWith(ValueComparator()) ?: emptyList()

        // Same source as pieceSale above.
        val piece = productDto.getPieceSale() ?: false
        val bulk = productDto.getVrac() ?: false
        val priceUom = productDto.getDefaultUom() ?: ""
        val quantityUom = productDto.getDefaultWeight() ?: 0
        val pieceQuantityUom = productDto.getPieceWeight() ?: 0
        val pieceUom = productDto.getPieceUom() ?: ""
        val bulkUom = productDto.getBulkUom() ?: ""

        val vendor = storeVariantItem?.store?.vendor
        // The vendor limit applies only when the vendor enables it; otherwise the cap is 1000.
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
            parentId = parentStoreId,
            vendorId = storeId,
            vendorSlug = inputVendorId,
            vendorName = storeName,
            brandName = brandName,
            mainImage = mainImage,
            isUnderAgeRestricted = underAgeRestricted,
            isConfigurable = isConfigurable,
            categoryCode = mainCategoryCode,
            categoryName = mainCategoryName,
            categorySlug = mainCategorySlug,
            subscribeVendorCode = subscribeVendorCode,
            subscribeVendorName = subscribeVendorName,
            images = images,
            configurationGroups = mappedConfigurationGroups,
            attributes = mappedAttributes,
            storeVariants = storeVariants,
            groupedItems = groupedItems,
            groupedItemsDisplayByAttributeCode = groupedItemsDisplayByAttributeCode,
            nutritionalScore = nutritionalScore,
            bio = bio,
            countryOfOrigin = countryOfOrigin,
            campaignBrandIds = campaignBrandIds,
            promotions = promotions,
            quantityPromotions = quantityPromotions,
            isSoldPerPiece = piece,
            isInBulk = bulk,
            priceUom = priceUom,
            quantityPerUom = quantityUom,
            pieceQuantityPerUom = pieceQuantityUom,
            pieceUom = pieceUom,
            bulkUom = bulkUom,
            cartItemMaxQuantity = cartItemMaxQuantity,
            queryIDFor = queryIdFor,
            indexNameFor = indexNameFor,
            promotedFor = isPromoted,
            adIdFor = productDto.adId
        )

        // Variants were mapped before productBo existed, so the promotion pricing of the finished
        // product is attached afterwards. Moving this above the ProductBo construction would leave
        // the variants without it.
        storeVariants.forEach {
            it.loyaltyPromoDiscountFunc = productBo.promotionPricing
        }
        return productBo
    }


    override suspend fun map(input: ProductDto): ProductBo {
        return mapProduct(input, null, null)
    }
}
