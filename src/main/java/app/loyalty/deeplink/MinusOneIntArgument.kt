package app.loyalty.deeplink

private class MinusOneIntArgument : (androidx.navigation.NavArgumentBuilder) -> Unit {
    override fun invoke(builder: androidx.navigation.NavArgumentBuilder) {
        builder.type = androidx.navigation.NavType.IntType
        builder.nullable = false
        // Passes -1 where the zero classes pass 0, and starts from the Int type.
        builder.defaultValue = -1
    }
}
