/*
 * Opens a replaceable group with startKey, builds a Hilt view-model factory for owner through
 * factoryComposer, then opens a group with endKey. Both groups stay open on return, so the caller
 * must end them.
 */
package account.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelResolver {
    public static ViewModelProvider.Factory obtainViewModel(androidx.compose.runtime.Composer composer, int startKey, ViewModelStoreOwner owner, androidx.compose.runtime.Composer factoryComposer, int endKey) {
        composer.startReplaceableGroup(startKey);
        ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, factoryComposer, 0);
        composer.startReplaceableGroup(endKey);
        return factory;
    }
}
