package app.ui.compose;

import androidx.compose.foundation.MutatorMutex;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one MutatorMutex, created when the class is initialised and shared by every caller in the
 * process.
 */
public final class ComposeStateHolder {

    @NotNull
    public static final MutatorMutex instance = new MutatorMutex();
}
