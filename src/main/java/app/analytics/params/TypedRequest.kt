/*
 * Builds a typed analytics request: TypedRequestParams copies its Builder, and TypedRequestBuilder
 * carries the params to the TypedRequest constructor. type is the one required field; itemName,
 * fromId and toId default to null and may stay unset.
 */
package app.analytics.params

import app.analytics.AbstractEventAction
import app.analytics.AnalyticsEvent

class TypedRequest(builder: AnalyticsEvent.Builder) :
    AbstractEventAction<TypedRequest.TypedRequestParams, TypedRequest.TypedRequestBuilder>(builder) {

    class TypedRequestBuilder(params: AbstractEventAction.Params) :
        AbstractEventAction.Builder<TypedRequestParams>(params)

    class TypedRequestParams(builder: Builder) : AbstractEventAction.Params(0) {
        val itemName: String? = builder.itemName
        val type: String = builder.type
        val fromId: Long? = builder.fromId
        val toId: Long? = builder.toId

        class Builder : AbstractEventAction.Params.Builder() {
            var itemName: String? = null

            lateinit var type: String

            var fromId: Long? = null

            var toId: Long? = null
        }
    }
}
