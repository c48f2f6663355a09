/*
 * Draws an icon through IconButton.Icon using the painter from CurrentLocaleSource.current and a
 * content description from the common_cd_clear string resource. The tint is the theme's
 * placeholderColor when the captured text is null or empty, and textColor otherwise. All of this
 * runs only when Composer.E accepts the changed bits; otherwise y is called.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.support.AppTheme;
import app.ui.support.IconButton;
import app.ui.support.ThemeColors;
import drawing.Painter;
import errors.CacheException;
import icons.CurrentLocaleSource;
import resources.StringResources;
import ro.ixnenia.bringo.ma.R;

public final class TextPlaceholderLambda implements Function2 {
    public final String text;

    public TextPlaceholderLambda(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        int changedValue = (Integer)changed;
        long placeholderColor2;
        if (currentComposer.E(changedValue & 1, (changedValue & 3) != 2)) {
            Painter icon = CurrentLocaleSource.current();
            String contentDescription = StringResources.stringResource(R.string.common_cd_clear, currentComposer);
            boolean property;
            // Null and zero-length text both set property to true, while a single space has length
            // 1 and gives false.
            if (this.text != null && this.text.length() != 0) {
                property = false;
            } else {
                property = true;
            }

            // Tint depends on whether the text is empty
            if (property) {
                currentComposer.N(-624369951);
                // Each branch calls N with its own integer key, reads ThemeColors through P with
                // AppTheme.LocalThemeColors, and then calls F.
                placeholderColor2 = ((ThemeColors)currentComposer.P(AppTheme.LocalThemeColors)).placeholderColor;
                currentComposer.F();
            } else if (property != false) {
                currentComposer.N(-624373327);
                currentComposer.F();
                throw new CacheException(0);
            } else {
                currentComposer.N(-624367169);
                placeholderColor2 = ((ThemeColors)currentComposer.P(AppTheme.LocalThemeColors)).textColor;
                currentComposer.F();
            }

            // Every branch that reaches this call has assigned placeholderColor2, so the tint is
            // always set.
            IconButton.Icon(icon, contentDescription, null, placeholderColor2, currentComposer, 0, 4);
        } else {
            currentComposer.y();
        }

        return Unit.INSTANCE;
    }
}
