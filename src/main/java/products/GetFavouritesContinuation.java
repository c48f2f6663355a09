/*
 * Continuation state for a suspend call into FavouriteProductsViewModel. When it resumes,
 * invokeSuspend stores the outcome in result and sets the top bit of label. It then re-enters
 * refreshPricesWithBackoff with itself, so that method can continue from its saved point.
 */
package products;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "ro.ixnenia.bringo.products.data.FavouriteProductsViewModel", f = "FavouriteProductsViewModel.kt", l = { 74 }, m = "getFavourites", v = 1)
public final class GetFavouritesContinuation extends ContinuationImpl {
  /**
   * The result of the last suspend point.
   */
  public Object result;

  public int label;

  public GetFavouritesContinuation(FavouriteProductsViewModel viewModel, Continuation<? super GetFavouritesContinuation> completion) {
    super((Continuation) completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invokeSuspend(@NotNull Object outcome) {
    this.result = outcome;
    // The sign bit is the flag the Kotlin coroutine state machine reads to tell a resumed
    // continuation from a fresh call.
    this.label |= Integer.MIN_VALUE;
    return viewModel.refreshPricesWithBackoff(this);
  }

  public final FavouriteProductsViewModel viewModel;
}
