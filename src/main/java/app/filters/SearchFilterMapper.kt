/*
 * Turns a search filter DTO into a UI Filter, choosing the filter kind from its type string.
 * "single" and "multiple" become text choice filters with capitalized, sorted values. "boolean"
 * becomes a one-option choice, and "range" becomes a price range scaled down by 100. Every branch
 * picks its title the same way: LocalizedText.translatedName, then a non-blank display name, then
 * the key. Filters with nothing to show, and unknown types, map to null so callers can drop them.
 */
package app.filters

import app.languages.LanguagesInteractor
import localization.LocalizedText
import mapper.list.Mapper
import ro.ixnenia.bringo.filters.data.SearchFilterDto
import kotlin.math.ceil
import kotlin.math.floor

class SearchFilterMapper(private val languagesInteractor: LanguagesInteractor) :
    Mapper<SearchFilterDto, Filter?> {

    override suspend fun map(from: SearchFilterDto): Filter? {
        val languageName = languagesInteractor.getCurrentLanguage().languageName
        val type = from.type
        val key = from.key
        val displayName = from.displayName
        val values = from.values
        val translations = from.translations
        val stats = from.stats

        // The first translation's name is the fallback passed to translatedName and the boolean
        // option label; it is null when translations is empty.
        val defaultTranslation = translations.firstOrNull()

        return when (type) {
            "single" -> {
                val name = LocalizedText.translatedName(languageName, defaultTranslation?.name, translations)
                    ?: displayName.takeIf { !it.isNullOrBlank() } ?: key

                val items = (values ?: emptyList())
                    .map {
                        FilterValue.TextValue(
                            count = it.count,
                            name = it.name.replaceFirstChar { char ->
                                if (char.isLowerCase())
                                    // Only the first letter is capitalized, using the current
                                    // language's locale, while value keeps the raw name; for
                                    // example "red" shows as "Red" but is sent as "red".
                                    char.titlecase(languagesInteractor.getCurrentLanguage().locale)
                                else
                                    char.toString()
                            },
                            value = it.name,
                        )
                    }
                    .sortedWith(ValueComparatorFour<FilterValue.TextValue>())

                // A null or empty values list leaves no items, so takeIf turns the filter into
                // null.
                Filter.TextSingleChoice(name, key, null, values = items)
                    .takeIf { it.values.isNotEmpty() }
            }

            "boolean" -> {
                // Without values a boolean filter cannot be offered, so it maps to null.
                if (values.isNullOrEmpty()) {
                    null
                } else {
                    // Only a value named exactly "true" with a positive count yields a filter;
                    // otherwise let is skipped and the branch returns null.
                    values
                        .firstOrNull { it.name == "true" && it.count > 0 }
                        ?.let {
                            val name = LocalizedText.translatedName(languageName, defaultTranslation?.name, translations)
                                ?: (displayName.takeIf { !it.isNullOrBlank() } ?: key)
                            // The single option has no count, and its label is the first
                            // translation's name or an empty string when there are no
                            // translations.
                            Filter.TextSingleChoice(
                                name,
                                key,
                                null,
                                values = listOf(
                                    FilterValue.TextValue(
                                        count = null,
                                        name = defaultTranslation?.name ?: "",
                                        value = "true"
                                    )
                                )
                            )
                        }
                }
            }

            "range" -> {
                val name = LocalizedText.translatedName(languageName, defaultTranslation?.name, translations)
                    ?: displayName.takeIf { !it.isNullOrBlank() } ?: key

                // Stats are divided by 100, with min floored and max ceiled so the range still
                // covers the originals; min 1250 and max 4999 give 12 and 50, and missing stats
                // give 0.
                val min = floor((stats?.min ?: 0.0) / 100).toInt()
                val max = ceil((stats?.max ?: 0.0) / 100).toInt()

                Filter.PriceRange(
                    name = name,
                    filterKey = key,
                    minValue = FilterValue.PriceValue(value = min),
                    maxValue = FilterValue.PriceValue(value = max),
                    selectedRange = null,
                ).takeIf { it.maxValue.value > 0 }
            }

            "multiple" -> {
                val name = LocalizedText.translatedName(languageName, defaultTranslation?.name, translations)
                    ?: displayName.takeIf { !it.isNullOrBlank() } ?: key

                val items = (values ?: emptyList())
                    .map {
                        FilterValue.TextValue(
                            count = it.count,
                            name = it.name.replaceFirstChar { char ->
                                if (char.isLowerCase())
                                    char.titlecase(languagesInteractor.getCurrentLanguage().locale)
                                else
                                    char.toString()
                            },
                            value = it.name,
                        )
                    }
                    .sortedWith(ValueComparatorThree<FilterValue.TextValue>())

                // Unlike the single-choice branch, no selection argument is passed, and an empty
                // item list again yields null.
                Filter.TextMultipleChoice(name, key, values = items)
                    .takeIf { it.values.isNotEmpty() }
            }

            else -> null
        }
    }
}
