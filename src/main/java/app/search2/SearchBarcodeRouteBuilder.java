package app.search2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchBarcodeRouteBuilder implements Function1 {
   @Override
   public final Object invoke(Object param) {
      androidx.navigation.p_2 navigation = (androidx.navigation.p_2) param;
      // storeSlug and mainStoreId are placeholders that are filled in when navigating to this
      // route.
      navigation.a("search/search-by-barcode?storeSlug={storeSlug}&mainStoreId={mainStoreId}", new SavedStateBuilder());
      return Unit.INSTANCE;
   }
}
