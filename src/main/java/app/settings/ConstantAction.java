/*
 * Zero-argument action whose result depends on mode: mode 0 returns Unit, and any other mode
 * builds a new mutable state holding false with structural equality.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantAction implements Function0 {
   public final int mode;

   public ConstantAction(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
             return Unit.INSTANCE;
         default:
             // A fresh state object is created on every call, so a caller that wants one shared
             // flag must keep the first result.
             return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      }
   }
}
