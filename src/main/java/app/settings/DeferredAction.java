/*
 * Zero-argument action: mode 0 sends UiEvent.Back.instance to the Function1 held in target, and
 * other modes get a node from target through z2.h_2.f and request autofill for it.
 */
package app.settings;

import app.ui.lazylist.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function0 {
   public final int mode;
   public final Object target;

   public DeferredAction(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
             ((Function1) this.target).invoke(UiEvent.Back.instance);
             return Unit.INSTANCE;
         default:
             androidx.compose.ui.node.d_2 node = z2.h_2.f((y0.j_2) this.target);
             // requestAutofill is called only when the node's D field is false. Otherwise the
             // action does nothing beyond returning Unit.
             if (!node.D) {
                z2.d0_2.a(node).requestAutofill(node);
             }
             return Unit.INSTANCE;
      }
   }
}
