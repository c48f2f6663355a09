package app.loyalty.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import viewmodel.ViewModelBase;

import app.analytics.params.ViewStoreRequest;

/**
 * Kind 0 sets a boolean state to true. Kind 1 returns a store_section pair. Any other kind returns
 * the view model's current state.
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
                // Both casts must hold, or ClassCastException is thrown: source a Builder, and its
                // params a Params.
                String section = ((ViewStoreRequest.Params) ((ViewStoreRequest.Builder) source).params).storeSection;
                return new Pair("store_section", section);
            }
            default:
                return ((ViewModelBase) source).currentState();
        }
    }

    public final int kind;
    public final Object source;

    public StorePairProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
