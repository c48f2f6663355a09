package app.languages;

import compose.ProvidedValueKey;

import defaults.DefaultValueLambda;

import org.jetbrains.annotations.NotNull;

/**
 * Shared composition key with a DefaultValueLambda default. BalanceLambda reads the current
 * language through it.
 */
public final class LanguageStore {
    @NotNull
    public static final ProvidedValueKey languageStore;

    static {
        DefaultValueLambda defaultValueLambda = new DefaultValueLambda(1);
        languageStore = new ProvidedValueKey<>(defaultValueLambda);
    }
}
