package app.settings;

import androidx.compose.foundation.ImageKt;

import com.google.android.gms.internal.measurement.eb_2;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import ro.ixnenia.bringo.ma.R;

import androidx.compose.ui.Alignment;

public final class PermissionPreferenceContent implements Function2 {
   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      int flags = (Integer)p2;
      // The branch depends on bit 0 and on whether the low two bits equal 2. For example, flags 2
      // gives E(0, false).
      if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      } else {
         // The modifier applies a 0.6 fraction before the center alignment.
         Modifier modifier = eb_2.b(SizeKt.fillMaxWidth(Modifier.Companion, 0.6F), Alignment.Companion.getCenter());
         ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.settings_ic_notifications_permission_preference, composer, 0), null, modifier, null, null, 0.0F, null, composer, 48, 120);
         return Unit.INSTANCE;
      }
   }
}
