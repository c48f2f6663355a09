package account.belsalia;

import kotlin.jvm.functions.Function0;

import belsalia.BelsaLiaViewState;

/**
 * Reads the first name each time it is invoked, not once at construction.
 */
public final class FirstFieldValueGetter implements Function0 {
   public final BelsaLiaViewState holder;

   public FirstFieldValueGetter(BelsaLiaViewState holder) {
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.holder.getFirstName(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
   }
}
