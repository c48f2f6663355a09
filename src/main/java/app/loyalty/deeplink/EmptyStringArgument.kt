/*
 * Makes a navigation argument a non-nullable String whose default, used when no value is supplied,
 * is empty.
 */
package app.loyalty.deeplink

private class EmptyStringArgument : (androidx.navigation.NavArgumentBuilder) -> Unit {
    override fun invoke(builder: androidx.navigation.NavArgumentBuilder) {
        builder.type = androidx.navigation.NavType.StringType
        builder.nullable = false
        builder.defaultValue = ""
    }
}
