/*
 * One Function2 whose kind picks what it draws. Kind 0 shows a String title as full-width text.
 * Kind 1 renders VendorCardInvite for a List. Any other kind shows a button whose click action is
 * built from a u1_2 state and kept in the composition. Kind 0 and the default branch check the
 * changed bits with composer.E and call composer.y() when they skip drawing; kind 1 draws on every
 * call.
 */
package app.loyalty.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.loyalty.ui3.VendorCardInviteKt;

import app.ui.support.yk_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import n1.p2_2;
import n1.u1_2;

import webview.ComposableContents;
import webview.StateClickAction;

public final class KindSwitchLambda implements Function2 {
  /**
   * 0 picks the text branch, 1 picks the invite branch, and every other value picks the button
   * branch.
   */
  public final int kind;

  public final Object payload;

  /**
   * This constructor fixes kind at 1, so the list always reaches the VendorCardInvite branch.
   */
  public KindSwitchLambda(int defaultFlags, List payload) {
    this.kind = 1;
    this.payload = payload;
  }

  /**
   * The caller must pass a payload of the type that the chosen kind casts to; otherwise invoke
   * fails with a ClassCastException.
   */
  public KindSwitchLambda(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    switch (this.kind) {
      case 0: {
        String title = (String) this.payload;
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        if (composer.E(changed & 1, (changed & 3) != 2)) {
          yk_2.b(title, androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.g_2.e(Modifier.Companion, 1.0F), 28, 0.0F, 20, 0.0F, 10), 0L, 0L, null, 0L, null, new v3.h_2(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 261116);
        } else {
          composer.y();
        }
        return Unit.INSTANCE;
      }
      case 1: {
        List items = (List) this.payload;
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        VendorCardInviteKt.VendorCardInvite(items, composer, p2_2.a(1));
        return Unit.INSTANCE;
      }
      default: {
        u1_2 state = (u1_2) this.payload;
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        if (composer.E(changed & 1, (changed & 3) != 2)) {
          boolean stateChanged = composer.M(state);
          Object onClick = composer.h();
          // Remember the click action, recreating it only when the state changes.
          if (stateChanged || onClick == Composer.Companion.a) {
            onClick = new StateClickAction(state);
            composer.G(onClick);
          }
          // ComposableContents.buttonContent supplies the button's content; only the kept onClick
          // depends on the state.
          h1.f1_2.b((Function0) onClick, null, false, null, null, null, ComposableContents.buttonContent, composer, 805306368, 510);
        } else {
          composer.y();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
