/*
 * Holds one static i_2, built once at class load around a new CloseIconComposable.
 */
package app.compose.lambda;

import org.jetbrains.annotations.NotNull;

import app.runtime.i_2;

public final class CloseIconHolder
{
    @NotNull
    public static final i_2 closeIcon = new i_2(922942821, false, new CloseIconComposable());
}
