/*
 * Builds the view_item_list analytics event: ViewItemListParams copies the builder's fields.
 * ViewItemListRequestBuilder names the event and always registers the list name and one further
 * parameter. It then adds each optional field only when that field carries data, and finally
 * constructs a ViewItemListRequest from itself.
 */
package app.analytics.params

import app.analytics.AbstractEventAction
import app.analytics.AnalyticsEvent

class ViewItemListRequest(builder: AnalyticsEvent.Builder) :
    AbstractEventAction<ViewItemListRequest.ViewItemListParams, ViewItemListRequest.ViewItemListRequestBuilder>(builder) {

    class ViewItemListParams(builder: ViewItemListParamsBuilder) : AbstractEventAction.Params(0) {
        val itemListName: String
        val listId: String?
        val items: ArrayList<*>?
        val promotions: ArrayList<*>?
        val category: String?
        val brand: String?

        init {
            this.itemListName = builder.itemListName
            this.listId = builder.listId
            this.items = builder.items
            this.promotions = builder.promotions
            this.category = builder.category
            this.brand = builder.brand
        }

        class ViewItemListParamsBuilder : AbstractEventAction.Params.Builder() {
            lateinit var itemListName: String
            var listId: String? = null
            var items: ArrayList<*>? = null
            var promotions: ArrayList<*>? = null
            var category: String? = null
            var brand: String? = null
        }
    }

    class ViewItemListRequestBuilder(params: ViewItemListParams) :
        AbstractEventAction.Builder<ViewItemListParams>(params) {

        init {
            name = "view_item_list"
        }

        fun build(): ViewItemListRequest {
            addParam(ItemListNameParam(this))
            addParam(CurrencyOrDispatchParam(this, 0))
            // A blank list id is dropped: "  " adds nothing, while "a1" adds a ListIdParam.
            params.listId?.takeIf { it.isNotBlank() }
                ?.let {
                addParam(ListIdParam(it))
            }

            // An empty items or promotions list is skipped entirely, so no parameter is ever built
            // from an empty list.
            params.items?.takeIf(List<*>::isNotEmpty)
                ?.let {
                addParam(ItemsParam2(it))
            }

            params.promotions?.takeIf(List<*>::isNotEmpty)?.let { addParam(ProductIdsParam(it)) }

            // Category and brand are checked only for null, so an empty string is still added as a
            // parameter.
            params.category?.let { addParam(QueryIdParam(it)) }

            params.brand?.let { addParam(IndexNameParam(it)) }
            return ViewItemListRequest(this)
        }

    }
}
