package app.compose.viewmodel;

import composition.ProvidedValueKey;

import kotlin.jvm.functions.Function0;

// Default value of the composition local: no owner is provided
public final class NoViewModelStoreOwner implements Function0 {
    public NoViewModelStoreOwner() {
    }

    @Override
    public final Object invoke() {
        ProvidedValueKey ownerLocal = ViewModelStoreLocal.LocalViewModelStore;
        return null;
    }
}
