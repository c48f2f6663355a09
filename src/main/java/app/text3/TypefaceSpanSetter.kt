/*
 * Attaches a typeface span to a range of a Spannable for one text style. Weight, style and
 * synthesis get defaults when the style leaves them unset. They are then resolved through the
 * resolver state's fontFamilyResolver. Results that are not fixed are also recorded in
 * state.resolvedTypefaces.
 */
package app.text3

import android.graphics.Typeface
import android.text.Spannable
import app.font.FontResult
import app.font.FontWeightHolder
import app.function.ComposableLambda3
import app.text.TypefaceSpan
import app.ui.text.TypefaceResolver
import app.ui.text.ValueChangeTracker
import text.layout.TextStyleSet

class TypefaceSpanSetter(
    private val spannable: Spannable,
    private val resolver: TypefaceResolver
) : ComposableLambda3<TextStyleSet, Int, Int, Unit> {
    override fun invoke(
        style: TextStyleSet,
        start: Int,
        end: Int
    ) {
        val fontFamily = style.fontFamily
        val fontWeight = style.fontWeight ?: FontWeightHolder.Default
        val fontStyle = style.fontStyle?.value ?: 0
        val fontSynthesis = style.fontSynthesis?.value ?: 65535
        val state = resolver.state
        val result = state.fontFamilyResolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
        // Results that are not fixed are put at the head of the tracked list
        val typeface = if (result !is FontResult.Fixed) {
            // Each new tracker wraps the previous head of state.resolvedTypefaces, and the
            // typeface is taken from the tracker's snapshot rather than from result itself.
            val tracker = ValueChangeTracker(result, state.resolvedTypefaces)
            state.resolvedTypefaces = tracker
            tracker.snapshotValue as Typeface
        } else {
            result.value as Typeface
        }
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at start or end is not covered by the span.
        spannable.setSpan(
            TypefaceSpan(typeface),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
