/*
 * Repeats LevelProgressKt.showLevel with the captured width and four strings for the Composer
 * passed to invoke, using p2_2.a(1) instead of anything taken from o1.
 */
package app.loyalty.ui2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n1.p2_2;

public final class HeaderContent implements Function2 {
  public final String action;

  public final String label;

  public final String subtitle;

  public final String title;

  public final float width;

  public HeaderContent(float width, String title, String subtitle, String label, String action, int defaultFlags) {
    this.width = width;
    this.title = title;
    this.subtitle = subtitle;
    this.label = label;
    this.action = action;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    ((Integer) o1).intValue();
    // The order is width, title, subtitle, label, action. The four Strings share one type, so
    // swapping any two of them would still compile.
    LevelProgressKt.showLevel(this.width, this.title, this.subtitle, this.label, this.action, composer, p2_2.a(1));
    return Unit.INSTANCE;
  }
}
