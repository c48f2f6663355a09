package app.compose.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Reading this local without a provided value throws.
 */
val SavedStateRegistryLocal: ProvidableCompositionLocal<SavedStateRegistryOwner> = findSavedStateRegistryLocal()
    ?: staticCompositionLocalOf<SavedStateRegistryOwner> { error("No SavedStateRegistryLocal provided") }

/**
 * Looks up the platform's saved state registry composition local by reflection. Returns null when
 * the getter carries the [Deprecated] annotation, when the result has another type or when the lookup
 * fails.
 */
private fun findSavedStateRegistryLocal(): ProvidableCompositionLocal<SavedStateRegistryOwner>? {
    return runCatching {
        val method = SavedStateRegistryOwner::class.java.classLoader!!
            .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            .getMethod("getLocalSavedStateRegistryOwner")

        val hasMarker = method.annotations.any { it is Deprecated }
        if (hasMarker) {
            null
        } else {
            // The cast checks only the raw ProvidableCompositionLocal type; the type argument is not checked.
            @Suppress("UNCHECKED_CAST")
            method.invoke(null) as? ProvidableCompositionLocal<SavedStateRegistryOwner>
        }
    }.getOrNull()
}
