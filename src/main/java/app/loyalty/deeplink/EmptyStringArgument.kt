package app.loyalty.deeplink

private class EmptyStringArgument : (androidx.navigation.c_2) -> Unit {
    override fun invoke(builder: androidx.navigation.c_2) {
        builder.b(x6.g0_2.j)
        builder.a.b = false
        // Passes an empty string, not null, after the same two setup calls.
        builder.a("")
    }
}
