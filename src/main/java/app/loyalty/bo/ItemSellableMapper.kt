/*
 * Turns one sellable-item event DTO into a CardBenefit. The name is translated into the current
 * language, and the date is shown as day plus short month in that language's locale. The date is
 * parsed once, and that one value drives both the label and the flag saying whether the event is
 * already past the current clock.
 */
package app.loyalty.bo

import app.languages.LanguagesInteractor
import dateformat.formatDateTime
import java.time.ZonedDateTime
import localization.LocalizedText
import mapper.list.Mapper
import ro.ixnenia.bringo.loyalty.data.model.ItemSellableEventDto
import datetime.DateTimeConverter

class ItemSellableMapper(
    private val languagesInteractor: LanguagesInteractor,
) : Mapper<ItemSellableEventDto, CardBenefit> {
    override suspend fun map(itemSellableEventDto: ItemSellableEventDto): CardBenefit {
        val currentLanguage = languagesInteractor.getCurrentLanguage().languageName
        // The safe call below treats this as nullable, so an unparsed date leaves hasPassed false.
        val availableFrom = DateTimeConverter.parseZonedDateTime(itemSellableEventDto.date)

        // A missing translation becomes an empty name; an event dated yesterday gives hasPassed
        // true, tomorrow false.
        return CardBenefit(
            id = itemSellableEventDto.id,
            name = LocalizedText.translatedName(
                currentLanguage,
                "",
                itemSellableEventDto.translations
            ).orEmpty(),
            date = formatDateTime(
                availableFrom,
                "dd MMM",
                locale = languagesInteractor.getCurrentLanguage().getLocale(),
            ),
            hasPassed = availableFrom?.isBefore(ZonedDateTime.now()) == true,
        )

    }
}
