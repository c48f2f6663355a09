/*
 * Stores an icon painter, text layout info, two longs, an enabled flag, a done callback and two
 * flag words. It passes them in that order to the progress sheet composable whenever invoked with
 * a composer.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import painter.IconPainter;
import state.ChangedFlagsUpdater;
import text.layout.TextLayoutInfo;

public final class RenderPriceSection implements Function2 {
   public final IconPainter textStyle;
   public final TextLayoutInfo fontFamily;
   public final long fontSize;
   public final long letterSpacing;
   public final boolean enabled;
   public final Function0 onDone;
   public final int changed;
   public final int changedBits;

   public RenderPriceSection(IconPainter textStyle, TextLayoutInfo fontFamily, long fontSize, long letterSpacing, boolean enabled, Function0 onDone, int changed, int changedBits) {
      this.textStyle = textStyle;
      this.fontFamily = fontFamily;
      this.fontSize = fontSize;
      this.letterSpacing = letterSpacing;
      this.enabled = enabled;
      this.onDone = onDone;
      this.changed = changed;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The first flag word is made odd before conversion, so 8 becomes 9. The second flag word
      // goes through untouched, and the changed value given to invoke is discarded.
      int changedFlags = ChangedFlagsUpdater.updateChangedFlags(this.changed | 1);
      OrderDetailsKt.showProgressSheet(this.textStyle, this.fontFamily, this.fontSize, this.letterSpacing, this.enabled, this.onDone, composer, changedFlags, this.changedBits);
      return Unit.INSTANCE;
   }
}
