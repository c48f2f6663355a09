/*
 * Builds a LoyaltyCardBo from a LoyaltyCardDto. The vendor and image mappers are wrapped in
 * dagger.Lazy and resolved with get() only when map runs. The barcode type is reduced to a fixed
 * set of format names, so several aliases collapse into one.
 */
package app.loyalty.bo

import image.ImageDtoMapper
import mapper.list.Mapper
import mapper.list.asListMapper
import ro.ixnenia.bringo.loyalty.data.model.LoyaltyCardDto

class LoyaltyCardDtoToLoyaltyCardBoMapper(
    private val loyaltyVendorMapper: dagger.Lazy<LoyaltyVendorMapper>,
    private val imageBoMapper: dagger.Lazy<ImageDtoMapper>,
) : Mapper<LoyaltyCardDto, LoyaltyCardBo> {


    override suspend fun map(dto: LoyaltyCardDto): LoyaltyCardBo {
        // Only the first image is kept, and an absent or empty list gives null. The vendors are
        // mapped one by one, and null results are dropped.
        return LoyaltyCardBo(
            id = dto.id,
            name = dto.name,
            loyaltyCardBarcodeType = dto.loyaltyCardBarcodeType?.toSupportedBarcodeFormat().orEmpty(),
            image = dto.images?.firstOrNull()?.let { imageBoMapper.get().toImageBo(it) },
            vendors = loyaltyVendorMapper.get().asListMapper().invoke(dto.vendors).filterNotNull(),
        )
    }

    // Unknown barcode types map to an empty string.
    private fun String.toSupportedBarcodeFormat(): String {
        // For example, "ITF_14" maps to "ITF" and "CODE_39_MOD_43" to "CODE_39"; a null type
        // becomes "" through orEmpty.
        return when (this) {
            "ITF_14", "ITF_25", "ITF" -> "ITF"
            "CODE_39", "CODE_39_MOD_43" -> "CODE_39"
            "DATA_MATRIX" -> "DATA_MATRIX"
            "CODE_128" -> "CODE_128"
            "PDF_417" -> "PDF_417"
            "AZTEC" -> "AZTEC"
            "EAN_8" -> "EAN_8"
            "UPC_A" -> "UPC_A"
            "UPC_E" -> "UPC_E"
            "QR_CODE" -> "QR_CODE"
            "UPC_EAN_EXTENSION" -> "UPC_EAN_EXTENSION"
            "CODE_93" -> "CODE_93"
            "EAN_13" -> "EAN_13"
            else -> ""
        }
    }
}
