/*
 * Describes each product, banner or search request as a value and turns it into a relative URL
 * path for a given language code. Callers pick a subclass and call buildUrl with the language.
 * They may also call fallbackUrl, which returns null unless overridden; only Category, SearchStore
 * and SearchStoreCategory override it, each returning a public filters-only query limited to page
 * 1 and one item. Subclasses with isPrivateApi use it to choose a shop-api or public prefix, and
 * the search endpoints send criteria[search][type]=contains and criteria[search][value] with
 * percent-escaped brackets.
 */
package app.banner2

import app.flow.combine.urlEncode

sealed class ApiEndpoint {
    /**
     * Returns a path with no host and no leading slash, and apiLanguage is placed verbatim as a
     * path segment.
     */
    abstract fun buildUrl(apiLanguage: String): String
    /**
     * Null means the endpoint offers no second query.
     */
    open fun fallbackUrl(apiLanguage: String): String? = null
    data class SearchStores(val storeType: String, val searchString: String, val filterValue: String) : ApiEndpoint() {
        override fun buildUrl(apiLanguage: String): String {
            // A blank or whitespace-only filter adds no parameter. Only filterValue passes through
            // urlEncode, while searchString is inserted as given.
            val filtersParam = if (filterValue.isNotBlank()) {
                "&criteria%5Bfilters%5D=" + filterValue.urlEncode()
            } else ""
            // This is the only v4 path and has no store segment; for example, language en with
            // searchString milk and a blank filter ends in
            // products/search?criteria%5Bsearch%5D%5Btype%5D=contains&criteria%5Bsearch%5D%5Bvalue%5D=milk.
            return "public/v4/$apiLanguage/products/search?criteria%5Bsearch%5D%5Btype%5D=contains&criteria%5Bsearch%5D%5Bvalue%5D=$searchString$filtersParam"
        }
    }
    data class Category(val storeSlug: String, val categorySlug: String, val isDiscounted: Boolean = false, val orderBy: String = "", val isPrivateApi: Boolean = false) : ApiEndpoint() {
        /**
         * Because it is declared in the body, it stays out of the generated equals and copy, and
         * it is always empty.
         */
        val filterValue = ""
        override fun buildUrl(apiLanguage: String): String {
            val baseUrl = if (isPrivateApi) "shop-api/" else "public/"
            val typeSuffix = if (isDiscounted) "discounted-taxons" else "taxons"
            // orderBy becomes the whole query after '?' and is dropped for discounted listings.
            // For example, orderBy sort=price gives .../taxons/<category>/products?sort=price, but
            // with isDiscounted true it gives .../discounted-taxons/<category>/products.
            val orderByParam = if (!isDiscounted && orderBy.isNotEmpty()) "?$orderBy" else ""
            return "${baseUrl}v3/$apiLanguage/stores/$storeSlug/$typeSuffix/$categorySlug/products$orderByParam"
        }

    /**
     * Always targets the public taxons search, whatever isPrivateApi, isDiscounted or orderBy
     * hold.
     */
    override fun fallbackUrl(apiLanguage: String): String? {
        return "public/v3/$apiLanguage/stores/$storeSlug/taxons/$categorySlug/search?filtersOnly=true&page=1&limit=1"
    }

        // filterValue takes part in hashing and the text form in its field position
        override fun hashCode(): Int {
            // Since filterValue is constant, it shifts every hash by the same term, so instances
            // that are equal by constructor values still hash equally.
            var result = storeSlug.hashCode()
            result = 31 * result + categorySlug.hashCode()
            result = 31 * result + isDiscounted.hashCode()
            result = 31 * result + filterValue.hashCode()
            result = 31 * result + orderBy.hashCode()
            return 31 * result + isPrivateApi.hashCode()
        }

        /**
         * Written by hand so that the body property appears; the generated form would list only
         * constructor values.
         */
        override fun toString(): String =
            "Category(storeSlug=$storeSlug, categorySlug=$categorySlug, isDiscounted=$isDiscounted, filterValue=$filterValue, orderBy=$orderBy, isPrivateApi=$isPrivateApi)"
    }
    data class SearchCampaign(val searchString: String, val storeSlug: String, val categorySlug: String, val campaignSlug: String) : ApiEndpoint() {
        /**
         * Always uses the public prefix, with searchString inserted as given.
         */
        override fun buildUrl(apiLanguage: String): String = "public/v3/$apiLanguage/stores/$storeSlug/campaigns/$campaignSlug/products?criteria%5Bsearch%5D%5Btype%5D=contains&criteria%5Bsearch%5D%5Bvalue%5D=$searchString"
    }
    data class Campaign(val storeSlug: String, val campaignSlug: String) : ApiEndpoint() {
        override fun buildUrl(apiLanguage: String): String = "public/v3/$apiLanguage/stores/$storeSlug/campaigns/$campaignSlug/products"
    }
    data class Related(val storeSlug: String, val productId: Long, val isPrivateApi: Boolean) : ApiEndpoint() {
        override fun buildUrl(apiLanguage: String): String {
            val baseUrl = if (isPrivateApi) "shop-api" else "public"
            // productId is printed in decimal, and the store comes after it. For example, id 42,
            // store s and public give public/v3/<lang>/products/similar/42/s.
            return "$baseUrl/v3/$apiLanguage/products/similar/$productId/$storeSlug"
        }
    }
    /**
     * TopSales and LatestProducts always use the public prefix, and only the store varies.
     */
    data class TopSales(val storeSlug: String) : ApiEndpoint() {
        override fun buildUrl(apiLanguage: String): String = "public/v3/$apiLanguage/stores/$storeSlug/topsales-paginated"
    }
    data class LatestProducts(val storeSlug: String) : ApiEndpoint() {
        override fun buildUrl(apiLanguage: String): String = "public/v3/$apiLanguage/stores/$storeSlug/latest-paginated"
    }
    data class BannersCart(val cartId: Long, val isPrivateApi: Boolean = true) : ApiEndpoint() {
        override fun buildUrl(apiLanguage: String): String {
            val baseUrl = if (isPrivateApi) "shop-api" else "public"
            // isPrivateApi defaults to true, so cart 7 gives
            // shop-api/v1/<lang>/ads/cart/7/checkout?hydrateProducts=true.
            return "$baseUrl/v1/$apiLanguage/ads/cart/$cartId/checkout?hydrateProducts=true"
        }
    }
    /**
     * Favourite and History always use shop-api, with no flag to change it.
     */
    data class Favourite(val storeSlug: String) : ApiEndpoint() {
        override fun buildUrl(apiLanguage: String): String = "shop-api/v3/$apiLanguage/stores/$storeSlug/wishlists"
    }
    data class History(val storeSlug: String) : ApiEndpoint() {
        override fun buildUrl(apiLanguage: String): String = "shop-api/v3/$apiLanguage/stores/$storeSlug/history"
    }
    data class HistoryAndFav(val storeSlug: String, val isPrivateApi: Boolean = true) : ApiEndpoint() {
        /**
         * The path always starts with shop-api/v5.
         */
        override fun buildUrl(apiLanguage: String): String = "shop-api/v5/$apiLanguage/customers/history-and-wishlist-discounted-products/$storeSlug"
    }
    data class SearchStore(val isPrivateApi: Boolean, val searchString: String, val storeSlug: String, val filterValue: String, val orderBy: String) : ApiEndpoint() {
        override fun buildUrl(apiLanguage: String): String {
            val baseUrl = if (isPrivateApi) "shop-api" else "public"
            val filtersParam = if (filterValue.isNotBlank()) {
                "&criteria%5Bfilters%5D=" + filterValue.urlEncode()
            } else ""
            // orderBy is appended raw after the filters, with no '?' or '&' added, so any
            // separator has to be inside orderBy itself.
            return "$baseUrl/v3/$apiLanguage/stores/$storeSlug/search?criteria%5Bsearch%5D%5Btype%5D=contains&criteria%5Bsearch%5D%5Bvalue%5D=$searchString$filtersParam$orderBy"
        }

        /**
         * Keeps only the store and the search text, dropping filters, orderBy and the private
         * prefix.
         */
        override fun fallbackUrl(apiLanguage: String): String? {
            return "public/v3/$apiLanguage/stores/$storeSlug/search?criteria%5Bsearch%5D%5Btype%5D=contains&criteria%5Bsearch%5D%5Bvalue%5D=$searchString&filtersOnly=true&page=1&limit=1"
        }

        // isPrivateApi comes last in hashing and the text form
        override fun hashCode(): Int {
            var result = searchString.hashCode()
            result = 31 * result + storeSlug.hashCode()
            result = 31 * result + filterValue.hashCode()
            result = 31 * result + orderBy.hashCode()
            return 31 * result + isPrivateApi.hashCode()
        }

        /**
         * The generated form would start with isPrivateApi, since it is the first constructor
         * value.
         */
        override fun toString(): String =
            "SearchStore(searchString=$searchString, storeSlug=$storeSlug, filterValue=$filterValue, orderBy=$orderBy, isPrivateApi=$isPrivateApi)"
    }

    /**
     * Builds the same query as SearchStore, narrowed to one taxon of the store.
     */
    data class SearchStoreCategory(
        val searchString: String,
        val isPrivateApi: Boolean,
        val storeSlug: String,
        val categorySlug: String,
        val filterValue: String,
        val orderBy: String
    ) : ApiEndpoint() {
        override fun buildUrl(apiLanguage: String): String {
            val baseUrl = if (isPrivateApi) "shop-api" else "public"
            val filtersParam = if (filterValue.isNotBlank()) {
                "&criteria%5Bfilters%5D=" + filterValue.urlEncode()
            } else ""
            // For example, public, store s, category c, search tea, a blank filter and an empty
            // orderBy give public/v3/<lang>/stores/s/taxons/c/search?...%5Bvalue%5D=tea.
            return "$baseUrl/v3/$apiLanguage/stores/$storeSlug/taxons/$categorySlug/search?criteria%5Bsearch%5D%5Btype%5D=contains&criteria%5Bsearch%5D%5Bvalue%5D=$searchString$filtersParam$orderBy"
        }

        override fun fallbackUrl(apiLanguage: String): String? {
            // Adds filtersOnly with page 1 and limit 1, keeping the store, category and search
            // text.
            return "public/v3/$apiLanguage/stores/$storeSlug/taxons/$categorySlug/search?criteria%5Bsearch%5D%5Btype%5D=contains&criteria%5Bsearch%5D%5Bvalue%5D=$searchString&filtersOnly=true&page=1&limit=1"
        }

        // isPrivateApi comes last in hashing and the text form
        override fun hashCode(): Int {
            var result = searchString.hashCode()
            result = 31 * result + storeSlug.hashCode()
            result = 31 * result + categorySlug.hashCode()
            result = 31 * result + filterValue.hashCode()
            result = 31 * result + orderBy.hashCode()
            return 31 * result + isPrivateApi.hashCode()
        }

        override fun toString(): String =
            "SearchStoreCategory(searchString=$searchString, storeSlug=$storeSlug, categorySlug=$categorySlug, filterValue=$filterValue, orderBy=$orderBy, isPrivateApi=$isPrivateApi)"
    }
}
