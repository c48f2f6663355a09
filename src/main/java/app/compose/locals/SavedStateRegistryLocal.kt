package app.compose.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import o7.f_2

/**
 * Reading this local without a provided value throws.
 */
val SavedStateRegistryLocal: ProvidableCompositionLocal<f_2> = findSavedStateRegistryLocal()
    ?: staticCompositionLocalOf<f_2> { error("No SavedStateRegistryLocal provided") }

/**
 * Looks up the platform's saved state registry composition local by reflection. Returns null when
 * the getter carries the [vt.e_2] annotation, when the result has another type or when the lookup
 * fails.
 */
private fun findSavedStateRegistryLocal(): ProvidableCompositionLocal<f_2>? {
    return runCatching {
        val method = f_2::class.java.classLoader!!
            .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            .getMethod("getLocalSavedStateRegistryOwner")

        val hasMarker = method.annotations.any { it is vt.e_2 }
        if (hasMarker) {
            null
        } else {
            // The cast checks only the raw e_2 type; the type argument is not checked.
            @Suppress("UNCHECKED_CAST")
            method.invoke(null) as? ProvidableCompositionLocal<f_2>
        }
    }.getOrNull()
}
