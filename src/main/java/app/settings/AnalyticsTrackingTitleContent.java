/*
 * Composable lambda that draws the analytics-tracking preference title as bold headline text, or
 * skips its group when the composer reports that nothing needs to run again.
 */
package app.settings;


import app.ui.support.Text;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;


import ro.ixnenia.bringo.ma.R;

public final class AnalyticsTrackingTitleContent implements Function2 {
   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      int flags = (Integer)p2;
      // Example: flags 2 passes false as the first argument and 0 as the second. When
      // shouldExecute returns false the group is skipped and no text is emitted.
      if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      } else {
         String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_title_analytics_tracking_preference, composer, 0);
         TextStyle style = composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography()).getHeadlineSmall();
         // The weight is W700 and the style is headlineSmall from the current typography, read
         // inside this branch only.
         Text.Text(title, null, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getW700(), 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 1572864, 0, 131006);
         return Unit.INSTANCE;
      }
   }
}
