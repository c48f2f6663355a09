/*
 * Holds one shared i_2 instance, built once when the class loads and wrapping a
 * FiltersSpacerContent.
 */
package app.filters2;

import org.jetbrains.annotations.NotNull;

import app.runtime.i_2;

public final class ComposableSingletons {
    @NotNull
    public static final i_2 composableLambda = new i_2(1388379991, false, new FiltersSpacerContent());
}
