/*
 * Holds the suspension state for AuthViewModel.findStores: the outer view model, an owner and a
 * request builder. invokeSuspend re-enters findStores with this object as the continuation.
 */
package app.search3;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "ro.ixnenia.bringo.search.domain.SearchRefinements", f = "SearchRefinements.kt", l = {136, 137}, m = "findStores", v = 1)
public final class FindStoresContinuation extends ContinuationImpl {
    public Object pendingResult;
    public int labelBits;
    public AuthViewModel owner;
    public AuthViewModel.Builder requestBuilder;
    public final AuthViewModel outer;

    public FindStoresContinuation(AuthViewModel outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.pendingResult = obj;
        // The top bit of labelBits is set after storing the resumed value. For example, 1 becomes
        // 0x80000001, and findStores is then called with null in place of its second argument.
        this.labelBits |= 0x80000000;
        return AuthViewModel.findStores(this.outer, null, this);
    }
}
