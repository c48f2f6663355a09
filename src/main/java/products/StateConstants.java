package products;

import kotlin.Unit;

import state.MutableState;
import state.NeverEqualPolicy;

public final class StateConstants {
  public static final int VALUE = 0;

  /**
   * The never-equal policy makes every write of Unit count as a change, so resetState always
   * notifies readers.
   */
  public static MutableState createState() {
    return androidx.compose.runtime.l_2.f(Unit.INSTANCE, NeverEqualPolicy.INSTANCE);
  }

  public static final void resetState(MutableState state) {
    state.setValue(Unit.INSTANCE);
  }
}
