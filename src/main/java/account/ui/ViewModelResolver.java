package account.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.HiltViewModelFactoryCreator;

public final class ViewModelResolver {
    /**
     * The factory lookup is bracketed by f(startKey) and f(endKey), in that order. composer and
     * factoryComposer may be different objects.
     */
    public static HiltViewModelFactoryCreator obtainViewModel(androidx.compose.runtime.Composer composer, int startKey, ViewModelStoreOwner owner, androidx.compose.runtime.Composer factoryComposer, int endKey) {
        composer.startReplaceableGroup(startKey);
        HiltViewModelFactoryCreator factory = l6.a_2.a(owner, factoryComposer);
        composer.startReplaceableGroup(endKey);
        return factory;
    }
}
