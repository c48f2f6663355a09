/*
 * Makes a popUpTo call also pop its target destination.
 */
package products

import androidx.navigation.PopUpToBuilder

class PopUpToInclusive2 : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
