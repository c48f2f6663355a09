/*
 * Draws one of two things, depending on which constructor built it. The String constructor gives
 * kind 0, which shows the title as text in a style read through composer.P(dm_2.a). The Modifier
 * constructor gives kind 1, which shows ProductDetailScreenKt.SectionLoadingPlaceholder.
 */
package app.loyalty.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.banner2.ProductDetailScreenKt;

import app.ui.support.bm_2;
import app.ui.support.dm_2;
import app.ui.support.yk_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n1.p2_2;

public final class TitleOrModifierLambda implements Function2 {
  public final int kind;

  public final Object payload;

  public TitleOrModifierLambda(String title) {
    this.kind = 0;
    this.payload = title;
  }

  public TitleOrModifierLambda(Modifier modifier, int defaultFlags) {
    this.kind = 1;
    this.payload = modifier;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    switch (this.kind) {
      case 0: {
        String title = (String) this.payload;
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // The text is drawn only when composer.E accepts the changed bits; otherwise composer.y()
        // runs and nothing is drawn.
        if (composer.E(changed & 1, (changed & 3) != 2)) {
          yk_2.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((bm_2) composer.P(dm_2.a)).o, composer, 0, 0, 131070);
        } else {
          composer.y();
        }
        return Unit.INSTANCE;
      }
      default: {
        Modifier modifier = (Modifier) this.payload;
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The placeholder always receives p2_2.a(1), whatever o1 holds.
        ProductDetailScreenKt.SectionLoadingPlaceholder(modifier, composer, p2_2.a(1));
        return Unit.INSTANCE;
      }
    }
  }
}
