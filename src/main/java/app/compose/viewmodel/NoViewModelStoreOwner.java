package app.compose.viewmodel;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

// Default value of the composition local: no owner is provided
public final class NoViewModelStoreOwner implements Function0 {
    public NoViewModelStoreOwner() {
    }

    @Override
    public final Object invoke() {
        StaticProvidableCompositionLocal ownerLocal = ViewModelStoreLocal.LocalViewModelStore;
        return null;
    }
}
