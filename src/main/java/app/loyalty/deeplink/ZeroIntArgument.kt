/*
 * Makes a navigation argument a non-nullable Int, so it cannot be null, with 0 as its default.
 */
package app.loyalty.deeplink

private class ZeroIntArgument : (androidx.navigation.NavArgumentBuilder) -> Unit {
    override fun invoke(builder: androidx.navigation.NavArgumentBuilder) {
        builder.type = androidx.navigation.NavType.IntType
        builder.nullable = false
        builder.defaultValue = 0
    }
}
