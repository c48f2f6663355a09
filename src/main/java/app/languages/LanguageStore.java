/*
 * Declares a static composition local carrying a State of LanguagesDataSource. When nothing is
 * provided, DefaultValueLambda(1) supplies the value.
 */
package app.languages;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.languages2.LanguagesDataSource;

import defaults.DefaultValueLambda;

import org.jetbrains.annotations.NotNull;

public final class LanguageStore {
    @NotNull
    public static final ProvidableCompositionLocal<State<? extends LanguagesDataSource>> languageStore;

    static {
        DefaultValueLambda defaultValueLambda = new DefaultValueLambda(1);
        // staticCompositionLocalOf does not track readers, so providing a new value recomposes the
        // whole provided subtree.
        languageStore = CompositionLocalKt.staticCompositionLocalOf(defaultValueLambda);
    }
}
