package app.account.phoneverify;

import platform.Cancelable;

import app.ui.lazylist.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissAndNotify implements Function0 {
   public final Cancelable dismissible;
   public final Function1 onDone;

   public DismissAndNotify(Cancelable dismissible, Function1 onDone) {
      this.dismissible = dismissible;
      this.onDone = onDone;
   }

   @Override
   public final Object invoke() {
      // A null dismissible is allowed and skipped. When one is present, it is cancelled before
      // onDone receives UiEvent.Back.
      Cancelable dismissible = this.dismissible;
      if (dismissible != null) {
         dismissible.cancel();
      }

      UiEvent.Back back = UiEvent.Back.INSTANCE;
      this.onDone.invoke(back);
      return Unit.INSTANCE;
   }
}
