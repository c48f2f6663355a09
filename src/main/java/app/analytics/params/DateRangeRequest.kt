/*
 * Builds a date-range analytics request whose params are copied from DateRangeParams.Builder and
 * passed through DateRangeParamsBuilder to the DateRangeRequest constructor. Every field is
 * nullable and defaults to null, so a builder left untouched still yields params without throwing.
 */
package app.analytics.params

import app.analytics.AbstractEventAction
import app.analytics.AnalyticsEvent
import java.time.ZonedDateTime

class DateRangeRequest(builder: AnalyticsEvent.Builder) :
    AbstractEventAction<DateRangeRequest.DateRangeParams, DateRangeRequest.DateRangeParamsBuilder>(builder) {

    class DateRangeParamsBuilder(params: AbstractEventAction.Params) :
        AbstractEventAction.Builder<DateRangeParams>(params)

    class DateRangeParams(builder: Builder) : AbstractEventAction.Params(0) {
        val rangeName: String? = builder.rangeName
        /**
         * Dates stay ZonedDateTime values, while the start and end times are held as plain
         * strings.
         */
        val startDate: ZonedDateTime? = builder.startDate
        val endDate: ZonedDateTime? = builder.endDate
        val startTime: String? = builder.startTime
        val endTime: String? = builder.endTime

        class Builder : AbstractEventAction.Params.Builder() {
            var rangeName: String? = null
            var startDate: ZonedDateTime? = null
            var endDate: ZonedDateTime? = null
            var startTime: String? = null
            var endTime: String? = null
        }
    }
}
