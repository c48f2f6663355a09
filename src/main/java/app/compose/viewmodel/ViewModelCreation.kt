/*
 * Returns the ViewModel of the given class from the owner's store. The provider is chosen in
 * order: the explicit factory, then the owner's default factory, and otherwise
 * ViewModelProvider.create(owner), which does not receive the passed extras.
 */
package app.compose.viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

@Composable
fun <VM : ViewModel> createViewModel(
    modelClass: Class<VM>,
    owner: ViewModelStoreOwner,
    factory: ViewModelProvider.Factory?,
    extras: androidx.lifecycle.viewmodel.CreationExtras
): VM {
    val kotlinClass = modelClass.kotlin

    val vmProvider =
        if (factory != null) {
            ViewModelProvider(owner.viewModelStore, factory, extras)
        } else if (owner is HasDefaultViewModelProviderFactory) {
            ViewModelProvider(owner.viewModelStore, owner.defaultViewModelProviderFactory, extras)
        } else {
            ViewModelProvider.create(owner)
        }
    // The key is built from the qualified class name, so one owner returns the same instance for a
    // class. A class with no qualified name throws before lookup.
    return vmProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:${kotlinClass.qualifiedName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")}", modelClass)
}
