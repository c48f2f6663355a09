package app.account.phoneverify;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class EmptyTextStateFactory implements Function0 {
   @Override
   public final Object invoke() {
      // Each invocation calls mutableStateOf afresh with an empty string.
      return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
   }
}
