/*
 * Two-argument callback used both as composable content and as a map setter. For kinds 0 and 1,
 * arg1 is the Composer and arg2 an int of flags, and composer.E decides between rendering the icon
 * and calling skipToGroupEnd. Other kinds take a MapHolder and pass the int to setMapType.
 */
package app.addresses.ui

import android.os.RemoteException
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import maps.MapHolder
import mapsdk.RemoteCallException
import resources.IconHelper
import resources.StringResources
import ro.ixnenia.bringo.ma.R
import widgets.IconWidget

// Kinds 0 and 1 draw icons; any other kind applies an int value to the map.
class ActionIconContent(private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(arg1: Any?, arg2: Any?) {
        when (kind) {
            0 -> {
                val composer = arg1 as Composer
                // The second test is false only when the low two bits of arg2 equal 2, e.g. arg2 =
                // 2 gives false while 3 gives true.
                if (composer.E(arg2 as Int and 1, arg2 and 3 != 2)) {
                    IconWidget.render(
                        IconHelper.painter(R.drawable.common_ic_baseline_close_24, 0, composer),
                        StringResources.string(R.string.common_cd_close, composer),
                        null, 0L, composer, 0, 12
                    )
                } else composer.skipToGroupEnd()
            }
            1 -> {
                val composer = arg1 as Composer
                if (composer.E(arg2 as Int and 1, arg2 and 3 != 2)) {
                    // Differs from kind 0 by passing a modifier from g_2.p(Modifier, 20f) and the
                    // trailing ints 384 and 8 instead of null, 0 and 12.
                    IconWidget.render(
                        IconHelper.painter(R.drawable.orders_ic_delete_24, 0, composer),
                        StringResources.string(R.string.orders_cart_delete_store, composer),
                        androidx.compose.foundation.layout.g_2.p(
                            Modifier,
                            20f
                        ), 0L, composer, 384, 8
                    )
                } else composer.skipToGroupEnd()
            }
            else -> {
                val store = arg1 as MapHolder
                val offset = arg2 as Int
                // A RemoteException from the delegate is rethrown wrapped in RemoteCallException.
                return try {
                    store.map.delegate.setMapType(offset)
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
            }
        }
    }
}
