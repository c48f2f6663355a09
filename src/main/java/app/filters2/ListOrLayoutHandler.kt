/*
 * Handler chosen by a kind flag: kind 0 stores the incoming list in a mutable state, and any other
 * kind places the held Placeable at the origin inside the given placement scope.
 */
package app.filters2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable

internal class ListOrLayoutHandler(private val `$value`: Any, private val `$kind`: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (`$kind`) {
            0 -> {
                (`$value` as MutableState<List<Int>>).value = p1 as List<Int>
            }
            else -> {
                val placeable = `$value` as Placeable
                with(p1 as Placeable.PlacementScope) {
                    placeable.placeRelative(0, 0)
                }
            }
        }
    }
}
