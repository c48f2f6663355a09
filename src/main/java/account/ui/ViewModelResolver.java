package account.ui;

import androidx.lifecycle.j1_2;

import app.viewmodel.HiltViewModelFactoryCreator;

public final class ViewModelResolver {
    /**
     * The factory lookup is bracketed by f(startKey) and f(endKey), in that order. composer and
     * factoryComposer may be different objects.
     */
    public static HiltViewModelFactoryCreator obtainViewModel(androidx.compose.runtime.b_2 composer, int startKey, j1_2 owner, androidx.compose.runtime.b_2 factoryComposer, int endKey) {
        composer.f(startKey);
        HiltViewModelFactoryCreator factory = l6.a_2.a(owner, factoryComposer);
        composer.f(endKey);
        return factory;
    }
}
