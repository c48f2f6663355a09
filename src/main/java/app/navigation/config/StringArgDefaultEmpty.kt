package app.navigation.config

import androidx.navigation.NavArgumentBuilder
import navigation3.NavArgTypes

class StringArgDefaultEmpty : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavArgTypes.StringType
        builder.nullable = false
        // Non-nullable, so an absent argument arrives as this default instead.
        builder.defaultValue = ""
    }
}
