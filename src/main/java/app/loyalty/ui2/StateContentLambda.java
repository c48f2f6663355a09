/*
 * Repeats VoucherCardKt.VoucherCard with the stored modifier and UserLoyaltyCardBo for the
 * Composer given to invoke, then returns Unit.
 */
package app.loyalty.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.loyalty.bo.UserLoyaltyCardBo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n1.p2_2;

public final class StateContentLambda implements Function2 {
  public final int changedFlags;

  public final Modifier modifier;

  public final UserLoyaltyCardBo state;

  public StateContentLambda(Modifier modifier, UserLoyaltyCardBo state, int changedFlags) {
    this.modifier = modifier;
    this.state = state;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    ((Integer) o1).intValue();
    // Bit 0 is set on the stored flags before p2_2.a is called, so a stored 2 is passed as 3. o1
    // plays no part.
    int changed = p2_2.a(this.changedFlags | 1);
    VoucherCardKt.VoucherCard(this.modifier, this.state, composer, changed);
    return Unit.INSTANCE;
  }
}
