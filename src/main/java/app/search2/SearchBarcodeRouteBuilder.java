/*
 * Navigation options lambda that pops the back stack up to and including the search-by-barcode
 * route, with the inclusive flag coming from SavedStateBuilder.
 */
package app.search2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchBarcodeRouteBuilder implements Function1 {
   @Override
   public final Object invoke(Object param) {
      androidx.navigation.NavOptionsBuilder navigation = (androidx.navigation.NavOptionsBuilder) param;
      navigation.popUpTo("search/search-by-barcode?storeSlug={storeSlug}&mainStoreId={mainStoreId}", new SavedStateBuilder());
      return Unit.INSTANCE;
   }
}
