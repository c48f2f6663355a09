package app.swipeable;

import core.ApiMarker;

import org.jetbrains.annotations.NotNull;

import app.density.Density;

@ApiMarker
public interface FractionCalculator {
    float interpolate(@NotNull Density density, float fromValue, float toValue);
}
