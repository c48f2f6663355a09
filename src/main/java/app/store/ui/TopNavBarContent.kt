package app.store.ui

import androidx.compose.runtime.Composer
import app.stores.data.StoreInfo
import kotlin.jvm.functions.Function3
import kotlin.Unit
import kotlin.jvm.functions.Function0

/**
 * Composable lambda body for the top bar; the click callback captures store and onNavigate, and
 * menuId only reaches the menu content.
 */
class TopNavBarContent(
    val store: StoreInfo,
    val onNavigate: (Any) -> Unit,
    val menuId: Long,
) : Function3 {

    override fun invoke(
        receiver: Any,
        composerArg: Any?,
        changedArg: Any?
    ): Any {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // Returns early on a failed changed-flags check, so neither the callback nor the menu is
        // built.
        if (!composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            composer.skipToGroupEnd()
            return Unit
        }

        val storeInfo = store
        val navigate = onNavigate
        // Kotlin's or on Booleans evaluates both sides, so both checks always run.
        val invalid = composer.changedInstance(storeInfo) or composer.changed(navigate)
        var onClick = composer.rememberedValue()
        // Callback is rebuilt only when store or onNavigate changed or the stored value is
        // Composer.Empty; otherwise the earlier instance is reused.
        if (invalid || onClick === Composer.Empty) {
            onClick = Callback(storeInfo, navigate)
            composer.updateRememberedValue(onClick)
        }

        androidx.compose.material3.IconButton(
            onClick as Function0<Unit>,
            null,
            false,
            null,
            null,
            androidx.compose.runtime.internal.rememberComposableLambda(-1529327939, true, TopNavBarContentMenu(menuId), composer, 54),
            composer,
            1572864,
            62
        )
        return Unit
    }
}
