/*
 * Holds the state of a suspended availableStoresList call in StoresInteractorImpl. invokeSuspend
 * saves the resumed value in result, sets the sign bit of flags, and re-enters availableStoresList
 * with null and this object.
 */
package app.stores.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "ro.ixnenia.bringo.stores.StoresInteractorImpl", f = "StoresInteractorImpl.kt", l = {113, 124, 128}, m = "availableStoresList")
public final class AvailableStoresListContinuation extends ContinuationImpl {

    public final StoresInteractorImpl interactor;

    public Object result;

    public int flags;

    public String groupId;

    public AvailableStoresListContinuation(final StoresInteractorImpl interactor, final ContinuationImpl continuation) {
        super(continuation);
        this.interactor = interactor;
    }

    @Override
    public final Object invokeSuspend(final @NotNull Object result) {
        // Overwritten on each resume, so only the latest value is kept.
        this.result = result;
        // sign bit marks this call as a resumption
        this.flags |= Integer.MIN_VALUE;
        return this.interactor.availableStoresList(null, this);
    }
}
