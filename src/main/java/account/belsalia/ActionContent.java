package account.belsalia;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
/**
 * The constructor's changed argument is not stored. Flags always come from RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class ActionContent implements Function2 {
   public final MutableState state;
   public final Function1 onChange;

   public ActionContent(MutableState state, Function1 onChange, int changed) {
      this.state = state;
      this.onChange = onChange;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      ((Integer) o1).getClass();
      // The incoming int is used only through the cast and getClass above, which throw when it is
      // null.
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      BelsaLiaScreenKt.ConfirmationDialog(this.state, this.onChange, composer, flags);
      return Unit.INSTANCE;
   }
}
