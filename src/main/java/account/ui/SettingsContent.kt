package account.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The composable form of [SettingsContentFactory.renderEffect] that Kotlin screens call: the returned
 * content draws [content] behind the account gate, with [onDismiss] run before the sign-in route opens.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SettingsContentFactory.createContent(onDismiss: () -> Unit, content: @Composable () -> Unit): @Composable () -> Unit {
    val gate = renderEffect(onDismiss, content as Function2<Any?, Any?, Any?>, currentComposer)
    return { gate.invoke(currentComposer, 0) }
}
