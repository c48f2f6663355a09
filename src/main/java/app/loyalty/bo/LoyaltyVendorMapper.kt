/*
 * Maps an enabled vendor transfer object to a vendor business object. It picks one image by the
 * current language and passes it to the image mapper.
 */
package app.loyalty.bo

import app.languages.LanguagesInteractor
import image.ImageDtoMapper
import mapper.list.Mapper
import ro.ixnenia.bringo.loyalty.data.model.LoyaltyVendorDto

class LoyaltyVendorMapper(
    private val imageMapper: ImageDtoMapper,
    private val languagesInteractor: LanguagesInteractor
) : Mapper<LoyaltyVendorDto, LoyaltyVendorBo?> {
    override suspend fun map(item: LoyaltyVendorDto): LoyaltyVendorBo? {
        // Disabled vendors become null, so callers drop them.
        if (!item.enabled) {
            return null
        }
        val id = item.id
        val name = item.name
        val code = item.code
        // Prefer an image matching the current language ("ro") or language-country ("ro-ro"), else the first one
        val defaultImage = item.images?.firstOrNull {
            // The locale is read again for each image tested. Only the language-country pair is
            // lowercased, so en and GB allow en or en-gb.
            val currentLocale = languagesInteractor.getCurrentLanguage().locale
            val allowedCurrentLocales = arrayOf(currentLocale.language, (currentLocale.language + "-" + currentLocale.country).lowercase())
            allowedCurrentLocales.contains(it.currentLocale?.lowercase())
        } ?: item.images?.firstOrNull()
        val image = defaultImage?.let {
            imageMapper.toImageBo(it)
        }
        return LoyaltyVendorBo(id, name, code, image)
    }
}
