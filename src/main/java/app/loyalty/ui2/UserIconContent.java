/*
 * Draws the loyalty_ic_user drawable through g7_2.a, with a modifier built from the stored size.
 * When composer.E rejects the changed bits, it calls composer.y() instead. It always returns Unit.
 */
package app.loyalty.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.support.g7_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.ma.R;

public final class UserIconContent implements Function2 {
  public final float size;

  public UserIconContent(float size) {
    this.size = size;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    int changed = (Integer) o1;
    // Bit 0 of changed, and whether its low two bits differ from 2, are both handed to composer.E.
    // Its answer chooses between drawing and composer.y().
    if (composer.E(changed & 1, (changed & 3) != 2)) {
      Modifier modifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.g_2.p(Modifier.Companion, this.size), 8);
      g7_2.a(f3.b_2.a(R.drawable.loyalty_ic_user, 0, composer), null, modifier, 0L, composer, 432, 8);
    } else {
      composer.y();
    }

    return Unit.INSTANCE;
  }
}
