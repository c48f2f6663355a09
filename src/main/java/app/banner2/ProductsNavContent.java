/*
 * Composable lambda that renders ProductsListScreen for a single navigation back-stack entry. It
 * forwards the captured destination map and that entry along with the creator's change flags.
 */
package app.banner2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ProductsNavContent implements Function2 {
   public final Map navDestinations;
   public final androidx.navigation.NavBackStackEntry entry;
   public final int changedFlags;

   public ProductsNavContent(Map navDestinations, androidx.navigation.NavBackStackEntry entry, int changedFlags) {
      this.navDestinations = navDestinations;
      this.entry = entry;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Number)p2).intValue();
      // The stored flags get their lowest bit set before conversion, so 4 becomes 5 and 5 stays 5.
      // The flags arriving in p2 are ignored.
      int updated = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      ProductsListScreenKt.ProductsListScreen(this.navDestinations, this.entry, composer, updated);
      return Unit.INSTANCE;
   }
}
