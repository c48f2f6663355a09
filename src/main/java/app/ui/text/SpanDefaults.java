/*
 * A shared CharacterStyle whose updateDrawState leaves the TextPaint untouched, so applying it
 * changes no drawing attributes.
 */
package app.ui.text;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

import org.jetbrains.annotations.NotNull;

public final class SpanDefaults {
    @NotNull
    public static final CharacterStyle noOpSpan = new CharacterStyle() {
        @Override
        public final void updateDrawState(TextPaint textPaint) {
        }
    };
}
