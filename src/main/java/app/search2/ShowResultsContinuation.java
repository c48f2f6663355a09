/*
 * Continuation object for SearchViewModel.showResults. invokeSuspend saves the resumed result,
 * sets the sign bit of label and calls showResults again with a null action and this object. The
 * L$ fields, holding a view model, a SubmitSearch action and a flow.d2_2 value, are not touched
 * here.
 */
package app.search2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import flow.d2_2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "ro.ixnenia.bringo.search.data.SearchScreenViewModel", f = "SearchScreenViewModel.kt", l = {408, 410}, m = "showResults", v = 1)
public final class ShowResultsContinuation extends ContinuationImpl {
   public SearchViewModel L$0;
   public SearchAction.SubmitSearch L$1;
   public d2_2 L$2;
   public int label;
   public Object result;
   public final SearchViewModel this$0;

   public ShowResultsContinuation(SearchViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SearchViewModel.showResults(this.this$0, null, this);
   }
}
