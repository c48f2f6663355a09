package app.credentials.callbacks;

import app.credential.CredentialCallback;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of two actions, chosen by kind: kind 0 hands an empty result to a callback,
 * any other kind invokes a plain function.
 */
public final class CallbackRunnable implements Runnable {
    /**
     * mKind picks the branch in run, and mTarget must be of the type that branch casts it to.
     */
    public final int mKind;
    public final Object mTarget;

    public CallbackRunnable(Object target, int kind) {
        this.mKind = kind;
        this.mTarget = target;
    }

    @Override
    public final void run() {
        // Kind 0 needs a CredentialCallback target and every other kind a Function0; a mismatched
        // target throws ClassCastException.
        switch (mKind) {
            case 0:
                ((CredentialCallback) mTarget).onResult(null);
                return;
            default:
                ((Function0) mTarget).invoke();
                return;
        }
    }
}
