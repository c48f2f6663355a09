/*
 * Composable body for the loading screen. It reads the provider map through
 * LocalProviders.current, then finds the app-update provider and the auth provider. In that order,
 * it initializes each one and emits its content. A missing provider throws, and when the composer
 * check fails the body is skipped.
 */
package app.loading;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.appupdate.AppUpdateComposables;
import app.appupdate.AppUpdateProvider;
import app.di2.MessageBuilder;
import app.providers.LocalProviders;
import app.providers.ProvidableMap;

import app.runtime.ProvidedValueKey;

import onboarding.auth.AuthComposables;
import onboarding.auth.AuthProvider;

public final class LoadingScreenLambda implements Function2<Composer, Integer, Unit> {
    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        int changed = num.intValue();
        // The arguments are bit 0 of the flags and whether the low two bits differ from 2. For
        // example, changed = 2 gives 0 and false.
        if (composer2.E(changed & 1, (changed & 3) != 2)) {
            ProvidedValueKey local = LocalProviders.current;
            Object appUpdate = ((ProvidableMap) composer2.P(local)).providers.get(AppUpdateProvider.class);
            // An entry of another type is treated the same as a missing one.
            AppUpdateProvider appUpdateProvider = appUpdate instanceof AppUpdateProvider ? (AppUpdateProvider) appUpdate : null;
            if (appUpdateProvider != null) {
                appUpdateProvider.initialize(composer2);
                AppUpdateComposables.content.invoke(composer2, 0);
                // The auth provider is looked up only after the app-update content is emitted, so
                // a missing app-update provider throws first.
                Object auth = ((ProvidableMap) composer2.P(local)).providers.get(AuthProvider.class);
                AuthProvider authProvider = auth instanceof AuthProvider ? (AuthProvider) auth : null;
                if (authProvider != null) {
                    authProvider.initialize(composer2);
                    AuthComposables.content.invoke(composer2, 0);
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException(MessageBuilder.concatMessage("Unable to find '", AuthProvider.class, "' provider."));
            }
            throw new IllegalStateException(MessageBuilder.concatMessage("Unable to find '", AppUpdateProvider.class, "' provider."));
        }
        composer2.y();
        return Unit.INSTANCE;
    }
}
