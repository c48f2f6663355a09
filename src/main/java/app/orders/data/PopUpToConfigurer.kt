package app.orders.data

import androidx.navigation.PopUpToBuilder

class PopUpToConfigurer : (PopUpToBuilder) -> Unit {

    override fun invoke(builder: PopUpToBuilder) {
        // Also pops the popUpTo destination itself off the back stack.
        builder.inclusive = true
    }
}
