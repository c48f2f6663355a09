/*
 * createState makes a Compose state holding Unit under a never-equal policy. Because of that
 * policy, each resetState write counts as a change even though the value stays Unit.
 */
package products;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class StateConstants {
  public static final int VALUE = 0;

  public static MutableState createState() {
    return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Unit.INSTANCE, androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy());
  }

  public static final void resetState(MutableState state) {
    state.setValue(Unit.INSTANCE);
  }
}
