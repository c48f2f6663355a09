package app.banner2;

import androidx.compose.foundation.layout.PaddingValues;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import products.list.ProductGalleryKt;

public final class CountryPickerContent implements Function2 {
   public final Map labels;
   public final ApiEndpoint.BannersCart state;
   public final PaddingValues config;
   public final Function1 onSelect;

   public CountryPickerContent(Map labels, ApiEndpoint.BannersCart state, PaddingValues config, Function1 onSelect) {
      this.labels = labels;
      this.state = state;
      this.config = config;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer)p1;
      int $force = (Integer)p2;
      // The content is emitted only when E returns true; E gets bit 0 of $force and whether its
      // low two bits differ from 2 (e.g. 2 gives false, 3 gives true).
      if ($composer.shouldExecute(($force & 3) != 2, $force & 1)) {
         ProductGalleryKt.ProductGalleryRoute(this.labels, this.state, this.config, this.onSelect, $composer, 0);
      } else {
         // Any other result skips this group.
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
