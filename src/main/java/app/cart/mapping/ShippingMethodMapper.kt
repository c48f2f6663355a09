/*
 * Builds a ShippingMethodBo from a DTO. Name and description come from translations for the
 * current language, falling back to the DTO's own text. Each available date is mapped through
 * ShippingSlotMapper, and the resulting slots are grouped by their day label. Missing closing-time
 * configuration becomes zero.
 */
package app.cart.mapping

import app.di2.BringoApplicationBase
import app.languages.LanguagesInteractor
import localization.LocalizedText
import mapper.list.Mapper
import mapper.list.asListMapper
import ro.ixnenia.bringo.orders.data.cart.ShippingMethodDto

class ShippingMethodMapper(context: BringoApplicationBase, private val shippingSlotMapper: ShippingSlotMapper, private val languagesInteractor: LanguagesInteractor) :
    Mapper<ShippingMethodDto, ShippingMethodBo> {
    override suspend fun map(input: ShippingMethodDto): ShippingMethodBo {
        val locale = languagesInteractor.getCurrentLanguage().languageName
        val code = input.code
        val type = input.calculator
        // If no translation for this locale yields a name, input.name is used instead.
        val name = LocalizedText.translatedName(locale, null, input.translations?.values?.toList()) ?: input.name
        val description = LocalizedText.translatedDescription(locale, null, input.translations?.values?.toList()) ?: input.description
        // groupBy keeps the order in which labels first appear, so slots labelled Today, Today,
        // Tomorrow become two pairs: Today with two slots, then Tomorrow with one.
        val slots = shippingSlotMapper.asListMapper().invoke(input.availableDates).groupBy { it.startDay }.toList()
        val price = input.price
        // With no configuration both lead times are 0.
        val hoursBeforeClose = input.configuration?.hours_before_close ?: 0
        val minutesBeforeClose = input.configuration?.minutes_before_close ?: 0
        val shippingMethodBo = ShippingMethodBo(
            type = type,
            code = code,
            name = name,
            description = description,
            price = price,
            hoursBeforeClose = hoursBeforeClose,
            minutesBeforeClose = minutesBeforeClose,
            slots = slots,
        )
        return shippingMethodBo
    }

}
