package products;

import android.view.KeyEvent;

import keys.KeyEvents;

public final class KeyEventUtils {
  public static final int VALUE = 0;

  // The key code sits in the upper 32 bits of the key value.
  public static final boolean matchesKeyCode(int keyCode, KeyEvent event) {
    // The int cast keeps only the shifted upper half.
    return (int) (KeyEvents.getKey(event) >> 32) == keyCode;
  }
}
