/*
 * Builds one Action from a server action response: it finds the handler registered for the
 * response type, maps the on string to a trigger, then passes the config and render context to the
 * handler to build the logic.
 */
package app.actions

import app.errors.UnknownTriggerException
import app.experience.Action
import app.experience.RenderContext
import app.registry.ActionRegistry
import app.registry.ExperienceAction
import com.seldevel.data.remote.seldevel.response.action.ActionResponse

internal object ActionConverter {
    fun toAction(response: ActionResponse, renderContext: RenderContext, actionRegistry: ActionRegistry): Action? {

        // Unregistered types give null rather than an error, so callers can drop them; an unknown
        // trigger throws before the handler runs.
        val actionLogic = actionRegistry.handlers[response.type] ?: return null

        val trigger = when (response.on) {
            "tap" -> Action.Trigger.TAP
            "longPress" -> Action.Trigger.LONG_PRESS
            "navigate" -> Action.Trigger.NAVIGATE
            else -> throw UnknownTriggerException("on property ${response.on} is unknown")
        }

        val logic: ExperienceAction = actionLogic.invoke(response.config, renderContext)

        return Action(trigger, logic)
    }
}
