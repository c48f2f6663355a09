package app.loyalty.deeplink

private class ZeroIntArgument : (androidx.navigation.c_2) -> Unit {
    override fun invoke(builder: androidx.navigation.c_2) {
        builder.b(x6.g0_2.d)
        builder.a.b = false
        // Passes 0, the same value and call order as the other zero classes.
        builder.a(0)
    }
}
