package app.navigation.config

import androidx.navigation.NavArgumentBuilder
import navigation3.NavArgTypes

class IntArgDefaultNegOneB : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavArgTypes.IntType
        builder.nullable = false
        // Without nullability, an absent value falls back to -1.
        builder.defaultValue = -1
    }
}
