/*
 * Supplies a new Compose mutable state holding the inverse of the captured boolean, so true yields
 * false; equality is structural.
 */
package app.orders.ui;

import kotlin.jvm.functions.Function0;

public final class CreateNegatedState implements Function0 {
   public final boolean negated;

   public CreateNegatedState(boolean negated) {
      this.negated = negated;
   }

   @Override
   public final Object invoke() {
      return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.valueOf(this.negated ^ true), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
   }
}
