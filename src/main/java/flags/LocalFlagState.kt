package flags

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.staticCompositionLocalOf

/** A flag shared by the app's content; it starts as false. */
val LocalFlagState = staticCompositionLocalOf<MutableState<Boolean>> { error("no flag state provided") }
