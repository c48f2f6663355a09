/*
 * Holds the state of a suspended analyzeDeepLink call in StoresInteractorImpl. Each invokeSuspend
 * stores the value it receives in result, sets the sign bit of flags, and calls analyzeDeepLink
 * again with null and this object, returning whatever that call returns.
 */
package app.stores.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.loading.data.DeepLinkData;

@DebugMetadata(c = "ro.ixnenia.bringo.stores.StoresInteractorImpl", f = "StoresInteractorImpl.kt", l = {93, 96}, m = "analyzeDeepLink")
public final class AnalyzeDeepLinkContinuation extends ContinuationImpl {

    public final StoresInteractorImpl interactor;

    // Overwritten on every resume, so only the latest value is kept.
    public Object result;

    public int flags;

    public DeepLinkData deepLink;

    public AnalyzeDeepLinkContinuation(final StoresInteractorImpl interactor, final ContinuationImpl continuation) {
        super(continuation);
        this.interactor = interactor;
    }

    @Override
    public final Object invokeSuspend(final @NotNull Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.flags |= Integer.MIN_VALUE;
        return this.interactor.analyzeDeepLink(null, this);
    }
}
