package app.addresses.ui;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SpacerKt;

public final class AddressSpacer {
    public static void addSpacer(Modifier.Companion modifier, float height, Composer composer, boolean value) {
        // Emits a spacer of the given height before value is passed on to the composer.
        SpacerKt.Spacer(g_2.g(modifier, height), composer, 0);
        if (value) composer.endNode(); else composer.endReplaceGroup();
    }
}
