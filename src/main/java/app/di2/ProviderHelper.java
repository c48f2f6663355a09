/*
 * Wraps a SwitchingProvider for the given id in DoubleCheck, so the returned provider creates its
 * value once and then keeps returning it.
 */
package app.di2;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ProviderHelper {

    public static Provider createProvider(
            AppComponent component,
            int switchId
    ) {
        return DoubleCheck.provider(
                new AppComponent.SwitchingProvider<>(component, switchId)
        );
    }
}
