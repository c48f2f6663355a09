/*
 * popUpTo options lambda that sets inclusive, so the target destination itself is popped too;
 * SearchBarcodeRouteBuilder uses it.
 */
package app.search2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SavedStateBuilder implements Function1 {
   @Override
   public final Object invoke(Object param) {
      ((androidx.navigation.PopUpToBuilder) param).setInclusive(true);
      return Unit.INSTANCE;
   }
}
