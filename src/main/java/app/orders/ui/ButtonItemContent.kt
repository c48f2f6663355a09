package app.orders.ui
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * List item holding the checkout card, with onClick passed to its content.
 */
class ButtonItemContent(
    @JvmField val onClick: Function1<Any?, Any?>,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>
{
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        o as androidx.compose.foundation.lazy.LazyItemScope
        val composer = o1 as androidx.compose.runtime.Composer
        val changed = o2 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            CheckoutCardViews.CheckoutCard(
                androidx.compose.ui.Modifier.padding(horizontal = 20.dp),
                false,
                androidx.compose.runtime.internal.rememberComposableLambda(833301761, true, CheckoutCardContent(onClick, 0), composer, 54),
                composer,
                390,
                2,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
