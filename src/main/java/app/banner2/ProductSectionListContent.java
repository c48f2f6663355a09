package app.banner2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import products.ProductsListViewState;

public final class ProductSectionListContent implements Function2 {
   public final Map labels;
   public final ProductsListViewState uiState;
   public final Function1 onSelect;
   public final int changedFlags;

   public ProductSectionListContent(Map labels, ProductsListViewState uiState, Function1 onSelect, int changedFlags) {
      this.labels = labels;
      this.uiState = uiState;
      this.onSelect = onSelect;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Number)p2).intValue();
      // Bit 0 is always forced on, e.g. captured flags 4 become 5 and 5 stay 5.
      int updated = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // labels and uiState are passed exactly as captured.
      ProductsListScreenKt.ProductsListContent(this.labels, this.uiState, this.onSelect, composer, updated);
      return Unit.INSTANCE;
   }
}
