package app.compose;

/**
 * Used as the cancel cause for a job whose mutation was replaced by a newer one.
 */
public final class MutationInterruptedException
extends concurrent.BaseCancellationException {
    public MutationInterruptedException(String string) {
        super(string);
    }
}
