package app.languages;

import androidx.compose.runtime.State;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import app.languages2.LanguagesDataSource;

import defaults.DefaultValueLambda;

import org.jetbrains.annotations.NotNull;

/**
 * Shared composition key with a DefaultValueLambda default. BalanceLambda reads the current
 * language through it.
 */
public final class LanguageStore {
    @NotNull
    public static final StaticProvidableCompositionLocal<State<LanguagesDataSource>> languageStore;

    static {
        DefaultValueLambda defaultValueLambda = new DefaultValueLambda(1);
        languageStore = new StaticProvidableCompositionLocal<>(defaultValueLambda);
    }
}
