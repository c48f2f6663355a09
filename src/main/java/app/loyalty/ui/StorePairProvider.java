/*
 * Runs one small action selected by kind, casting source to the type that kind needs; any other
 * kind has no effect and returns Unit.
 */
package app.loyalty.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import app.analytics.params.ViewStoreRequest;

/**
 * Kind 0 sets a boolean state to true. Kind 1 returns a store_section pair. Only kinds 0 and 1 are
 * built in this app.
 */
public final class StorePairProvider implements Function0 {
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MutableState state = (MutableState) source;
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 1: {
                // source must be a ViewStoreRequestBuilder whose params is a ViewStoreParams,
                // otherwise a cast throws ClassCastException.
                String section = ((ViewStoreRequest.ViewStoreParams) ((ViewStoreRequest.ViewStoreRequestBuilder) source).params).getStoreSection();
                return new Pair("store_section", section);
            }
            // An unexpected kind returns quietly rather than raising an error.
            default:
                return Unit.INSTANCE;
        }
    }

    public final int kind;
    public final Object source;

    public StorePairProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
