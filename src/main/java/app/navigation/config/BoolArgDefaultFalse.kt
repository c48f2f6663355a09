package app.navigation.config

import androidx.navigation.NavArgumentBuilder
import navigation3.NavArgTypes

class BoolArgDefaultFalse : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavArgTypes.BoolType
        builder.nullable = false
        // Non-nullable, so a missing flag reads as false.
        builder.defaultValue = false
    }
}
