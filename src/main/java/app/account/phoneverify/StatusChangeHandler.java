/*
 * Back action for the phone verification flow that chooses a target from the current step:
 * PhoneNumberStep sends UiEvent.Back to onChange, and SecurityCodeStep sends
 * SignUpAction.BackTo(PhoneNumberStep.INSTANCE), which returns the user to number entry.
 */
package app.account.phoneverify;

import account.phoneverify.PhoneNumberVerifyViewState;

import app.ui.lazylist.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

public final class StatusChangeHandler implements Function0 {
   public final PhoneNumberVerifyViewState state;
   public final Function1 onChange;

   public StatusChangeHandler(PhoneNumberVerifyViewState state, Function1 onChange) {
      this.state = state;
      this.onChange = onChange;
   }

   @Override
   public final Object invoke() {
      // The step is read each time invoke runs, so the choice follows the state's step at click
      // time, not at construction.
      PhoneNumberVerifyViewState.PhoneVerifyStep step = this.state.getStep();
      PhoneNumberVerifyViewState.PhoneVerifyStep.PhoneNumberStep previousStep;
      if (step instanceof PhoneNumberVerifyViewState.PhoneVerifyStep.PhoneNumberStep) {
         // A null previous step means there is no earlier step in this flow, so control leaves the
         // screen with UiEvent.Back.
         previousStep = null;
      } else {
         // Any other step type throws NoWhenBranchMatchedException, so a new step subclass must be handled here.
         if (!(step instanceof PhoneNumberVerifyViewState.PhoneVerifyStep.SecurityCodeStep)) {
            throw new NoWhenBranchMatchedException();
         }

         previousStep = PhoneNumberVerifyViewState.PhoneVerifyStep.PhoneNumberStep.INSTANCE;
      }

      Function1 onChange = this.onChange;
      // For example, a state on SecurityCodeStep reaches the else branch, and onChange receives
      // BackTo wrapping PhoneNumberStep.INSTANCE.
      if (previousStep == null) {
         UiEvent.Back back = UiEvent.Back.INSTANCE;
         onChange.invoke(back);
      } else {
         SignUpAction.BackTo backTo = new SignUpAction.BackTo(previousStep);
         onChange.invoke(backTo);
      }

      return Unit.INSTANCE;
   }
}
