/*
 * Stable contract that maps a density and two float values to one float.
 */
package app.swipeable;

import androidx.compose.runtime.Stable;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.unit.Density;

@Stable
public interface FractionCalculator {
    float interpolate(@NotNull Density density, float fromValue, float toValue);
}
