/*
 * Models the rows a search can list (suggestions, stores, categories, in-store hits and products),
 * each exposing the search text it belongs to.
 */
package app.search2

import app.stores.data.StoreInfo

sealed class SearchResultItem {
    open val searchString: String = ""

    data class SearchSuggestionBo(
        override val searchString: String,
        val suggestion: String,
        val index: Int,
    ) : SearchResultItem()

    data class Store(
        val store: StoreInfo,
        val weight: Int,
    ) : SearchResultItem() {
        val name: String = store.name
        /**
         * Taken from the store's name; since it and name sit outside the constructor, equals and
         * hashCode compare only store and weight.
         */
        override val searchString: String
            get() = name
    }

    data class SearchCategoryBo(
        override val searchString: String,
        val name: String,
        val code: String,
        val slug: String,
        val weight: Int,
    ) : SearchResultItem()

    data class SearchInStoreItem(
        override val searchString: String,
        val store: StoreInfo,
        val nbHits: Int,
        val weight: Int,
    ) : SearchResultItem()

    data class SearchProductBo(
        override val searchString: String,
        val product: ProductBo,
        val index: Long,
    ) : SearchResultItem()
}
