/*
 * Cancellation cause that MutationQueue.tryMutate hands to a running mutation's job when a newer
 * mutation replaces it.
 */
package app.compose;

public final class MutationInterruptedException
extends java.util.concurrent.CancellationException {
    public MutationInterruptedException(String string) {
        super(string);
    }
}
