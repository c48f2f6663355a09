/*
 * The second invoke argument is ignored. The flags passed on are the captured changed value with
 * bit 0 set, run through updateChangedFlags, so a stored 0 becomes updateChangedFlags(1).
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls ImageComponents.ImageDialog again with the captured URL and callback.
 */
public final class TextFieldLabelContent implements Function2 {
   public final String $imageUrl;
   public final Function0 $onClose;
   public final int $$changed;

   /**
    * The changed value comes first in the constructor; imageUrl and onClose are forwarded to
    * ImageDialog as given.
    */
   public TextFieldLabelContent(int changed, String imageUrl, Function0 onClose) {
      this.$imageUrl = imageUrl;
      this.$onClose = onClose;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      Composer composer = (Composer) o1;
      int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);

      ImageComponentsKt.ImageDialog(this.$imageUrl, this.$onClose, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
