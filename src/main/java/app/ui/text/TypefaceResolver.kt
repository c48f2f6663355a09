/*
 * Resolves a typeface from a text style, font weight, variation and synthesis setting that arrive
 * as untyped values. A successful font load returns its typeface directly; any other result is
 * wrapped in a ValueChangeTracker linked to the previous cache, which becomes the resolver's new
 * cache, and the tracker's snapshot value is returned.
 */
package app.ui.text

import android.graphics.Typeface
import app.ui.text.style.FontWeightHolder
import app.ui.text.style.FontVariation
import app.ui.text.style.FontSynthesisHolder
import app.ui.text.style.FontLoadResult
import app.ui.text.style.TextStyleState
import app.rendering.RowContentRenderer

/**
 * Resolves a typeface; results that are not final are recorded in the resolver's cache chain.
 */
internal class TypefaceResolver(
        private val resolver: FontResolver
) : RowContentRenderer {

    override fun render(styleValue: Any?, weightValue: Any?, variationValue: Any?, synthesisValue: Any?): Any {
        // An argument of any other type makes these casts throw ClassCastException.
        val tracker = styleValue as TextStyleState
        val weight = weightValue as FontWeightHolder
        val variation = variationValue as FontVariation
        val synthesis = synthesisValue as FontSynthesisHolder

        val result = resolver.fontLoader.resolve(tracker, weight, variation.value, synthesis.value)

        if (result !is FontLoadResult.Success) {
            val changeTracker = ValueChangeTracker(result, resolver.cache)
            resolver.cache = changeTracker
            return changeTracker.snapshotValue as Typeface
        }
        return result.value as Typeface
    }
}
