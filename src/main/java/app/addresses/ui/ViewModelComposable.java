/*
 * Renders the addresses screen with either the captured AddAddressViewModel or one looked up at
 * composition time. When the composer.E check on the mask passes, a null captured model is
 * replaced by one built through the current ViewModelStoreOwner and a Hilt factory, and then
 * AddressComposables.addressesScreen is called. Otherwise only composer.y is called.
 */
package app.addresses.ui;

import addresses.AddAddressViewModel;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import app.viewmodel3.CreationExtras;
import factory.HiltViewModelFactoryCreator;
import app.viewmodel.ViewModelFactoryProvider;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.viewmodel.ViewModelStoreLocal;

public final class ViewModelComposable implements Function2 {
    public final Map values;
    public final AddAddressViewModel viewModel;

    public ViewModelComposable(Map values, AddAddressViewModel viewModel) {
        this.values = values;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = ((Number) o1).intValue();
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            AddAddressViewModel model = this.viewModel;
            if (model == null) {
                // No view model passed in: obtain one from the current ViewModelStoreOwner.
                composer.N(350554956);
                composer.f(1890788296);
                ViewModelStoreOwner owner = ViewModelStoreLocal.current(composer);
                // Without an owner no model can be built, so composition stops with an
                // IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                HiltViewModelFactoryCreator factory = ViewModelFactoryProvider.createHiltViewModelFactory(owner, composer);
                composer.f(1729797275);
                // Owners that implement HasDefaultViewModelProviderFactory supply their extras
                // through n(); any other owner gets CreationExtras.Empty.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).n() : CreationExtras.Empty.INSTANCE;
                // The helper closes two replaceable groups after creating the model, so the
                // composer calls before it in this branch must keep their order.
                model = (AddAddressViewModel) ViewModelProviderHelper.createViewModel(AddAddressViewModel.class, owner, factory, extras, composer);
            } else {
                // Each branch calls composer.N with a different key, and both branches are
                // followed by the same composer.F.
                composer.N(350554553);
            }

            composer.F();
            AddressComposables.addressesScreen(this.values, model, composer, 384);
        } else {
            composer.y();
        }

        return Unit.INSTANCE;
    }
}
