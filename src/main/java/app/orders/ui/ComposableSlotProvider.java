package app.orders.ui;

import androidx.compose.runtime.Composer;

import org.jetbrains.annotations.NotNull;

import provider.FeatureProvider;

/**
 * Feature provider with a slot factory and a render entry point, both taking the caller's
 * Composer.
 */
public interface ComposableSlotProvider extends FeatureProvider {
   @NotNull
   androidx.compose.runtime.MutableIntState createSlot(Composer composer);

   @NotNull
   void render(Composer composer);
}
