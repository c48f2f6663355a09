/*
 * Declares shared ProvidedValueKey constants, each built with a default function.
 */
package app.ui.lazylist;

import app.composition.ProvidedValueKey;
import app.shared.IndexedLambda;

import org.jetbrains.annotations.NotNull;

public final class LocalProviders {
    /**
     * The defaults for the error dispatcher and the three snack bar host state keys throw
     * IllegalStateException when called, while indexedLocal's default is an IndexedLambda built
     * with 1.
     */
    @NotNull
    public static final ProvidedValueKey errorDispatcherLocal = new ProvidedValueKey<>(new ErrorDispatcherMissing());
    @NotNull
    public static final ProvidedValueKey snackBarHostStateLocal = new ProvidedValueKey<>(new SnackBarHostStateMissing());
    @NotNull
    public static final ProvidedValueKey indexedLocal = new ProvidedValueKey<>(new IndexedLambda(1));
    /**
     * The three snack bar keys are distinct objects, so a value provided under one is not found
     * under the others.
     */
    @NotNull
    public static final ProvidedValueKey snackBarHostStateLocalAlt = new ProvidedValueKey<>(new SnackBarHostStateMissingAlt());
    @NotNull
    public static final ProvidedValueKey snackBarHostStateLocalAltTwo = new ProvidedValueKey<>(new SnackBarHostStateMissingAltTwo());
}
