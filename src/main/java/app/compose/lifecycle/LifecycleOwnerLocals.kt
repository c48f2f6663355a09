package app.compose.lifecycle

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.staticCompositionLocalOf

// Reuses compose-ui's LocalLifecycleOwner through reflection while that getter exists and is
// not deprecated; otherwise falls back to a local of its own.
object LifecycleOwnerLocals {
    @JvmField
    val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> =
        runCatching {
            // A null class loader, a missing class or a missing method throws inside runCatching,
            // so the fallback local is used instead.
            val companion = LifecycleOwner::class.java.classLoader!!
                .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                .getMethod("getLocalLifecycleOwner")
            if (companion.annotations.any { it is Deprecated }) null
            else companion.invoke(null) as? ProvidableCompositionLocal<LifecycleOwner>
        }.getOrNull() ?: staticCompositionLocalOf<LifecycleOwner> { error("CompositionLocal LocalLifecycleOwner not present") }
}
