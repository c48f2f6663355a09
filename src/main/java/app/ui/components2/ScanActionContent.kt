package app.ui.components2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.orders.ui.TextOrNavContent
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Scan action content: the query text field with its label and trailing content.
 */
class ScanActionContent(
    val modifier: Modifier,
    val focusRequester: androidx.compose.ui.focus.FocusRequester,
    val enabled: Boolean,
    val query: String,
    val scanState: androidx.compose.ui.focus.FocusManager,
    val onScan: () -> Unit,
    val onQueryChange: (String) -> Unit,
    val title: String,
    val onDismiss: () -> Unit,
    val stateHolder: androidx.compose.ui.platform.SoftwareKeyboardController,
) : Function3<() -> Unit, Composer, Int, Any> {
    /**
     * Renders the text field; [scanAction] is handed to the trailing content.
     */
    override fun invoke(scanAction: () -> Unit, composer: Composer, changed: Int): Any {
        // When the bits in mask 6 are clear, they are set to 4 or 2 from composer.changedInstance(scanAction),
        // so later checks see a flag for scanAction.
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changedInstance(scanAction)) 4 else 2
        }
        // With 0x13 = 19, a dirty value of 18 (bits 2 and 16 set, bit 1 clear) passes false and
        // the else branch runs.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val fieldModifier = androidx.compose.ui.focus.c_2.a(
                modifier.fillMaxWidth(1.0f),
                focusRequester,
            )
            val shape = androidx.compose.foundation.shape.RoundedCornerShape(16.dp)
            val keyboardOptions = p0.m2_2.a(p0.m2_2.e, 119)
            // All three are evaluated, so every input is recorded with the composer.
            val actionsChanged = composer.changed(query) or composer.changedInstance(scanState) or composer.changed(onScan)
            // composer.rememberedValue() is reused unless an input flag is set or it returns Composer.Empty, so
            // an unchanged query, scanState and onScan keep the same handler.
            var searchAction: Any? = composer.rememberedValue()
            if (actionsChanged || searchAction === Composer.Empty) {
                searchAction = p0.f1_2(query, scanState, onScan, 1)
                composer.updateRememberedValue(searchAction)
            }
            // The cast only holds because the stored value is always built as p0.f1_2 here.
            @Suppress("UNCHECKED_CAST")
            val keyboardActions = androidx.compose.foundation.text.KeyboardActions(onSearch = searchAction as (Any?) -> Unit)
            val defaultColor = androidx.compose.ui.graphics.Color.Transparent
            val colorSchemeLocal = androidx.compose.material3.LocalColorScheme
            val accent = (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).tertiary
            // The same derived color is passed three times, so those three slots look identical.
            val colors = h1.bk_2.d(
                (((composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).onBackground).copy(alpha = 0.05f)).compositeOver((composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).background),
                (((composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).onBackground).copy(alpha = 0.05f)).compositeOver((composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).background),
                (((composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).onBackground).copy(alpha = 0.05f)).compositeOver((composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).background),
                0L,
                accent,
                defaultColor,
                defaultColor,
                defaultColor,
                composer,
                2147468943,
            )
            val queryChangeChanged = composer.changed(onQueryChange)
            // Same reuse rule as searchAction, keyed only on onQueryChange.
            var queryChangeHandler: Any? = composer.rememberedValue()
            if (queryChangeChanged || queryChangeHandler === Composer.Empty) {
                queryChangeHandler = k0.g1_2(onQueryChange, 1)
                composer.updateRememberedValue(queryChangeHandler)
            }
            val labelContent = androidx.compose.runtime.internal.rememberComposableLambda(454344282, true, TextOrNavContent(title), composer, 54)
            val trailingContent = androidx.compose.runtime.internal.rememberComposableLambda(
                -1219245604,
                true,
                SearchFieldIcon(
                    onDismiss = onDismiss,
                    query = query,
                    onScan = scanAction,
                    stateHolder = stateHolder,
                    onQueryChange = onQueryChange,
                    focusRequester = focusRequester
                ),
                composer,
                54,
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
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
