/*
 * Declares a required Long navigation argument defaulting to 0, plus a check for two
 * comma-separated parts.
 */
package app.navargs

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

fun NavArgumentBuilder.LongOrPairArg() {
    type = NavType.LongType
    nullable = false
    defaultValue = 0L
}

// Java's String.split: trailing empty parts are dropped
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun isCommaSeparatedPair(value: String): Boolean {
    val parts = (value as java.lang.String).split(",")
    // For example, "a,b", "a,b," and ",b" give 2 parts, while "a" and "a,b,c" do not.
    return parts.size == 2
}
