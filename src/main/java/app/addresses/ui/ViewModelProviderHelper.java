/*
 * Creates a ViewModel through ViewModelCreationKt.createViewModel for the given class, owner,
 * factory and extras, then ends two replaceable groups on the composer before returning the model.
 * Callers must already have two replaceable groups open, or the composer's group nesting becomes
 * unbalanced.
 */
package app.addresses.ui;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import app.compose.viewmodel.ViewModelCreationKt;

public final class ViewModelProviderHelper {
    public static ViewModel createViewModel(Class modelClass, ViewModelStoreOwner viewModelStoreOwner, ViewModelProvider.Factory factoryPromise, CreationExtras extras, Composer composer) {
        ViewModel instance = ViewModelCreationKt.createViewModel(modelClass, viewModelStoreOwner, factoryPromise, extras, composer, 0);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return instance;
    }
}
