/*
 * Makes popUpTo save the popped entries' state, and makes it also remove the target only when
 * inclusive is true.
 */
package app.di2

import androidx.navigation.PopUpToBuilder

/** Lambda wrapper for NavOptionsBuilder popUpTo configuration. */
internal class PopUpToInclusive(
	private val inclusive: Boolean
) : Function1<PopUpToBuilder, Unit> {

	override fun invoke(popUpTo: PopUpToBuilder) {
		popUpTo.saveState = true
		popUpTo.inclusive = inclusive
	}
}
