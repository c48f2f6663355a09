/*
 * Composable lambda that renders ProductsListContent from a captured navigation map, view state
 * and action callback. It also uses the change flags supplied by whoever created it.
 */
package app.banner2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import products.ProductsListViewState;

public final class ProductSectionListContent implements Function2 {
   public final Map navDestinations;
   public final ProductsListViewState uiState;
   public final Function1 onAction;
   public final int changedFlags;

   public ProductSectionListContent(Map navDestinations, ProductsListViewState uiState, Function1 onAction, int changedFlags) {
      this.navDestinations = navDestinations;
      this.uiState = uiState;
      this.onAction = onAction;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Number)p2).intValue();
      // OR-ing with 1 sets the lowest bit of the stored flags before updateChangedFlags converts
      // them. For example, stored 0 becomes 1 and stored 6 becomes 7. The value in p2 plays no
      // part.
      int updated = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // navDestinations and uiState are passed exactly as captured.
      ProductsListScreenKt.ProductsListContent(this.navDestinations, this.uiState, this.onAction, composer, updated);
      return Unit.INSTANCE;
   }
}
