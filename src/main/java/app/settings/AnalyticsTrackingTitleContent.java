package app.settings;

import f3.e_2;

import app.ui.support.bm_2;
import app.ui.support.dm_2;
import app.ui.support.yk_2;

import text.layout.a2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import o3.e0_2;

import ro.ixnenia.bringo.ma.R;

public final class AnalyticsTrackingTitleContent implements Function2 {
   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      int flags = (Integer)p2;
      // When E rejects the flags, only y runs and no title is drawn.
      if (!composer.E(flags & 1, (flags & 3) != 2)) {
         composer.y();
         return Unit.INSTANCE;
      } else {
         String title = e_2.c(R.string.settings_title_analytics_tracking_preference, composer);
         a2_2 style = ((bm_2)composer.P(dm_2.a)).f;
         // This uses the same call shape as the cookie and notification titles, so keep all three
         // in step when one changes.
         yk_2.b(title, null, 0L, 0L, e0_2.h, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 1572864, 0, 131006);
         return Unit.INSTANCE;
      }
   }
}
