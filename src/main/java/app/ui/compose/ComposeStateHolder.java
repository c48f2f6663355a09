package app.ui.compose;

import app.compose.MutationQueue;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one MutationQueue, created when the class is initialised and shared by every caller in the
 * process.
 */
public final class ComposeStateHolder {

    @NotNull
    public static final MutationQueue instance = new MutationQueue();
}
