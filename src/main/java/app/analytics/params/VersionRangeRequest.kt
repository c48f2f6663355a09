/*
 * Builds a version-range analytics request whose params hold two required Long bounds, copied from
 * VersionRangeParams.Builder and handed through VersionRangeRequestBuilder to the
 * VersionRangeRequest constructor.
 */
package app.analytics.params

import app.analytics.AbstractEventAction
import app.analytics.AnalyticsEvent
import kotlin.properties.Delegates

class VersionRangeRequest(builder: AnalyticsEvent.Builder) :
    AbstractEventAction<VersionRangeRequest.VersionRangeParams, VersionRangeRequest.VersionRangeRequestBuilder>(builder) {

    class VersionRangeParams(builder: Builder) : AbstractEventAction.Params(0) {

        @JvmField val fromVersion: Long = builder.fromVersion

        @JvmField val toVersion: Long = builder.toVersion

        class Builder : AbstractEventAction.Params.Builder() {
            /**
             * A Long cannot be lateinit, so Delegates.notNull makes reading an unset bound throw
             * IllegalStateException.
             */
            var fromVersion: Long by Delegates.notNull()

            var toVersion: Long by Delegates.notNull()
        }
    }

    class VersionRangeRequestBuilder(params: AbstractEventAction.Params) :
        AbstractEventAction.Builder<VersionRangeParams>(params)
}
