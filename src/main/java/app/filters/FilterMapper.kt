/*
 * Turns one FilterDto facet into a Filter variant chosen by the facet's type string, with its name
 * localized for the current language from the languages interactor. Boolean facets become a
 * one-value single choice, single and multiple facets become sorted text choices, range facets
 * become a widened price range, and any other type maps to null.
 */
package app.filters

import app.languages.LanguagesInteractor
import app.localization.localize
import app.util.DoubleToLongRounder
import mapper.list.Mapper
import ro.ixnenia.bringo.filters.data.FilterDto

class FilterMapper (val languagesInteractor: LanguagesInteractor) : Mapper<FilterDto, Filter?> {

    override suspend fun map(input: FilterDto): Filter? {
        // The current language name drives the localize lookup over the facet's translations, with
        // the first translation's name also passed in.
        val language = languagesInteractor.getCurrentLanguage().languageName
        val facet = input
        return when (facet.type) {
            "boolean" -> {
                val translations = facet.translations
                val translation = translations.firstOrNull()
                // A boolean facet is shown as a single choice with one value, "1", labelled with
                // the first translation's name or an empty string.
                Filter.TextSingleChoice(
                    name = localize(language, translation?.name, translations).orEmpty(),
                    filterKey = facet.filterKey,
                    selectedValue = null,
                    values = listOf(FilterValue.TextValue(translation?.name ?: "", "1", null))
                )
            }
            "single" -> {
                val translations = facet.translations
                // Each map in values is read at filterKey: the raw string becomes the value and a
                // copy with its first letter title-cased in the current locale becomes the label,
                // with empty strings for a missing entry. No values gives null.
                Filter.TextSingleChoice(
                    localize(language, translations.firstOrNull()?.name, translations).orEmpty(),
                    facet.filterKey,
                    selectedValue = null,
                    values = facet.values
                        .map { value ->
                            FilterValue.TextValue(
                                value[facet.filterKey]?.replaceFirstChar {
                                    if (it.isLowerCase()) it.titlecase(languagesInteractor.getCurrentLanguage().locale)
                                    else it.toString()
                                } ?: "",
                                value[facet.filterKey] ?: "",
                                null
                            )
                        }
                        .sortedWith(ValueComparatorOne<FilterValue.TextValue>())
                ).takeIf { it.values.isNotEmpty() }
            }
            "multiple" -> {
                val translations = facet.translations
                // Built like the single case but sorted with ValueComparatorTwo, and likewise null
                // when it has no values.
                Filter.TextMultipleChoice(
                    name = localize(language, translations.firstOrNull()?.name, translations) ?: "",
                    filterKey = facet.filterKey,
                    values = facet.values
                        .map { value ->
                            FilterValue.TextValue(
                                value[facet.filterKey]?.replaceFirstChar {
                                    if (it.isLowerCase()) it.titlecase(languagesInteractor.getCurrentLanguage().locale)
                                    else it.toString()
                                } ?: "",
                                value[facet.filterKey] ?: "",
                                null
                            )
                        }
                        .sortedWith(ValueComparatorTwo<FilterValue.TextValue>())
                ).takeIf { it.values.isNotEmpty() }

            }
            "range" -> {
                val translations = facet.translations
                val translation = translations.firstOrNull()
                // The first min is rounded and lowered by one, floored at 0, and the first max is
                // rounded and raised by one, so rounded bounds of 10 and 50 become 9 and 51.
                // Missing or unparsable bounds give 0, and a max of 0 or less drops the filter.
                Filter.PriceRange(
                    localize(language, translation?.name, translations).orEmpty(),
                    facet.filterKey,
                    minValue = FilterValue.PriceValue(
                        value = facet.values.firstOrNull { it["min"] != null }?.get("min")?.toDoubleOrNull()?.let { (DoubleToLongRounder.round(it) - 1).toInt() }
                            ?.takeIf { it >= 0} ?: 0
                    ),
                    maxValue = FilterValue.PriceValue(
                        value = facet.values.firstOrNull { it["max"] != null }?.get("max")?.toDoubleOrNull()?.let { (DoubleToLongRounder.round(it) + 1).toInt() } ?: 0
                    ),
                    selectedRange = null,
                )
                    .takeIf { it.maxValue.value > 0 }
            }
            else -> {
                return null
            }

        }
    }
}
