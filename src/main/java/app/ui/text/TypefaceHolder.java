/*
 * Wraps one Android Typeface in a final field set by the constructor.
 */
package app.ui.text;

import android.graphics.Typeface;

import org.jetbrains.annotations.NotNull;

public final class TypefaceHolder {
    @NotNull
    public final Typeface typeface;

    public TypefaceHolder(@NotNull Typeface typeface) {
        this.typeface = typeface;
    }
}
