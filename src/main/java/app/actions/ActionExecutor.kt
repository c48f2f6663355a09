/*
 * Turns a keyed map of action response lists into a map of Action lists, converting each response
 * through ActionConverter.
 */
package app.actions

import app.experience.Action
import app.experience.RenderContext
import app.registry.ActionRegistry
import com.seldevel.data.remote.seldevel.response.action.ActionResponse

internal class ActionExecutor(val actionRegistry: ActionRegistry) {

    fun toActionsByKey(renderContext: RenderContext, actionMap: Map<String, List<ActionResponse>>?): HashMap<String, List<Action>> {

        // A null map gives an empty map; a key whose responses all convert to null still appears,
        // with an empty list.
        if (actionMap == null) return hashMapOf()

        val actions = hashMapOf<String, List<Action>>()
        actionMap.forEach { (key, value) ->
            actions[key] = value.mapNotNull {
                ActionConverter.toAction(it, renderContext, actionRegistry)
            }
        }
        return actions
    }
}
