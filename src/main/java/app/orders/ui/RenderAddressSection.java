/*
 * Captures every argument of an order participant card, so calling it with a composer renders the
 * card again with the same values.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.orders.mapping.DeliveryInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import state.ChangedFlagsUpdater;

public final class RenderAddressSection implements Function2 {
   public final Modifier modifier;
   public final DeliveryInfo.ParticipantRole address;
   public final boolean enabled;
   public final DeliveryInfo model;
   public final long price;
   public final boolean active;
   public final Function0 onClick;
   public final int changed;
   public final int changedBits;

   public RenderAddressSection(Modifier modifier, DeliveryInfo.ParticipantRole address, boolean enabled, DeliveryInfo model, long price, boolean active, Function0 onClick, int changed, int changedBits) {
      this.modifier = modifier;
      this.address = address;
      this.enabled = enabled;
      this.model = model;
      this.price = price;
      this.active = active;
      this.onClick = onClick;
      this.changed = changed;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The changed value passed to invoke is discarded. The stored flags get bit 0 forced on
      // before conversion, so a stored 0 becomes 1 and a stored 6 becomes 7. The stored
      // changedBits value goes through unconverted as the final argument.
      int changedFlags = ChangedFlagsUpdater.updateChangedFlags(this.changed | 1);
      OrderDetailsKt.OrderParticipantCard(this.modifier, this.address, this.enabled, this.model, this.price, this.active, this.onClick, composer, changedFlags, this.changedBits);
      return Unit.INSTANCE;
   }
}
