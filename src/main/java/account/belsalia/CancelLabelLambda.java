/*
 * Draws the platform's Cancel text as a button label, or skips the composition group when nothing
 * needs redrawing.
 */
package account.belsalia;

import androidx.compose.runtime.Composer;

import app.ui.support.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Label of the cancelling button: the platform's Cancel text.
 */
public final class CancelLabelLambda implements Function3 {

   @Override
   public final Object invoke(Object scope, Object o, Object o1) {
      Composer composer = (Composer) o;
      int changed = (Integer) o1;
      // With changed = 16 the first argument is false and the composer may skip. With 0 or 17 it
      // is true and the text is drawn.
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         Text.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(android.R.string.cancel, composer, 0), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
