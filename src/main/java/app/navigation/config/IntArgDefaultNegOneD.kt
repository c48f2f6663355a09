package app.navigation.config

import androidx.navigation.NavArgumentBuilder
import navigation3.NavArgTypes

class IntArgDefaultNegOneD : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavArgTypes.IntType
        builder.nullable = false
        // Not nullable, so destinations receive -1 for an omitted value.
        builder.defaultValue = -1
    }
}
