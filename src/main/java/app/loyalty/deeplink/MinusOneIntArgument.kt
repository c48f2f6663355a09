package app.loyalty.deeplink

private class MinusOneIntArgument : (androidx.navigation.c_2) -> Unit {
    override fun invoke(builder: androidx.navigation.c_2) {
        builder.b(x6.g0_2.b)
        builder.a.b = false
        // Passes -1 where the zero classes pass 0, and starts from g0_2.b.
        builder.a(-1)
    }
}
