package app.loyalty.deeplink

private class MinusOneIntArgument : (androidx.navigation.NavArgumentBuilder) -> Unit {
    override fun invoke(builder: androidx.navigation.NavArgumentBuilder) {
        builder.type = x6.g0_2.b
        builder.nullable = false
        // Passes -1 where the zero classes pass 0, and starts from g0_2.b.
        builder.defaultValue = -1
    }
}
