/*
 * Builds the header row of a product list as a composable lambda. It reads the list type from the
 * view state to choose a localized title, then passes that title, the store name and the selection
 * callback to ProductsHeader.
 */
package app.banner2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import products.ProductsListViewState;

import app.account.screen.AccountStrings;

import ro.ixnenia.bringo.ma.R;

public final class ProductSectionContent implements Function2 {
   public final ProductsListViewState uiState;
   public final Function1 onSelect;

   public ProductSectionContent(ProductsListViewState uiState, Function1 onSelect) {
      this.uiState = uiState;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer)p1;
      int $force = (Integer)p2;
      // The body runs unless the low two bits of $force equal 2 and the composer agrees to skip.
      if ($composer.shouldExecute(($force & 3) != 2, $force & 1)) {
         ApiEndpoint listType = this.uiState.getListType();
         int key;
         int resId;
         String title;
         // Only TopSales and LatestProducts produce a title. Each calls stringAt with its own
         // group key and string resource, so the two lookups stay apart in the composition.
         if (listType instanceof ApiEndpoint.TopSales) {
            key = 486985629;
            resId = R.string.products_top_sales;
            title = AccountStrings.stringAt($composer, key, resId, $composer);
         } else if (listType instanceof ApiEndpoint.LatestProducts) {
            key = 486989027;
            resId = R.string.products_latest_products;
            title = AccountStrings.stringAt($composer, key, resId, $composer);
         } else {
            // Other list modes show no title
            $composer.startReplaceGroup(-2083128623);
            $composer.endReplaceGroup();
            title = "";
         }

         String storeName = this.uiState.getStoreName();
         // A null store name is turned into an empty string, so ProductsHeader never gets null for
         // that argument.
         ProductsListScreenKt.ProductsHeader(title, storeName != null ? storeName : "", this.onSelect, $composer, 0);
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
