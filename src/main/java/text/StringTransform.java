/*
 * Single-method contract that maps a non-null input string to a transformed string.
 */
package text;

import org.jetbrains.annotations.NotNull;

public interface StringTransform {
   String transform(@NotNull String input);
}
