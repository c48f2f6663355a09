/*
 * Handler chosen by a kind flag: kind 0 stores the argument as the selected sort option, and other
 * kinds wrap the string in an open-hyperlink auth effect for the held callback.
 */
package app.filters2

import account.auth.AuthEffect
import app.filters.SortOption
import androidx.compose.runtime.MutableState

internal class StringOrSelectHandler(private val `$value`: Any, private val `$kind`: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (`$kind`) {
            0 -> {
                (`$value` as MutableState<SortOption>).value = p1 as SortOption
            }
            else -> {
                (`$value` as (AuthEffect) -> Unit).invoke(AuthEffect.OpenHyperlinkEffect(p1 as String))
            }
        }
    }
}
