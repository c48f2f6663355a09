/*
 * Holds the state of a suspended storesInGroup call in StoresInteractorImpl. invokeSuspend saves
 * the resumed value in result, sets the sign bit of flags, and calls storesInGroup again with null
 * and this object, returning that call's result.
 */
package app.stores.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "ro.ixnenia.bringo.stores.StoresInteractorImpl", f = "StoresInteractorImpl.kt", l = {136}, m = "storesInGroup")
public final class StoresInGroupContinuation extends ContinuationImpl {

    public final StoresInteractorImpl interactor;

    // Replaced on every resume; no earlier value is kept.
    public Object result;

    public int flags;

    public StoresInGroupContinuation(final StoresInteractorImpl interactor, final ContinuationImpl continuation) {
        super(continuation);
        this.interactor = interactor;
    }

    @Override
    public final Object invokeSuspend(final @NotNull Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.flags |= Integer.MIN_VALUE;
        return this.interactor.storesInGroup(null, this);
    }
}
