/*
 * Holds a flag and a country and draws them through ProductDetailScreenKt.CountryLabel whenever
 * the composer invokes this two-argument lambda.
 */
package app.banner2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import recompose.ChangedFlagsUpdater;

import ro.ixnenia.bringo.countries.data.CountryBo;

public final class CountrySelectionContent implements Function2 {
   public final Boolean flag;
   public final CountryBo country;

   public CountrySelectionContent(Boolean flag, CountryBo country, int changed) {
      this.flag = flag;
      this.country = country;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Number)p2).intValue();
      // Whatever p2 carries, the label receives flags built from the fixed value 1, and the
      // constructor's changed argument is not used either.
      int updated = ChangedFlagsUpdater.updateChangedFlags(1);
      ProductDetailScreenKt.CountryLabel(this.flag, this.country, composer, updated);
      return Unit.INSTANCE;
   }
}
