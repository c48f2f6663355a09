/*
 * Renders a registered component inside Compose. The host is looked up by identifier, and nothing
 * is drawn when none is registered. A view state is built once from the current view environment
 * and this component's action ids, and the host's view is then embedded through AndroidView.
 */
package app.filter.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.composition.LocalActions
import app.composition.LocalViewEnvironment
import app.experience.ExperienceComponent
import app.registry.ComponentRegistry
import app.views.ComponentViewState

@Composable
fun ExperienceComponent.ComponentHost(modifier: Modifier) {
    val host = ComponentRegistry.components[identifier] ?: return
    val environment = LocalViewEnvironment.current
    val actionsByComponent = LocalActions.current
    // The view state is built once and kept for as long as this host stays in the composition.
    remember {
        // A component with no entry in the actions map gets an empty action list.
        val actions = actionsByComponent[id]?.map { it.id } ?: emptyList()
        ComponentViewState(
            identifier,
            actions,
            environment.handler,
            environment.provider.current(),
            environment.settings,
            environment.extras
        )
    }
    AndroidView(factory = { host.createView() }, modifier = modifier)
}
