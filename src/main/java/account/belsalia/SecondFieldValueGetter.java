package account.belsalia;

import kotlin.jvm.functions.Function0;

import belsalia.BelsaLiaViewState;

/**
 * Reads the last name each time it is invoked, not once at construction.
 */
public final class SecondFieldValueGetter implements Function0 {
   public final BelsaLiaViewState holder;

   public SecondFieldValueGetter(BelsaLiaViewState holder) {
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.holder.getLastName(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
   }
}
