/*
 * Composable lambda that draws the notifications-permission preference drawable through l1_2.a. It
 * uses a modifier built from q_2.a at 0.6F and then eb_2.b with c_2.a_2.n. When E returns false it
 * calls y and draws nothing.
 */
package app.settings;

import app.compose.l1_2;

import com.google.android.gms.internal.measurement.eb_2;

import d2.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import ro.ixnenia.bringo.ma.R;

import session.c_2;

public final class PermissionPreferenceContent implements Function2 {
   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      int flags = (Integer)p2;
      if (!composer.E(flags & 1, (flags & 3) != 2)) {
         composer.y();
         return Unit.INSTANCE;
      } else {
         Modifier modifier = eb_2.b(q_2.a(Modifier.Companion.b, 0.6F), c_2.a_2.n);
         l1_2.a(f3.b_2.a(R.drawable.settings_ic_notifications_permission_preference, 0, composer), null, modifier, null, null, 0.0F, null, composer, 48, 120);
         return Unit.INSTANCE;
      }
   }
}
