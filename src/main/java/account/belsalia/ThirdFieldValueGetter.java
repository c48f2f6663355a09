/*
 * Each call creates a new observable state seeded with the holder's current
 * getShowOnBackSignOutAlert value; with structural equality, writing an equal value triggers no
 * update.
 */
package account.belsalia;

import kotlin.jvm.functions.Function0;

import belsalia.BelsaLiaViewState;

public final class ThirdFieldValueGetter implements Function0 {
   public final BelsaLiaViewState holder;

   public ThirdFieldValueGetter(BelsaLiaViewState holder) {
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.holder.getShowOnBackSignOutAlert(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
   }
}
