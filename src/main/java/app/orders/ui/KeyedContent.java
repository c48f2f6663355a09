/*
 * Composable body that looks up an ImageLoaderFactory in the provider map supplied through the
 * composition. It asks the factory for content for $label, sized to the full width, and runs that
 * content at once with flags 0.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.barcode.ui.ImageLoaderFactory;
import app.di2.MessageBuilder;
import composables.LocalComposableInstancesProviderKt;
import app.providers.ProvidableMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyedContent implements Function2 {
    public final String $label;

    public KeyedContent(String str) {
        this.$label = str;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        int $changed = (Integer) p1;
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // The map lookup is keyed by the class object, and the instanceof check below turns
            // both a missing entry and an entry of another type into null.
            Object provider = ((ProvidableMap) $composer.consume(LocalComposableInstancesProviderKt.getLocalComposableInstancesProvider())).providers.get(ImageLoaderFactory.class);
            ImageLoaderFactory factory = (ImageLoaderFactory) (!(provider instanceof ImageLoaderFactory) ? null : provider);
            if (factory == null) {
                // There is no fallback: composing without a registered factory stops with an
                // IllegalStateException that names ImageLoaderFactory.
                throw new IllegalStateException(MessageBuilder.concatMessage("Unable to find '", ImageLoaderFactory.class, "' provider."));
            }
            factory.loadImagePainter(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), this.$label, $composer)
                    .invoke($composer, Integer.valueOf(0));
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
