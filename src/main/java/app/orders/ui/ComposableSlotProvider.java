/*
 * Feature contract: createSlot returns an n1.s1_2 and render draws content, both with the caller's
 * composer.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import org.jetbrains.annotations.NotNull;

import provider.FeatureProvider;

public interface ComposableSlotProvider extends FeatureProvider {
   @NotNull
   n1.s1_2 createSlot(Composer composer);

   @NotNull
   void render(Composer composer);
}
