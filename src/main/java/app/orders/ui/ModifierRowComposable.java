/*
 * Content lambda that renders ServiceUserScreenKt.OrderDeliveriesSummary for the captured
 * DeliveryInfo with the captured Modifier.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.orders.mapping.DeliveryInfo;

public final class ModifierRowComposable implements Function2 {
   public final Modifier modifier;
   public final DeliveryInfo info;

   public ModifierRowComposable(Modifier modifier, DeliveryInfo info, int changed) {
      this.modifier = modifier;
      this.info = info;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ((Integer)changedArg).getClass();
      // The flags passed are the constant updateChangedFlags(7), so changedArg matters only as an
      // Integer check; the composer is cast inline.
      ServiceUserScreenKt.OrderDeliveriesSummary(this.modifier, this.info, (Composer)composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
      return Unit.INSTANCE;
   }
}
