/*
 * Composable body that renders a store's history item through a CheckoutRenderer found in the
 * provider map of the current composition. It builds the request from the store slug, fixed
 * padding and the captured parameters. It also hands the renderer a click handler that is kept
 * across recompositions until the task scope, analytics or view state changes.
 */
package app.store.ui;

import java.util.Map;

import androidx.compose.runtime.Composer;
import app.analytics.Analytics;
import app.async.TaskScope;
import app.banner2.ApiEndpoint;
import app.banner2.CheckoutRenderer;
import app.di2.MessageBuilder;
import app.layout.ContentPadding;
import app.providers.LocalProviders;
import app.providers.ProvidableMap;
import app.stores.data.StoreHomeViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContent implements Function2 {
    public final StoreHomeViewState config;
    public final Map params;
    public final TaskScope viewModel;
    public final Analytics callbacks;

    public ComposeContent(StoreHomeViewState storeHomeViewState, Map map, TaskScope taskScope, Analytics analytics) {
        this.config = storeHomeViewState;
        this.params = map;
        this.viewModel = taskScope;
        this.callbacks = analytics;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Looks up the renderer by class in the provider map; a value of any other type is
            // treated as absent.
            Object obj3 = ((ProvidableMap) composer.consume(LocalProviders.local)).map.get(CheckoutRenderer.class);
            if (!(obj3 instanceof CheckoutRenderer)) {
                obj3 = null;
            }
            CheckoutRenderer checkoutRenderer = (CheckoutRenderer) obj3;
            if (checkoutRenderer != null) {
                ApiEndpoint.History history = new ApiEndpoint.History(this.config.store.slug);
                ContentPadding b = androidx.compose.foundation.layout.f_2.b(0.0f, 4, 0.0f, 16, 5);
                TaskScope taskScope = this.viewModel;
                Analytics analytics = this.callbacks;
                StoreHomeViewState storeHomeViewState = this.config;
                boolean changed = composer.changed(taskScope) | composer.changed(analytics) | composer.changed(storeHomeViewState);
                Object rememberedValue = composer.rememberedValue();
                // A new handler is built when any of the three inputs changed or nothing was
                // remembered yet at this slot; otherwise the previous instance is reused, so the
                // renderer keeps receiving the same callback.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ComputedItemsHandler(taskScope, analytics, storeHomeViewState);
                    composer.updateRememberedValue(rememberedValue);
                }
                // renderItem returns composable content that is invoked right away with a change
                // mask of 0.
                checkoutRenderer.renderItem(history, this.params, b, null, (Function1) rememberedValue, null, composer).invoke(composer, 0);
                return Unit.INSTANCE;
            }
            // Reached only when no renderer is provided, so composition fails instead of rendering
            // without it.
            throw new IllegalStateException(MessageBuilder.concatMessage("Unable to find '", CheckoutRenderer.class, "' provider."));
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
