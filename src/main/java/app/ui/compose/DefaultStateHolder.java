/*
 * Holds one TextLayoutState, created at class initialisation and shared by all callers.
 */
package app.ui.compose;

import org.jetbrains.annotations.NotNull;

import androidx.compose.foundation.text.input.internal.TextLayoutState;

public final class DefaultStateHolder {

    @NotNull
    public static final TextLayoutState instance = new TextLayoutState();
}
