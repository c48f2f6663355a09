/*
 * Converts a promotion DTO into a PromotionBo. It takes name, description and dates from the
 * nested promotion info and formats the dates with the current language's locale. It then picks
 * discount and points functions from the discount type and the loyalty type code. Missing text
 * becomes empty, and unmatched combinations leave a function null.
 */
package promotion

import app.languages.LanguagesInteractor
import image.ImageDtoMapper
import mapper.list.Mapper
import util2.format
import ro.ixnenia.bringo.products.data.promotion.PromotionDto
import datetime.DateTimeConverter

class PromotionMapper(
        private val imageMapper: ImageDtoMapper,
        private val languagesInteractor: LanguagesInteractor
) : Mapper<PromotionDto, PromotionBo> {


    override suspend fun map(arg: PromotionDto): PromotionBo {
        val promotionInfoDto = arg.promotion
        // Both dates are parsed once and reused for the BO fields and for the "dd MMM yyyy"
        // availability label.
        val startDate = DateTimeConverter.parseZonedDateTime(promotionInfoDto?.startsAt)
        val endDate = DateTimeConverter.parseZonedDateTime(promotionInfoDto?.endsAt)
        val loyaltyTypeDto = arg.loyaltyType

        return PromotionBo(
                id = arg.id,
                name = promotionInfoDto?.name ?: "",
                description = promotionInfoDto?.description ?: "",
                image = loyaltyTypeDto?.images?.firstOrNull()?.let { imageMapper.toImageBo(it) },
                isLoyaltyRequired = arg.loyaltyEnabled,
                availabilityInterval = "${startDate.format("dd MMM yyyy", languagesInteractor.getCurrentLanguage().locale)} - ${
                        endDate.format("dd MMM yyyy", languagesInteractor.getCurrentLanguage().locale)}",
                startDate = startDate,
                endDate = endDate,
                loyaltyDiscountPercentageFunc = when {
                    arg.loyaltyEnabled -> when {
                        // Percentage values are multiplied by 100 and fixed amounts divided by
                        // 100, so 0.15 becomes 15.0 and 500 becomes 5.0. Other types, or loyalty
                        // disabled, give null.
                        arg.discountType == "percentage_discount" -> PercentageDiscountFunction(arg.getDiscountValue() * 100)
                        arg.discountType == "fixed_discount" -> FixedDiscountFunction(arg.getDiscountValue() / 100)
                        arg.discountType == "fixed_price" -> FixedPriceFunction(arg.getDiscountValue() / 100)
                        else -> null
                    }
                    else -> null
                },
                afgMergerDiscountFunc = when {
                    // Unit discounts ignore loyaltyEnabled but use the same scaling by 100.
                    arg.discountType == "fixed_discount" && loyaltyTypeDto?.code == "unit_discount" -> UnitFixedDiscountFunction(arg.getDiscountValue() / 100)
                    arg.discountType == "percentage_discount" && loyaltyTypeDto?.code == "unit_discount" -> UnitPercentageDiscountFunction(arg.getDiscountValue() * 100)
                    else -> null
                },
                afgMergerPointsAccumulatorFunc = when {
                    // toInt truncates, so 12.7 gives 12 points. loyaltyPoints below truncates the
                    // same way even without an accumulator.
                    arg.discountType == "number_of_points" && loyaltyTypeDto?.code == "AFG" -> AfgPointsAccumulatorFunction(arg.getDiscountValue().toInt())
                    else -> null
                },
                afgMergerDescriptionDataFunc = null,
                afg = loyaltyTypeDto?.code == "AFG",
                loyaltyPoints = arg.getDiscountValue().toInt())
    }
}
