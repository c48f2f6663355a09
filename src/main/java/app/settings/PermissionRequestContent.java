/*
 * Composable lambda with two forms, picked by the constructor that built it. The three-argument
 * form renders SettingsContent for a view state and click callback. The two-argument form draws
 * f1_2.b with a remembered SwitchAction made from a u1_2 state and a Function0. The state and
 * callback fields hold whichever pair the constructor received, and invoke casts them back
 * according to mode, so mode and field types must stay matched.
 */
package app.settings;

import app.ui.support.f1_2;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.repository.SettingsViewState;

import app.orders.ui.ComposeStyles;
import app.orders.ui.SwitchAction;

import n1.p2_2;
import n1.u1_2;

public final class PermissionRequestContent implements Function2 {
   public final int mode;

   public final Object state;
   public final Function callback;

   public PermissionRequestContent(u1_2 state, Function0 callback) {
       this.mode = 1;
       this.state = state;
      this.callback = callback;
   }

   /**
    * The changed argument is not stored, and mode 0 always passes p2_2.a(1) on to SettingsContent.
    */
   public PermissionRequestContent(SettingsViewState state, Function1 onClick, int changed) {
       this.mode = 0;
       this.state = state;
      this.callback = onClick;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Object result;
      switch (this.mode) {
         case 0:
             SettingsViewState viewState = (SettingsViewState)this.state;
             Function1 onClick = (Function1)this.callback;
             Composer contentComposer = (Composer)p1;
             int contentFlags = (Integer)p2;
             SettingsScreenKt.SettingsContent(viewState, onClick, contentComposer, p2_2.a(1));

             result = Unit.INSTANCE;
             break;
         default:
             u1_2 switchState = (u1_2)this.state;
             Function0 onSwitch = (Function0)this.callback;
             Composer composer = (Composer)p1;
             int flags = (Integer)p2;

             if (composer.E(flags & 1, (flags & 3) != 2)) {
                 // The non-short-circuit | makes M run for both values on every pass, even when
                 // the first already reports true.
                 boolean changed = composer.M(switchState) | composer.M(onSwitch);
                 Object switchAction = composer.h();
                 // The remembered action is recreated when its inputs change.
                 if (changed || switchAction == Composer.Companion.a) {
                     switchAction = new SwitchAction(switchState, onSwitch, 0);
                     composer.G(switchAction);
                 }

                 f1_2.b((Function0)switchAction, null, false, null, null, null, ComposeStyles.d, composer, 805306368, 510);
             } else {
                 composer.y();
             }

             result = Unit.INSTANCE;
             break;
      }

      return result;
   }
}
