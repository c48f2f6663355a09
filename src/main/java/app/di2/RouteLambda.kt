package app.di2

import androidx.navigation.PopUpToBuilder
import util2.htmlToLinkedText

/** Lambda wrapper for popUpTo configuration or text conversion, selected by index. */
internal class RouteLambda(private val index: Int) : Function1<Any, Any> {

	/**
	 * Index 0 expects a PopUpToBuilder and any other index a String; a wrong type throws
	 * ClassCastException.
	 */
	override fun invoke(value: Any): Any {
		when (index) {
			0 -> {
				val popUpTo = value as PopUpToBuilder
				popUpTo.inclusive = true
				return Unit
			}
			else -> {
				return htmlToLinkedText(value as String)
			}
		}
	}
}
