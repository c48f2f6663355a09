package app.settings;


import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.repository.SettingsViewState;

import app.orders.ui.ComposeStyles;
import app.orders.ui.SwitchAction;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
/**
 * Two contents share one class. The SettingsViewState constructor selects mode 0 and the MutableState
 * constructor mode 1. State and callback are cast back by mode.
 */
public final class PermissionRequestContent implements Function2 {
   public final int mode;

   public final Object state;
   public final Function callback;

   public PermissionRequestContent(MutableState state, Function0 callback) {
       this.mode = 1;
       this.state = state;
      this.callback = callback;
   }

   /**
    * The changed argument is not kept. Mode 0 always passes RecomposeScopeImplKt.updateChangedFlags(1), whatever value was given
    * here.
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
             SettingsScreenKt.SettingsContent(viewState, onClick, contentComposer, RecomposeScopeImplKt.updateChangedFlags(1));

             result = Unit.INSTANCE;
             break;
         default:
             MutableState switchState = (MutableState)this.state;
             Function0 onSwitch = (Function0)this.callback;
             Composer composer = (Composer)p1;
             int flags = (Integer)p2;

             if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                 // Using | rather than || makes both M calls run every time, so the call sequence
                 // never varies.
                 boolean changed = composer.changed(switchState) | composer.changed(onSwitch);
                 Object switchAction = composer.rememberedValue();
                 // The remembered action is recreated when its inputs change.
                 if (changed || switchAction == Composer.Companion.getEmpty()) {
                     switchAction = new SwitchAction(switchState, onSwitch, 0);
                     composer.updateRememberedValue(switchAction);
                 }

                 // The remembered action, not onSwitch itself, is passed on as the handler.
                 androidx.compose.material3.ButtonKt.Button((Function0)switchAction, null, false, null, null, null, ComposeStyles.d, composer, 805306368, 510);
             } else {
                 composer.skipToGroupEnd();
             }

             result = Unit.INSTANCE;
             break;
      }

      return result;
   }
}
