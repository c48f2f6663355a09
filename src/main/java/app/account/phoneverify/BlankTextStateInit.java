package app.account.phoneverify;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class BlankTextStateInit implements Function0 {
   @Override
   public final Object invoke() {
      // Same as EmptyTextStateFactory: each invocation calls mutableStateOf with an empty string.
      return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
   }
}
