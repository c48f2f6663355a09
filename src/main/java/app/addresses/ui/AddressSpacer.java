/*
 * Draws a spacer with the modifier returned by g_2.g(modifier, height). Only after that does it
 * call Y on the composer with the given flag.
 */
package app.addresses.ui;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.runtime.b_2;
import androidx.compose.ui.Modifier;

import foundation.SpacerComposables;

public final class AddressSpacer {
    public static void addSpacer(Modifier.Companion modifier, float height, b_2 composer, boolean value) {
        SpacerComposables.spacer(composer, g_2.g(modifier, height));
        composer.Y(value);
    }
}
