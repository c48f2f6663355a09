package app.loyalty.deeplink

private class ZeroIntArgumentDefault : (androidx.navigation.c_2) -> Unit {
    override fun invoke(builder: androidx.navigation.c_2) {
        builder.b(x6.g0_2.d)
        builder.a.b = false
        // Same calls as ZeroIntArgument, in the same order, ending with 0.
        builder.a(0)
    }
}
