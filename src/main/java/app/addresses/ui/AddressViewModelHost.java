/*
 * Composable lambda that obtains a CurrentAddressViewModel from the current ViewModelStoreOwner
 * through a Hilt view model factory. It then shows AddressesComponents.CurrentAddressScreen with
 * that view model and the close callback. The owner must be present, and both the factory and the
 * creation extras are derived from it before the view model is created.
 */
package app.addresses.ui;

import addresses.CurrentAddressViewModel;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import app.addresses.ui2.AddressesComponents;
import extras.ViewModelExtras;
import factory.HiltViewModelFactoryCreator;
import app.viewmodel.ViewModelFactoryProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import viewmodel.ViewModelOwners;

public final class AddressViewModelHost implements Function2 {
    public final Function0 onClose;

    public AddressViewModelHost(Function0 function0) {
        this.onClose = function0;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer resume = (Composer) o;
        int intValue = (Integer) o1;
        if (resume.E(intValue & 1, (intValue & 3) != 2)) {
            resume.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = ViewModelOwners.current(resume);
            // Without an owner the lambda throws at once instead of rendering. This content must
            // therefore be composed where a LocalViewModelStoreOwner is provided.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            HiltViewModelFactoryCreator factory = ViewModelFactoryProvider.createHiltViewModelFactory(owner, resume);
            resume.startReplaceableGroup(1729797275);
            // Owners that supply their own default creation extras have them used; any other owner
            // gets ViewModelExtras.Empty.
            ViewModelExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : ViewModelExtras.Empty.INSTANCE;
            CurrentAddressViewModel vm = (CurrentAddressViewModel) ViewModelProviderHelper.createViewModel(CurrentAddressViewModel.class, owner, factory, extras, resume);
            AddressesComponents.CurrentAddressScreen(vm, this.onClose, resume, 0);
        } else {
            resume.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
