/*
 * Holds the suspension state for AuthViewModel.algoliaSearch so the search can continue where it
 * stopped. That state includes the outer view model, a request builder, the refinement list and
 * its iterator, the hit collection and its iterator, the multi-search response, and nine saved
 * ints. invokeSuspend re-enters algoliaSearch with this object as the continuation.
 */
package app.search3;

import com.algolia.search.model.response.ResultMultiSearch;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "ro.ixnenia.bringo.search.domain.SearchRefinements", f = "SearchRefinements.kt", l = {154, 207, 214}, m = "algoliaSearch", v = 1)
public final class AlgoliaSearchContinuation extends ContinuationImpl {
    public int savedInt0;
    public int savedInt1;
    public int savedInt2;
    public int savedInt3;
    public int savedInt4;
    public int savedInt5;
    public int savedInt6;
    public int savedInt7;
    public int savedInt8;
    public final AuthViewModel outer;
    public Object pendingResult;
    public int labelBits;
    public AuthViewModel refinementsOwner;
    public AuthViewModel.Builder requestBuilder;
    public List refinements;
    public Iterator refinementIterator;
    public Collection hits;
    public Iterator hitIterator;
    public ResultMultiSearch response;

    public AlgoliaSearchContinuation(AuthViewModel outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.pendingResult = obj;
        // pendingResult receives the value the suspended call resumed with, and the top bit of
        // labelBits is set before re-entry. For example, a labelBits of 2 becomes 0x80000002.
        // algoliaSearch receives null in place of its second argument and this object as its
        // continuation.
        this.labelBits |= 0x80000000;
        return AuthViewModel.algoliaSearch(this.outer, null, this);
    }
}
