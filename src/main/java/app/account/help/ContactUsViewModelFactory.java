/*
 * Builds a ContactUsViewModel by passing the ten given collaborators straight to its constructor,
 * in the same order, with no defaults or checks of its own.
 */
package app.account.help;

import android.content.Context;

import account.domain.AccountRemoteUseCase;
import account.domain.GetContactTopicsListUseCase;

import account2.ProfileRepository;

import app.addresses.AddressesInteractor;
import app.core.errors.ErrorManager2;
import phonenumber.PhoneNumberInteractor;
import app.requests.ResourceRequester;

import compose.navigation.NavigationManager;

import text.StringTransform;

public final class ContactUsViewModelFactory {
    /**
     * The PhoneNumberInteractor argument is named remoteDataSource and fills the fourth
     * constructor slot, so any change to parameter order must match ContactUsViewModel.
     */
    public static ContactUsViewModel newInstance(Context context, ProfileRepository profileRepository, AddressesInteractor addressesInteractor, PhoneNumberInteractor remoteDataSource, ResourceRequester resourceRequester, GetContactTopicsListUseCase getContactTopicsListUseCase, StringTransform stringTransform, AccountRemoteUseCase accountRemoteUseCase, ErrorManager2 errorManager, NavigationManager navigationManager) {
        return new ContactUsViewModel(context, profileRepository, addressesInteractor, remoteDataSource, resourceRequester, getContactTopicsListUseCase, stringTransform, accountRemoteUseCase, errorManager, navigationManager);
    }
}
