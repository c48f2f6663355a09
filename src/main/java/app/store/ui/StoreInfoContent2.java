/*
 * Composable lambda that renders a store's favourite action through a CheckoutRenderer taken from
 * the local provider map. It builds a Favourite endpoint from the store code and reads the current
 * Long from state. It also passes a remembered StateLambda built from scope, analytics and store,
 * then invokes the composable that render returns. Without a registered renderer, composition
 * fails with IllegalStateException.
 */
package app.store.ui;

import java.util.Map;

import androidx.compose.runtime.Composer;

import app.analytics.Analytics;
import app.banner2.ApiEndpoint;
import app.banner2.CheckoutRenderer;
import app.di2.MessageBuilder;
import app.stores.data.StoreHomeViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.StateLambda;

import layout.PaddingValues;

import providers.LocalProviders;
import providers.ProvidableMap;

import runtime.MutableState;

import timeout.CoroutineScope;

public final class StoreInfoContent2 implements Function2 {
    public final StoreHomeViewState store;
    public final Map extras;
    public final CoroutineScope scope;
    public final Analytics searchState;
    public final MutableState state;

    public StoreInfoContent2(StoreHomeViewState storeHomeViewState, Map extras, CoroutineScope coroutineScope, Analytics analytics, MutableState mutableState) {
        this.store = storeHomeViewState;
        this.extras = extras;
        this.scope = coroutineScope;
        this.searchState = analytics;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int changedBit = (Integer) changed;
        // When E returns false, nothing is rendered and only composer.y is called.
        if (composer2.E(changedBit & 1, (changedBit & 3) != 2)) {
            Object provider = ((LocalProviders) composer2.P(ProvidableMap.LOCAL)).providers.get(CheckoutRenderer.class);
            // A provider stored under the class key but of another type counts as missing, so it
            // also leads to the exception below.
            if (!(provider instanceof CheckoutRenderer)) {
                provider = null;
            }
            CheckoutRenderer checkoutRenderer = (CheckoutRenderer) provider;
            if (checkoutRenderer == null) {
                throw new IllegalStateException(MessageBuilder.concatMessage("Unable to find '", CheckoutRenderer.class, "' provider."));
            }
            ApiEndpoint.Favourite favourite = new ApiEndpoint.Favourite(this.store.store.code);
            PaddingValues padding = androidx.compose.foundation.layout.PaddingKt.b(0.0F, 4, 0.0F, 16, 5);
            // state is read on every pass, so a new Long reaches the renderer without rebuilding
            // the remembered callback.
            Long l2 = (Long) this.state.getValue();
            // The non-short-circuit | calls composer.m for all three inputs on every pass; a
            // change reported for any of them rebuilds the StateLambda.
            boolean changedCS = composer2.m(this.scope);
            boolean changedMS = changedCS | composer2.m(this.searchState);
            boolean changedSC = changedMS | composer2.m(this.store);
            Object rememberedValue = composer2.h();
            if (changedSC || rememberedValue == Composer.a_3.a) {
                rememberedValue = new StateLambda(this.scope, this.searchState, this.store, 1);
                composer2.G(rememberedValue);
            }
            // The renderer returns a composable, which is invoked at once with the same composer
            // and changed value 0.
            checkoutRenderer.render(favourite, this.extras, padding, l2, (Function1) rememberedValue, null, composer2).invoke(composer2, 0);
        } else {
            composer2.y();
        }
        return Unit.INSTANCE;
    }
}
