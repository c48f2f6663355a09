package account.belsalia;

import a3.f4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import n1.u1_2;

public final class SubmitAction implements Function0 {
   public final f4_2 focusManager;
   public final u1_2 firstState;
   public final Function1 onSubmit;
   public final u1_2 secondState;

   public SubmitAction(f4_2 focusManager, Function1 onSubmit, u1_2 firstState, u1_2 secondState) {
      this.focusManager = focusManager;
      this.onSubmit = onSubmit;
      this.firstState = firstState;
      this.secondState = secondState;
   }

   @Override
   public final Object invoke() {
      f4_2 manager = this.focusManager;
      // A null focusManager skips only this step. The submit still happens.
      if (manager != null) {
         manager.c();
      }

      // Both field values are read when the action is invoked, not when it is constructed.
      this.onSubmit.invoke(new BelsaLiaAction.Save((String) this.firstState.getValue(), (String) this.secondState.getValue()));
      return Unit.INSTANCE;
   }
}
