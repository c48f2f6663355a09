/*
 * Maps a paged campaign search response to category results: each item with a main taxon is
 * weighted by its position, its taxon's name, code and slug are read in the current language, and
 * results are sorted by weight, highest first.
 */
package app.search2

import localization.LocalizedText.translatedName
import localization.LocalizedText.translatedSlug
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse
import ro.ixnenia.bringo.search.data.SearchCategoryItemDto

internal class FindCampaignCategoriesMapper(
    private val remoteDataSource: SearchRemoteDataSource,
    private val searchString: String,
) {
    suspend operator fun invoke(response: AppPagedResponse<SearchCategoryItemDto>?): List<SearchResultItem.SearchCategoryBo>? {
        val list = response ?: return null

        val catItemsWithWeight =
            mutableMapOf<SearchCategoryItemDto, Int>() // <catItem, weight>

        // Reversing gives the last item index 0 and the first item the highest index; for filtered
        // items A, B, C the weights become C=0, B=1, A=2, so A sorts first and the response order
        // is kept.
        for ((index, catItem) in list.getEmbedded().items.filter { it.mainTaxon != null }.asReversed()
            .withIndex()) {
            val noOfItems = catItemsWithWeight[catItem] ?: 0
            // Items equal under equals share one map entry and their indices add up, so a repeated
            // category ranks higher.
            catItemsWithWeight[catItem] = noOfItems + index
        }

        val lang = remoteDataSource.languagesInteractor.getCurrentLanguage()
            .getLanguageName()

        val catItems = catItemsWithWeight
            .map { (catDto, weight) ->

                val catName = translatedName(lang, null, catDto.mainTaxon?.translations)
                val catCode = catDto.mainTaxon?.code.orEmpty()

                val catSlug = translatedSlug(lang, catDto.mainTaxon?.translations).orEmpty()
                SearchResultItem.SearchCategoryBo(
                    searchString = searchString,
                    name = catName.orEmpty(),
                    code = catCode,
                    slug = catSlug,
                    weight = weight
                )
            }
        return catItems.sortedWith(CategoryWeightComparator())
    }

    private class CategoryWeightComparator : Comparator<SearchResultItem.SearchCategoryBo> {
        override fun compare(
            left: SearchResultItem.SearchCategoryBo,
            right: SearchResultItem.SearchCategoryBo,
        ): Int {
            return compareValues(right.weight, left.weight)
        }
    }
}
