/*
 * A popUpTo option that also pops the target destination itself.
 */
package products

import androidx.navigation.PopUpToBuilder

class PopUpToInclusive : (PopUpToBuilder) -> Unit {

    override fun invoke(it: PopUpToBuilder) {
        it.inclusive = true
    }
}
