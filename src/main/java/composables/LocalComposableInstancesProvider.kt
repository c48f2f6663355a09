package composables

import androidx.compose.runtime.staticCompositionLocalOf
import app.providers.ProvidableMap

/** The composable providers of the app, looked up by class. */
val LocalComposableInstancesProvider = staticCompositionLocalOf<ProvidableMap> { error("no ProvidableMap provided") }
