/*
 * Wraps a list of display features as a value type whose equality and hash come from that list.
 */
package window.layout

import androidx.window.layout.DisplayFeature

/**
 * Holds the list of [DisplayFeature]s that are present on the device display.
 */
public class WindowLayoutInfo(val displayFeatures: List<DisplayFeature>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as WindowLayoutInfo
        return displayFeatures == other.displayFeatures
    }

    override fun hashCode(): Int {
        return displayFeatures.hashCode()
    }

    override fun toString(): String {
        // Two features print as "WindowLayoutInfo{ DisplayFeatures[a, b] }", and an empty list
        // prints as "WindowLayoutInfo{ DisplayFeatures[] }".
        return displayFeatures.joinToString(
            separator = ", ",
            prefix = "WindowLayoutInfo{ DisplayFeatures[",
            postfix = "] }"
        )
    }
}
