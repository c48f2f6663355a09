/*
 * Offers two helpers: a text summary of a bitmap's width, height and pixel config, and a resolver
 * that picks one enum value from a set, given the chosen option and whether multi-select is on.
 */
package app.orders.data

import android.graphics.Bitmap

const val DEFAULT = 0

fun Bitmap.describeBitmap(): String {
    return "Bitmap(width: ${width}, height: ${height}, config: ${config})"
}

fun <T : Enum<T>> resolveSelection(
    allEnumOption: Set<T>,
    enumAllMarker: T,
    enumDefaultMarker: T,
    selectedOption: T?,
    isMultiSelectEnabled: Boolean
): Any? {
    if (isMultiSelectEnabled) {
        // If the set holds the all marker, currentSelection is that marker even when the default
        // marker is also present.
        val currentSelection = if (allEnumOption.contains(enumAllMarker)) enumAllMarker
        else if (allEnumOption.contains(enumDefaultMarker)) enumDefaultMarker else null

        // Null comes back only when the all marker is current and the default marker was chosen;
        // any other case returns the chosen option, or currentSelection when nothing was chosen.
        val shouldToggleSelection =
            !(currentSelection == enumAllMarker) || !(selectedOption == enumDefaultMarker)

        return if (shouldToggleSelection) {
            selectedOption ?: currentSelection
        } else {
            null
        }
    } else {
        var updatedAllEnumOption = allEnumOption

        if (selectedOption != null) {
            // Single-select drops the chosen value and returns the last remaining one in the set's
            // iteration order; an empty set gives null.
            val updatedNonDefaultEnumOption = (allEnumOption - selectedOption).toSet()
            updatedAllEnumOption = updatedNonDefaultEnumOption
        }

        return updatedAllEnumOption.lastOrNull()
    }
}
