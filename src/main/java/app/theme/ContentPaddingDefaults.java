/*
 * Holds a single shared PaddingValues built once at class load from 4 dp, 4 dp and 0 dp, together
 * with a trailing int argument.
 */
package app.theme;

import app.ui.support.PaddingValues;

import units.Dp;

import org.jetbrains.annotations.NotNull;

public final class ContentPaddingDefaults {
   @NotNull
   public static final PaddingValues contentPadding = new PaddingValues(Dp.of((float)4), Dp.of((float)4), Dp.of(0), 17);
}
