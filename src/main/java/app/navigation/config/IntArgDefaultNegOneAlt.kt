package app.navigation.config

import androidx.navigation.NavArgumentBuilder
import navigation3.NavArgTypes

class IntArgDefaultNegOneAlt : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavArgTypes.IntType
        builder.nullable = false
        // Non-nullable, so a missing argument resolves to -1 here.
        builder.defaultValue = -1
    }
}
