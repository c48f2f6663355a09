/*
 * Makes a navigation argument a non-nullable Int that takes the value 0 when no value is given.
 */
package app.loyalty.deeplink

private class ZeroIntArgumentOption : (androidx.navigation.NavArgumentBuilder) -> Unit {
    override fun invoke(builder: androidx.navigation.NavArgumentBuilder) {
        builder.type = androidx.navigation.NavType.IntType
        builder.nullable = false
        builder.defaultValue = 0
    }
}
