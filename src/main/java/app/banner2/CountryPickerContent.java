/*
 * Wraps ProductGalleryRoute as a composable lambda. The navigation map, list type, content padding
 * and banner callback are captured once at construction and forwarded unchanged on every run, with
 * 0 as the flags argument.
 */
package app.banner2;

import androidx.compose.foundation.layout.PaddingValues;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import products.list.ProductGalleryKt;

public final class CountryPickerContent implements Function2 {
   public final Map navDestinations;
   public final ApiEndpoint.BannersCart productListType;
   public final PaddingValues contentPadding;
   public final Function1 onBannersLoaded;

   public CountryPickerContent(Map navDestinations, ApiEndpoint.BannersCart productListType, PaddingValues contentPadding, Function1 onBannersLoaded) {
      this.navDestinations = navDestinations;
      this.productListType = productListType;
      this.contentPadding = contentPadding;
      this.onBannersLoaded = onBannersLoaded;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer)p1;
      int $force = (Integer)p2;
      // The first argument is false only when the low two bits of $force are exactly 2 (for
      // example $force 2 gives false, while 3 or 0 give true), which lets the composer skip the
      // body. In the skip case skipToGroupEnd still closes the current group.
      if ($composer.shouldExecute(($force & 3) != 2, $force & 1)) {
         ProductGalleryKt.ProductGalleryRoute(this.navDestinations, this.productListType, this.contentPadding, this.onBannersLoaded, $composer, 0);
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
