/*
 * Describes a settings-update analytics event. The Builder sets the event name as soon as it is
 * created, and build() turns the optional value in Params into a SettingValueParam before
 * constructing the event.
 */
package app.analytics.params

import app.analytics.AnalyticsEvent
import app.analytics.AbstractEventAction
import app.settings.SettingValueParam

class SettingsUpdateEvent constructor(builder: AnalyticsEvent.Builder) :
    AbstractEventAction<SettingsUpdateEvent.Params, SettingsUpdateEvent.Builder>(builder) {

    class Builder constructor(params: Params) :
        AbstractEventAction.Builder<Params>(params) {
        init {
            name = "update_settings"
        }

        fun build(): SettingsUpdateEvent {
            // When value is null the event is still built, just without this parameter, instead of
            // failing.
            params.value?.let {
                addParam(SettingValueParam(it, 1))
            }

            return SettingsUpdateEvent(this)
        }
    }

    class Params constructor(builder: Builder) : AbstractEventAction.Params() {
        val value = builder.value

        class Builder : AbstractEventAction.Params.Builder() {
            var value: String? = null
        }
    }
}
