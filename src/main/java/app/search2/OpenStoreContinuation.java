/*
 * Continuation object for SearchViewModel.openStore that keeps the view model and the resumed
 * result. invokeSuspend re-enters openStore with a null argument and this object. The L$ fields
 * are not touched here.
 */
package app.search2;

import app.stores.data.ImageState;
import app.stores.data.StoreInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.payments.navigation.PaymentsNavigationSubgraph;

@DebugMetadata(c = "ro.ixnenia.bringo.search.data.SearchScreenViewModel", f = "SearchScreenViewModel.kt", l = {319}, m = "openStore", v = 1)
public final class OpenStoreContinuation extends ContinuationImpl {
   public SearchViewModel L$0;
   public PaymentsNavigationSubgraph.OnlinePaymentNavigationNode L$1;
   public StoreInfo.Companion L$2;
   public ImageState L$3;
   public int label;
   public Object result;
   public final SearchViewModel this$0;

   public OpenStoreContinuation(SearchViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Only the sign bit of label is set, and its lower bits keep their value for openStore.
      this.label |= Integer.MIN_VALUE;
      return SearchViewModel.openStore(this.this$0, null, this);
   }
}
