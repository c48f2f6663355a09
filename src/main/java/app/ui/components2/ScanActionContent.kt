package app.ui.components2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.orders.ui.TextOrNavContent
import app.swipeable.ComposableLambda3

/**
 * Scan action content: the query text field with its label and trailing content.
 */
class ScanActionContent(
    val modifier: Modifier,
    val focusRequester: e2.b0_2,
    val enabled: Boolean,
    val query: String,
    val scanState: e2.o_2,
    val onScan: () -> Unit,
    val onQueryChange: (String) -> Unit,
    val title: String,
    val onDismiss: () -> Unit,
    val stateHolder: a3.f4_2,
) : ComposableLambda3<() -> Unit, Composer, Int> {
    /**
     * Renders the text field; [scanAction] is handed to the trailing content.
     */
    override fun invoke(scanAction: () -> Unit, composer: Composer, changed: Int): Any {
        // When the bits in mask 6 are clear, they are set to 4 or 2 from composer.m(scanAction),
        // so later checks see a flag for scanAction.
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.m(scanAction)) 4 else 2
        }
        // With 0x13 = 19, a dirty value of 18 (bits 2 and 16 set, bit 1 clear) passes false and
        // the else branch runs.
        if (composer.E(dirty and 1, (dirty and 0x13) != 18)) {
            val fieldModifier = androidx.compose.ui.focus.c_2.a(
                androidx.compose.foundation.layout.g_2.e(modifier, 1.0f),
                focusRequester,
            )
            val shape = o0.h_2.a(16)
            val keyboardOptions = p0.m2_2.a(p0.m2_2.e, 119)
            // All three are evaluated, so every input is recorded with the composer.
            val actionsChanged = composer.M(query) or composer.m(scanState) or composer.M(onScan)
            // composer.h() is reused unless an input flag is set or it returns Composer.a_3.a, so
            // an unchanged query, scanState and onScan keep the same handler.
            var searchAction: Any? = composer.h()
            if (actionsChanged || searchAction === Composer.a_3.a) {
                searchAction = p0.f1_2(query, scanState, onScan, 1)
                composer.G(searchAction)
            }
            // The cast only holds because the stored value is always built as p0.f1_2 here.
            @Suppress("UNCHECKED_CAST")
            val keyboardActions = p0.l2_2(null, null, searchAction as (Any?) -> Unit, null, 47)
            val defaultColor = g2.e1_2.i
            val colorSchemeLocal = h1.z1_2.a
            val accent = (composer.P(colorSchemeLocal) as h1.w1_2).j
            // The same derived color is passed three times, so those three slots look identical.
            val colors = h1.bk_2.d(
                g2.g1_2.f(
                    g2.e1_2.b(0.05f, (composer.P(colorSchemeLocal) as h1.w1_2).o),
                    (composer.P(colorSchemeLocal) as h1.w1_2).n,
                ),
                g2.g1_2.f(
                    g2.e1_2.b(0.05f, (composer.P(colorSchemeLocal) as h1.w1_2).o),
                    (composer.P(colorSchemeLocal) as h1.w1_2).n,
                ),
                g2.g1_2.f(
                    g2.e1_2.b(0.05f, (composer.P(colorSchemeLocal) as h1.w1_2).o),
                    (composer.P(colorSchemeLocal) as h1.w1_2).n,
                ),
                0L,
                accent,
                defaultColor,
                defaultColor,
                defaultColor,
                composer,
                2147468943,
            )
            val queryChangeChanged = composer.M(onQueryChange)
            // Same reuse rule as searchAction, keyed only on onQueryChange.
            var queryChangeHandler: Any? = composer.h()
            if (queryChangeChanged || queryChangeHandler === Composer.a_3.a) {
                queryChangeHandler = k0.g1_2(onQueryChange, 1)
                composer.G(queryChangeHandler)
            }
            val labelContent = v1.j_2.c(454344282, TextOrNavContent(title), composer)
            val trailingContent = v1.j_2.c(
                -1219245604,
                SearchFieldIcon(
                    onDismiss = onDismiss,
                    query = query,
                    onScan = scanAction,
                    stateHolder = stateHolder,
                    onQueryChange = onQueryChange,
                    focusRequester = focusRequester
                ),
                composer,
            )
            // enabled and its negation are both passed, so the two flags are always opposite.
            @Suppress("UNCHECKED_CAST")
            h1.kk_2.a(
                query,
                queryChangeHandler as (String) -> Unit,
                fieldModifier,
                !enabled,
                enabled,
                null,
                labelContent,
                ScanActionSlots.leadingContent,
                trailingContent,
                null,
                keyboardOptions,
                keyboardActions,
                true,
                0,
                0,
                shape,
                colors,
                composer,
                918552576,
            )
        } else {
            // Taken when composer.E returns false; nothing is emitted this pass.
            composer.y()
        }
        return Unit
    }
}
