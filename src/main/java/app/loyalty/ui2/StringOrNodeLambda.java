package app.loyalty.ui2;

import androidx.compose.runtime.Composer;

import app.loyalty.ui3.VendorCardInviteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
/**
 * kind 0 reads payload as the header title. Every other kind reads it as a MutableState for the invite
 * field.
 */
public final class StringOrNodeLambda implements Function2 {
  public final int kind;

  public final Object payload;

  public final Function1 callback;

  /**
   * defaultFlags is accepted but never stored.
   */
  public StringOrNodeLambda(Object payload, Function1 callback, int defaultFlags, int kind) {
    this.kind = kind;
    this.payload = payload;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    switch (this.kind) {
      case 0: {
        String title = (String) this.payload;
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Both branches pass the constant 1 to updateChangedFlags, not o1, which is only unboxed.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        LoyaltyHeaderKt.LoyaltyHeader(title, this.callback, composer, changed);
        return Unit.INSTANCE;
      }
      default: {
        MutableState state = (MutableState) this.payload;
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        VendorCardInviteKt.InviteCodeField(state, this.callback, composer, changed);
        return Unit.INSTANCE;
      }
    }
  }
}
