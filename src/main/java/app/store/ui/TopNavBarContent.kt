/*
 * Builds a click Callback from the store and the navigate function, and passes it to h1.d7_2.a
 * together with TopNavBarContentMenu(menuId) wrapped by v1.j_2.c.
 */
package app.store.ui

import androidx.compose.runtime.Composer
import app.stores.data.StoreInfo
import ju.n_2
import kotlin.Unit
import kotlin.jvm.functions.Function0

class TopNavBarContent(
    val store: StoreInfo,
    val onNavigate: (Any) -> Unit,
    val menuId: Long,
) : n_2 {

    override fun invoke(
        receiver: Any,
        composerArg: Any?,
        changedArg: Any?
    ): Any {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (!composer.E(changed and 1, changed and 17 != 16)) {
            composer.y()
            return Unit
        }

        val storeInfo = store
        val navigate = onNavigate
        // composer.m checks the store and composer.M checks the function. A new Callback is stored
        // with composer.G only when either is true or the slot equals Composer.Companion.a;
        // otherwise the value from composer.h() is used.
        val invalid = composer.m(storeInfo) or composer.M(navigate)
        var onClick = composer.h()
        if (invalid || onClick === Composer.Companion.a) {
            onClick = Callback(storeInfo, navigate)
            composer.G(onClick)
        }

        h1.d7_2.a(
            onClick as Function0<Unit>,
            null,
            false,
            null,
            null,
            v1.j_2.c(-1529327939, TopNavBarContentMenu(menuId), composer),
            composer,
            1572864,
            62
        )
        return Unit
    }
}
