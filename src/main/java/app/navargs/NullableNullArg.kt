package app.navargs

import androidx.navigation.NavArgumentBuilder
import navigation3.NavArgTypes

fun NavArgumentBuilder.NullableNullArg() {
    type = NavArgTypes.StringType
    nullable = true
    // A null default is accepted only because nullable is set to true.
    defaultValue = null
}
