/*
 * Builds every Hilt view model the app registers, one fresh object per request.
 * getHiltViewModelMap gives the framework a map from class names to providers. Each provider is a
 * SwitchingProvider whose numeric id picks one branch of the when in SwitchingProvider.get, and
 * that branch constructs the view model. A branch resolves its dependencies from the shared
 * AppComponent, passes this component's SavedStateHandle where the constructor takes one, and then
 * assigns logger and connectivityMonitor, either through a companion inject helper or inline. The
 * ids assigned in init, the keys in the map and the branches in get must all agree, or a class
 * either gets the wrong view model or fails with AssertionError.
 */
package app.di2

import account.auth2.AuthViewModel
import account.auth2.ScreenModelFactory
import changepassword.ChangePasswordViewModel
import account.password.ChangePasswordViewModelFactory
import account.phoneverify.PhoneNumberVerifyViewModel
import account.profileupdate.ProfileUpdateViewModel
import account2.AccountRepositoryFactory
import account2.AccountViewModel
import account2.ProfileRepository
import action.ActionViewModel
import addresses.AddAddressViewModel
import addresses.AddAddressViewModelFactory
import addresses.CurrentAddressViewModel
import addresses.CurrentAddressViewModelFactory
import analytics.data.AnalyticsViewModel
import analytics.data.AnalyticsViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.categories2.CategoriesViewModel
import app.categories2.CategoriesViewModelFactory
import app.categories2.CategoryHomeScreenViewModel
import app.categories2.CategoryHomeScreenViewModelFactory
import app.chat.ChatViewModel
import app.chat.ChatViewModelFactory
import app.companies.CompanyPickerViewModel
import app.companies.CompaniesListViewModelFactory
import app.companies.CompanyFormViewModel
import app.companies.CompanyFormViewModelFactory
import app.countries.picker.CountryPickerViewModel
import app.countries.picker.CountryPickerViewModelFactory
import app.customerservice.CustomerServiceSimpleViewModel
import app.customerservice.CustomerServiceViewModel_Factory
import app.data.DevToolsViewModel
import app.data.DevToolsViewModelFactory
import app.filters.FiltersViewModel
import app.filters.FiltersViewModelFactory
import app.languages2.LanguagesViewModel
import app.languages2.LanguagesViewModelFactory
import androidx.compose.foundation.lazy.LazyListState
import app.loyalty.AddEditLoyaltyCardViewModel
import app.loyalty.BenefitsViewModel
import app.loyalty.BenefitsViewModelFactory
import app.loyalty.InvitesListViewModel
import app.loyalty.InvitesListViewModelFactory
import app.loyalty.InvitesViewModel
import app.loyalty.InvitesViewModelFactory
import app.loyalty.LoyaltyHomeViewModel
import app.loyalty.LoyaltyHomeViewModelFactory
import app.loyalty.LoyaltySettingsViewModel
import app.loyalty.LoyaltyViewModel
import app.loyalty.LoyaltyViewModel2
import app.loyalty.LoyaltyViewModelFactory
import app.loyalty.VouchersAddViewModel
import app.maintenance.MaintenanceViewModel
import app.maintenance.MaintenanceViewModelFactory
import app.orders.data.CartViewModel
import app.orders.data.CartViewModelFactory
import app.orders.data.CartsViewModel
import app.orders.data.CheckoutCompleteViewModel
import app.orders.data.CheckoutCompleteViewModel_Factory
import app.orders.data.CheckoutViewModel
import app.orders.data.CheckoutViewModel_Factory
import app.orders.data.OrderViewModel
import app.orders.data.OrderViewModel2
import app.orders.data.EvreVelInviteViewModel
import app.orders.usecase.ObserveOrderUseCase
import app.orders.usecase.OrderListUseCase
import app.orders.usecase.OrderListUseCase2
import app.orders.usecase.OrdersPagedUseCase
import app.orders.usecase.ReviewsPagedUseCase
import app.passwordrecovery.PasswordRecoveryViewModel
import app.policies.state.PolicyViewModel
import app.products.domain.ProductsPagingUseCase
import app.products.domain.StoreProductFlowUseCase
import app.repository.SettingsViewModel
import app.search2.SearchByBarcodeViewModel
import app.search2.SearchViewModel
import app.search3.SearchRefinements
import app.stores.data.StoreHomeViewModel
import app.stores.data.StoreHomeViewModelPreview
import app.stores.data.StoresViewModel
import app.stores.domain.StoresFlowUseCase
import app.viewmodel2.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import campaigns.data.CampaignsViewModel
import campaigns.data.CampaignsViewModelFactory
import category.CategoriesUseCase
import category.CategoryFlowUseCase
import com.google.common.collect.ImmutableMap
import companies.CompanyDeleteUseCase
import companies.CompanyDetailUseCase
import companies.CompanyInfoUseCase
import companies.CompanyUpdateUseCase
import app.account.help.ContactUsViewModel
import app.account.help.ContactUsViewModelFactory
import app.account.help.ContactUsViewModelFactory2
import app.account.help.ContactUsViewModelPreview
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.LazyClassKeyMap
import dagger.internal.Provider
import dagger.internal.SingleCheck
import deleteaccount.DeleteAccountViewModel
import deleteaccount.DeleteAccountViewModelFactory
import di.factory.ComponentFactory
import di.factory.ComponentViewModel
import marketing.message.MarketingMessageViewModel
import marketing.message.MarketingMessageViewModelFactory
import marketing.MarketingPreferenceViewModel
import belsalia.BelsaLiaViewModel
import onboarding.data.OnboardingAuthViewModel
import onboarding.data.OnboardingFactory
import onboarding.data.OnboardingViewModel
import payments.viewmodel.OnlinePaymentViewModel
import products.BannerViewModel
import products.FavouriteProductsViewModel
import products.FavouriteProductsViewModel_Factory
import products.ProductsMultistoreViewModel
import products.ProductDetailViewModel
import products.ProductListViewModel
import products.ProductsListViewModel
import progress.ProgressViewModel
import progress.ProgressViewModelFactory
import ro.ixnenia.bringo.loading.data.DeepLinkViewModelImpl
import ro.ixnenia.bringo.loading.data.DeepLinkViewModelImpl_Factory
import ro.ixnenia.bringo.loading.data.DeepLinkViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey
import ro.ixnenia.bringo.loading.data.LoadingViewModel
import ro.ixnenia.bringo.loading.data.LoadingViewModel_Factory
import ro.ixnenia.bringo.loading.data.LoadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey

/**
 * Builds the view models for one SavedStateHandle. Dependencies come from the shared AppComponent.
 * Each view model is reached by class name through getHiltViewModelMap and built by a
 * SwitchingProvider branch chosen by id. Apart from the cached creator, this component keeps no
 * view model itself.
 */
class ViewModelComponentImpl(
    @JvmField val singletonC: AppComponent,
    activityRetainedC: ActivityRetainedCImpl,
    @JvmField val savedStateHandle: SavedStateHandle
) : WorkerComponent() {
  /**
   * Id 0, registered under account2.AccountViewModel. SwitchingProvider stores no result, so each
   * get runs branch 0 again and returns a new AccountViewModel.
   */
  @JvmField val accountViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 1, key addresses.AddAddressViewModel; branch 1 hands the new view model this component's
   * SavedStateHandle.
   */
  @JvmField val addAddressViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 2, key app.loyalty.AddEditLoyaltyCardViewModel; branch 2 builds it through
   * OnboardingFactory rather than a loyalty factory.
   */
  @JvmField val addEditLoyaltyCardViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 3, key analytics.data.AnalyticsViewModel; two of its dependencies are passed as providers
   * rather than resolved values.
   */
  @JvmField val analyticsViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 4, key di.factory.ComponentViewModel; built by ComponentFactory.create without a
   * SavedStateHandle.
   */
  @JvmField val componentViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 5, key account.auth2.AuthViewModel; branch 5 builds it with ScreenModelFactory.newInstance.
   */
  @JvmField val authViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 6, key app.loyalty.BenefitsViewModel; two of its arguments are DoubleCheck.lazy handles
   * that resolve only on first use.
   */
  @JvmField val benefitsViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 7, key campaigns.data.CampaignsViewModel; it gets only analytics, the campaigns repository
   * and the two managers.
   */
  @JvmField val campaignsViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 8, key app.orders.data.CartViewModel; branch 8 calls the CartViewModel constructor directly
   * instead of a factory.
   */
  @JvmField val cartViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 9, key app.orders.data.CartsViewModel; branch 9 builds it through
   * CartViewModelFactory.createCartViewModel.
   */
  @JvmField val cartsViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 10, key app.categories2.CategoriesViewModel; its two use case arguments are separate
   * CategoryFlowUseCase instances.
   */
  @JvmField val categoriesViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 11, key app.categories2.CategoryHomeScreenViewModel; branch 11 makes a new
   * CategoriesUseCase and a new CategoryFlowUseCase for it.
   */
  @JvmField val categoryHomeScreenViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 12, key changepassword.ChangePasswordViewModel; the password repository reaches it as a
   * provider, not a value.
   */
  @JvmField val changePasswordViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 13, key app.chat.ChatViewModel; it takes the SavedStateHandle and the chat repository along
   * with the stores and account interactors.
   */
  @JvmField val chatViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 14, key app.orders.data.CheckoutCompleteViewModel; its only inputs are the SavedStateHandle
   * and the two managers.
   */
  @JvmField val checkoutCompleteViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 15, key app.orders.data.CheckoutViewModel; branch 15 has the longest argument list here,
   * and its order must match CheckoutViewModel_Factory.newInstance.
   */
  @JvmField val checkoutViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 16, registered under app.companies.CompanyPickerViewModel, which is the type branch 16
   * produces and its inject helper accepts.
   */
  @JvmField val companiesListViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 17, key app.companies.CompanyFormViewModel; it receives three newly built company use
   * cases.
   */
  @JvmField val companyFormViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 18, key app.account.help.ContactUsViewModel; separate from the preview provider at id 28,
   * which builds a different class.
   */
  @JvmField val contactUsViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 19, key app.countries.picker.CountryPickerViewModel; it reads the country list and phone
   * validator from the shared component.
   */
  @JvmField val countryPickerViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 20, key addresses.CurrentAddressViewModel; it takes the current location and the address
   * store.
   */
  @JvmField val currentAddressViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 21, registered under app.customerservice.CustomerServiceSimpleViewModel, the type branch 21
   * produces.
   */
  @JvmField val customerServiceViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 22; the one provider placed in the map under two keys, its lazy class key name and the
   * DeepLinkViewModel interface name.
   */
  @JvmField val deepLinkViewModelImplProvider: SwitchingProvider<Any>

  /**
   * Id 23, key deleteaccount.DeleteAccountViewModel; the account deletion dependency is passed as
   * a provider.
   */
  @JvmField val deleteAccountViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 24, key app.data.DevToolsViewModel; it gets the environment repository and the settings
   * interactor.
   */
  @JvmField val devToolsViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 25, key action.ActionViewModel; branch 25 builds it through
   * OnboardingFactory.newActionViewModel.
   */
  @JvmField val actionViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 26, key products.FavouriteProductsViewModel; built with the products repository, analytics
   * and the app dispatchers.
   */
  @JvmField val favouriteProductsViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 27, key app.filters.FiltersViewModel; it takes the filters repository, filters store and
   * sort options.
   */
  @JvmField val filtersViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 28, key app.account.help.ContactUsViewModelPreview; branch 28 passes only the two managers.
   */
  @JvmField val contactUsViewModelPreviewProvider: SwitchingProvider<Any>

  /**
   * Id 29, key progress.ProgressViewModel; its one data dependency is the cache interactor.
   */
  @JvmField val progressViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 30, key app.loyalty.InvitesListViewModel; besides the managers it needs only the loyalty
   * repository.
   */
  @JvmField val invitesListViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 31, key app.loyalty.InvitesViewModel; built with InvitesViewModelFactory.create.
   */
  @JvmField val invitesViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 32, key app.languages2.LanguagesViewModel; it takes both the languages repository and the
   * languages interactor.
   */
  @JvmField val languagesViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 33; registered under LoadingViewModel's lazy class key name rather than a written-out
   * string.
   */
  @JvmField val loadingViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 34, key app.loyalty.LoyaltyHomeViewModel; it has the same argument list as id 35.
   */
  @JvmField val loyaltyHomeViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 35, key app.loyalty.LoyaltyViewModel; it takes the same five arguments as id 34 but uses a
   * different factory.
   */
  @JvmField val loyaltyViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 36, key app.maintenance.MaintenanceViewModel; it reads the maintenance repository and the
   * settings interactor.
   */
  @JvmField val maintenanceViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 37, key marketing.message.MarketingMessageViewModel; only the SavedStateHandle and the
   * managers go in.
   */
  @JvmField val marketingMessageViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 38, key marketing.MarketingPreferenceViewModel; the user profile reaches it as a provider.
   */
  @JvmField val marketingPreferenceViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 39, key belsalia.BelsaLiaViewModel; both the user profile and the account settings arrive
   * as providers.
   */
  @JvmField val belsaLiaViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 40, key onboarding.data.OnboardingAuthViewModel; built by calling its constructor directly.
   */
  @JvmField val onboardingAuthViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 41, key onboarding.data.OnboardingViewModel. Branch 41 sets logger and connectivityMonitor
   * inline instead of through a companion helper, and so does every branch from 42 to 64 except
   * 54.
   */
  @JvmField val onboardingViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 42, key payments.viewmodel.OnlinePaymentViewModel; it takes the token manager holder.
   */
  @JvmField val onlinePaymentViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 43, key app.orders.data.OrderViewModel; branch 43 assembles two use cases of its own before
   * calling the constructor.
   */
  @JvmField val orderViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 44, key app.orders.data.OrderViewModel2; it gets two independently built OrdersPagedUseCase
   * instances.
   */
  @JvmField val orderViewModel2Provider: SwitchingProvider<Any>

  /**
   * Id 45, key app.passwordrecovery.PasswordRecoveryViewModel; it takes three password use cases
   * and the recaptcha client.
   */
  @JvmField val passwordRecoveryViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 46, key account.phoneverify.PhoneNumberVerifyViewModel; three of its arguments are
   * providers, not values.
   */
  @JvmField val phoneNumberVerifyViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 47, key app.loyalty.LoyaltyViewModel2; only the loyalty repository and the managers go in.
   */
  @JvmField val loyaltyViewModel2Provider: SwitchingProvider<Any>

  /**
   * Id 48, key app.policies.state.PolicyViewModel; it takes the languages interactor and the
   * application context.
   */
  @JvmField val policyViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 49, key products.ProductDetailViewModel; branch 49 builds a StoreProductFlowUseCase for it.
   */
  @JvmField val productDetailViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 50, key products.ProductsListViewModel, a different class from
   * products.ProductListViewModel at id 53.
   */
  @JvmField val productsListViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 51, registered under products.ProductsMultistoreViewModel.
   */
  @JvmField val multistoreProductsViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 52, key products.BannerViewModel; it takes the products repository and the cart interactor.
   */
  @JvmField val bannerViewModelProvider: SwitchingProvider<Any>

  /**
   * Holds the paging entry factory from branch 54 behind SingleCheck, so it is built once per
   * component and then reused. It is not a view model and has no map entry.
   */
  @JvmField val creatorProvider: Provider<ProductListViewModel.PagingEntry.Factory>

  /**
   * Id 53, key products.ProductListViewModel; branch 53 reads creatorProvider when it runs, not
   * when this field is set.
   */
  @JvmField val productListViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 55, key account.profileupdate.ProfileUpdateViewModel; the ids skip from 53 to 55 because 54
   * is the paging factory.
   */
  @JvmField val profileUpdateViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 56, key app.search2.SearchByBarcodeViewModel; it takes the barcode search use case and the
   * scanner.
   */
  @JvmField val searchByBarcodeViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 57, key app.search2.SearchViewModel; branch 57 first builds a SearchRefinements use case.
   */
  @JvmField val searchViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 58, key app.repository.SettingsViewModel; the notification settings arrive as a provider.
   */
  @JvmField val settingsViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 59, key app.orders.data.EvreVelInviteViewModel; it takes the invite use case, analytics and
   * the cart interactor.
   */
  @JvmField val evreVelInviteViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 60, key app.stores.data.StoreHomeViewModel; it gets a store details use case from
   * singletonC.storeDetailsUseCase().
   */
  @JvmField val storeHomeViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 61, key app.stores.data.StoreHomeViewModelPreview; the preview takes only the two managers.
   */
  @JvmField val storeHomeViewModelPreviewProvider: SwitchingProvider<Any>

  /**
   * Id 62, key app.stores.data.StoresViewModel; branch 62 builds a StoresFlowUseCase for it.
   */
  @JvmField val storesViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 63, registered under app.loyalty.VouchersAddViewModel.
   */
  @JvmField val vouchersViewModelProvider: SwitchingProvider<Any>

  /**
   * Id 64, key app.loyalty.LoyaltySettingsViewModel; the highest id that SwitchingProvider.get
   * handles.
   */
  @JvmField val loyaltySettingsViewModelProvider: SwitchingProvider<Any>

  /**
   * Each provider gets its id here. That number must match the branch in SwitchingProvider.get,
   * and the field must sit under the intended key in getHiltViewModelMap. A mismatch builds the
   * wrong view model for a class, and an id with no branch throws AssertionError on get. Making
   * these providers runs no branch, so no dependency is resolved until the first get.
   */
  init {
    // Passing this hands out the component before all its fields are assigned; SwitchingProvider
    // only stores the reference and reads it inside get, so no field is read early.
    this.accountViewModelProvider = SwitchingProvider<Any>(singletonC, this, 0)
    this.addAddressViewModelProvider = SwitchingProvider<Any>(singletonC, this, 1)
    this.addEditLoyaltyCardViewModelProvider = SwitchingProvider<Any>(singletonC, this, 2)
    this.analyticsViewModelProvider = SwitchingProvider<Any>(singletonC, this, 3)
    this.componentViewModelProvider = SwitchingProvider<Any>(singletonC, this, 4)
    this.authViewModelProvider = SwitchingProvider<Any>(singletonC, this, 5)
    this.benefitsViewModelProvider = SwitchingProvider<Any>(singletonC, this, 6)
    this.campaignsViewModelProvider = SwitchingProvider<Any>(singletonC, this, 7)
    this.cartViewModelProvider = SwitchingProvider<Any>(singletonC, this, 8)
    this.cartsViewModelProvider = SwitchingProvider<Any>(singletonC, this, 9)
    this.categoriesViewModelProvider = SwitchingProvider<Any>(singletonC, this, 10)
    this.categoryHomeScreenViewModelProvider = SwitchingProvider<Any>(singletonC, this, 11)
    this.changePasswordViewModelProvider = SwitchingProvider<Any>(singletonC, this, 12)
    this.chatViewModelProvider = SwitchingProvider<Any>(singletonC, this, 13)
    this.checkoutCompleteViewModelProvider = SwitchingProvider<Any>(singletonC, this, 14)
    this.checkoutViewModelProvider = SwitchingProvider<Any>(singletonC, this, 15)
    this.companiesListViewModelProvider = SwitchingProvider<Any>(singletonC, this, 16)
    this.companyFormViewModelProvider = SwitchingProvider<Any>(singletonC, this, 17)
    this.contactUsViewModelProvider = SwitchingProvider<Any>(singletonC, this, 18)
    this.countryPickerViewModelProvider = SwitchingProvider<Any>(singletonC, this, 19)
    this.currentAddressViewModelProvider = SwitchingProvider<Any>(singletonC, this, 20)
    this.customerServiceViewModelProvider = SwitchingProvider<Any>(singletonC, this, 21)
    this.deepLinkViewModelImplProvider = SwitchingProvider<Any>(singletonC, this, 22)
    this.deleteAccountViewModelProvider = SwitchingProvider<Any>(singletonC, this, 23)
    this.devToolsViewModelProvider = SwitchingProvider<Any>(singletonC, this, 24)
    this.actionViewModelProvider = SwitchingProvider<Any>(singletonC, this, 25)
    this.favouriteProductsViewModelProvider = SwitchingProvider<Any>(singletonC, this, 26)
    this.filtersViewModelProvider = SwitchingProvider<Any>(singletonC, this, 27)
    this.contactUsViewModelPreviewProvider = SwitchingProvider<Any>(singletonC, this, 28)
    this.progressViewModelProvider = SwitchingProvider<Any>(singletonC, this, 29)
    this.invitesListViewModelProvider = SwitchingProvider<Any>(singletonC, this, 30)
    this.invitesViewModelProvider = SwitchingProvider<Any>(singletonC, this, 31)
    this.languagesViewModelProvider = SwitchingProvider<Any>(singletonC, this, 32)
    this.loadingViewModelProvider = SwitchingProvider<Any>(singletonC, this, 33)
    this.loyaltyHomeViewModelProvider = SwitchingProvider<Any>(singletonC, this, 34)
    this.loyaltyViewModelProvider = SwitchingProvider<Any>(singletonC, this, 35)
    this.maintenanceViewModelProvider = SwitchingProvider<Any>(singletonC, this, 36)
    this.marketingMessageViewModelProvider = SwitchingProvider<Any>(singletonC, this, 37)
    this.marketingPreferenceViewModelProvider = SwitchingProvider<Any>(singletonC, this, 38)
    this.belsaLiaViewModelProvider = SwitchingProvider<Any>(singletonC, this, 39)
    this.onboardingAuthViewModelProvider = SwitchingProvider<Any>(singletonC, this, 40)
    this.onboardingViewModelProvider = SwitchingProvider<Any>(singletonC, this, 41)
    this.onlinePaymentViewModelProvider = SwitchingProvider<Any>(singletonC, this, 42)
    this.orderViewModelProvider = SwitchingProvider<Any>(singletonC, this, 43)
    this.orderViewModel2Provider = SwitchingProvider<Any>(singletonC, this, 44)
    this.passwordRecoveryViewModelProvider = SwitchingProvider<Any>(singletonC, this, 45)
    this.phoneNumberVerifyViewModelProvider = SwitchingProvider<Any>(singletonC, this, 46)
    this.loyaltyViewModel2Provider = SwitchingProvider<Any>(singletonC, this, 47)
    this.policyViewModelProvider = SwitchingProvider<Any>(singletonC, this, 48)
    this.productDetailViewModelProvider = SwitchingProvider<Any>(singletonC, this, 49)
    this.productsListViewModelProvider = SwitchingProvider<Any>(singletonC, this, 50)
    this.multistoreProductsViewModelProvider = SwitchingProvider<Any>(singletonC, this, 51)
    this.bannerViewModelProvider = SwitchingProvider<Any>(singletonC, this, 52)
    // Id 54 is wired before id 53 and wrapped in SingleCheck, so the first get of creatorProvider
    // stores the factory and later gets return that stored one instead of running branch 54 again.
    this.creatorProvider = SingleCheck.provider(
        SwitchingProvider<ProductListViewModel.PagingEntry.Factory>(singletonC, this, 54))
    // Branch 53 does not capture the creator at this point. It calls creatorProvider.get() each
    // time it builds a view model, which returns the factory that SingleCheck stored.
    this.productListViewModelProvider = SwitchingProvider<Any>(singletonC, this, 53)
    this.profileUpdateViewModelProvider = SwitchingProvider<Any>(singletonC, this, 55)
    this.searchByBarcodeViewModelProvider = SwitchingProvider<Any>(singletonC, this, 56)
    this.searchViewModelProvider = SwitchingProvider<Any>(singletonC, this, 57)
    this.settingsViewModelProvider = SwitchingProvider<Any>(singletonC, this, 58)
    this.evreVelInviteViewModelProvider = SwitchingProvider<Any>(singletonC, this, 59)
    this.storeHomeViewModelProvider = SwitchingProvider<Any>(singletonC, this, 60)
    this.storeHomeViewModelPreviewProvider = SwitchingProvider<Any>(singletonC, this, 61)
    this.storesViewModelProvider = SwitchingProvider<Any>(singletonC, this, 62)
    this.vouchersViewModelProvider = SwitchingProvider<Any>(singletonC, this, 63)
    this.loyaltySettingsViewModelProvider = SwitchingProvider<Any>(singletonC, this, 64)
  }

  companion object {
    /**
     * Called by branch 24 once DevToolsViewModelFactory.newInstance has returned. It is internal,
     * so only code in the same module can call it.
     */
    @JvmStatic
    internal fun injectDevToolsViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: DevToolsViewModel) {
      // Both values are fetched from the shared component at call time; whether two view models
      // receive the same logger depends on how those providers are scoped, which is not decided in
      // this class.
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 25 on the view model that OnboardingFactory.newActionViewModel returns.
     */
    @JvmStatic
    fun injectActionViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: ActionViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 26 after FavouriteProductsViewModel_Factory.newInstance.
     */
    @JvmStatic
    fun injectFavouriteProductsViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: FavouriteProductsViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 27; the same two assignments as every other inject helper.
     */
    @JvmStatic
    fun injectFiltersViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: FiltersViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 28, so the preview contact view model also gets a logger and a connectivity
     * monitor from the shared providers.
     */
    @JvmStatic
    fun injectContactUsViewModelPreview(viewModelComponent: ViewModelComponentImpl,
        viewModel: ContactUsViewModelPreview) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 29 after ProgressViewModelFactory.newInstance returns.
     */
    @JvmStatic
    fun injectProgressViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: ProgressViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 30 for the invites list view model.
     */
    @JvmStatic
    fun injectInvitesListViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: InvitesListViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 31 after InvitesViewModelFactory.create.
     */
    @JvmStatic
    fun injectInvitesViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: InvitesViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 32 for the languages view model.
     */
    @JvmStatic
    fun injectLanguagesViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: LanguagesViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 33; the parameter is named model but is filled the same way as in the other
     * helpers.
     */
    @JvmStatic
    fun injectLoadingViewModel(viewModelComponent: ViewModelComponentImpl,
        model: LoadingViewModel) {
      val singletonC = viewModelComponent.singletonC
      model.logger = singletonC.loggerProvider.get()
      model.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 34 after LoyaltyHomeViewModelFactory.newInstance.
     */
    @JvmStatic
    fun injectLoyaltyHomeViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: LoyaltyHomeViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 35 after LoyaltyViewModelFactory.newInstance.
     */
    @JvmStatic
    fun injectLoyaltyViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: LoyaltyViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 36 for the maintenance view model.
     */
    @JvmStatic
    fun injectMaintenanceViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: MaintenanceViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 37 for the marketing message view model.
     */
    @JvmStatic
    fun injectMarketingMessageViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: MarketingMessageViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 38, which calls the MarketingPreferenceViewModel constructor directly and
     * then this helper.
     */
    @JvmStatic
    fun injectMarketingPreferenceViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: MarketingPreferenceViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 39 after the BelsaLiaViewModel constructor.
     */
    @JvmStatic
    fun injectBelsaLiaViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: BelsaLiaViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 40; internal, like the dev tools, analytics and campaigns helpers.
     */
    @JvmStatic
    internal fun injectOnboardingAuthViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: OnboardingAuthViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Every branch that needs a handle either calls this or reads savedStateHandle directly. Both
     * give the one instance passed to the component's constructor, so all view models this
     * component builds share it.
     */
    @JvmStatic
    fun savedStateHandleOf(viewModelComponent: ViewModelComponentImpl): SavedStateHandle {
      return viewModelComponent.savedStateHandle
    }

    /**
     * Used by branch 0 after AccountRepositoryFactory.newInstance.
     */
    @JvmStatic
    fun injectAccountViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: AccountViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 1 after AddAddressViewModelFactory.create.
     */
    @JvmStatic
    fun injectAddAddressViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: AddAddressViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 2 on the loyalty card view model from OnboardingFactory.
     */
    @JvmStatic
    fun injectAddEditLoyaltyCardViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: AddEditLoyaltyCardViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 3; internal.
     */
    @JvmStatic
    internal fun injectAnalyticsViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: AnalyticsViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 4 after ComponentFactory.create.
     */
    @JvmStatic
    fun injectComponentViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: ComponentViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 5 on the result of ScreenModelFactory.newInstance.
     */
    @JvmStatic
    fun injectAuthViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: AuthViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 6 after BenefitsViewModelFactory.newInstance.
     */
    @JvmStatic
    fun injectBenefitsViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: BenefitsViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 7; internal.
     */
    @JvmStatic
    internal fun injectCampaignsViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: CampaignsViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 8 after the CartViewModel constructor.
     */
    @JvmStatic
    fun injectCartViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: CartViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 9 on the result of CartViewModelFactory.createCartViewModel.
     */
    @JvmStatic
    fun injectCartsViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: CartsViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 10 after CategoriesViewModelFactory.newInstance.
     */
    @JvmStatic
    fun injectCategoriesViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: CategoriesViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 11 after CategoryHomeScreenViewModelFactory.newInstance.
     */
    @JvmStatic
    fun injectCategoryHomeScreenViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: CategoryHomeScreenViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 12 after ChangePasswordViewModelFactory.newInstance.
     */
    @JvmStatic
    fun injectChangePasswordViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: ChangePasswordViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 13 after ChatViewModelFactory.create.
     */
    @JvmStatic
    fun injectChatViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: ChatViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 14 after CheckoutCompleteViewModel_Factory.newInstance.
     */
    @JvmStatic
    fun injectCheckoutCompleteViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: CheckoutCompleteViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 15 once CheckoutViewModel_Factory.newInstance has taken all its locals.
     */
    @JvmStatic
    fun injectCheckoutViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: CheckoutViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 16; its parameter type is CompanyPickerViewModel, matching the key id 16 is
     * registered under.
     */
    @JvmStatic
    fun injectCompaniesListViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: CompanyPickerViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 17 after CompanyFormViewModelFactory.newInstance.
     */
    @JvmStatic
    fun injectCompanyFormViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: CompanyFormViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 18 for the full contact view model, not the preview.
     */
    @JvmStatic
    fun injectContactUsViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: ContactUsViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 19 after CountryPickerViewModelFactory.newInstance.
     */
    @JvmStatic
    fun injectCountryPickerViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: CountryPickerViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 20 after CurrentAddressViewModelFactory.create.
     */
    @JvmStatic
    fun injectCurrentAddressViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: CurrentAddressViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 21; it takes CustomerServiceSimpleViewModel, the type that id is registered
     * under.
     */
    @JvmStatic
    fun injectCustomerServiceViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: CustomerServiceSimpleViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 22; it takes the concrete DeepLinkViewModelImpl, whichever of its two map
     * keys was looked up.
     */
    @JvmStatic
    fun injectDeepLinkViewModelImpl(viewModelComponent: ViewModelComponentImpl,
        impl: DeepLinkViewModelImpl) {
      val singletonC = viewModelComponent.singletonC
      impl.logger = singletonC.loggerProvider.get()
      impl.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }

    /**
     * Used by branch 23 after DeleteAccountViewModelFactory.newInstance.
     */
    @JvmStatic
    fun injectDeleteAccountViewModel(viewModelComponent: ViewModelComponentImpl,
        viewModel: DeleteAccountViewModel) {
      val singletonC = viewModelComponent.singletonC
      viewModel.logger = singletonC.loggerProvider.get()
      viewModel.connectivityMonitor = singletonC.connectivityMonitorProvider.get()
    }
  }

  /**
   * Builds a new CategoriesUseCase on every call from the categories repository and the
   * dispatchers; nothing is cached. Only branch 11 calls it.
   */
  fun categoriesUseCase(): CategoriesUseCase {
    return CategoriesUseCase(singletonC.categoriesRepositoryProvider.get(),
        singletonC.appDispatchersProvider.get())
  }

  /**
   * Returns a new CategoryFlowUseCase per call, each with its own gets on the categories
   * repository and dispatchers providers.
   */
  fun categoryFlowUseCase(): CategoryFlowUseCase {
    return CategoryFlowUseCase(singletonC.categoriesRepositoryProvider.get(),
        singletonC.appDispatchersProvider.get())
  }

  /**
   * New per call; branch 16 hands it to the company list view model.
   */
  fun companyDeleteUseCase(): CompanyDeleteUseCase {
    return CompanyDeleteUseCase(singletonC.companiesRepositoryProvider.get(),
        singletonC.appDispatchersProvider.get())
  }

  /**
   * New per call; branch 17 calls it along with the info and update use cases.
   */
  fun companyDetailUseCase(): CompanyDetailUseCase {
    return CompanyDetailUseCase(singletonC.companiesRepositoryProvider.get(),
        singletonC.appDispatchersProvider.get())
  }

  /**
   * New per call, from its own get on companiesRepositoryProvider.
   */
  fun companyInfoUseCase(): CompanyInfoUseCase {
    return CompanyInfoUseCase(singletonC.companiesRepositoryProvider.get(),
        singletonC.appDispatchersProvider.get())
  }

  /**
   * New per call; the third of the company use cases branch 17 passes to
   * CompanyFormViewModelFactory.
   */
  fun companyUpdateUseCase(): CompanyUpdateUseCase {
    return CompanyUpdateUseCase(singletonC.companiesRepositoryProvider.get(),
        singletonC.appDispatchersProvider.get())
  }

  // Keys are the view models' class key names; the deep link view model is also bound under its interface.
  override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> {
    // A new builder and map are made on every call. The expected size only presizes the builder,
    // and adding more entries just grows it. Values are typed as the raw Dagger Provider, so the
    // string keys and mixed providers fit until the final cast.
    val builder = ImmutableMap.builderWithExpectedSize<String, Provider<*>>(65)
    // LazyClassKeyMap.of turns these string keys into lookups by Class, matching a requested class
    // by its fully qualified name, so each string must equal the name of the class it stands for.
    builder.put("account2.AccountViewModel", accountViewModelProvider)
    builder.put("addresses.AddAddressViewModel", addAddressViewModelProvider)
    builder.put("app.loyalty.AddEditLoyaltyCardViewModel", addEditLoyaltyCardViewModelProvider)
    builder.put("analytics.data.AnalyticsViewModel", analyticsViewModelProvider)
    builder.put("di.factory.ComponentViewModel", componentViewModelProvider)
    builder.put("account.auth2.AuthViewModel", authViewModelProvider)
    builder.put("app.loyalty.BenefitsViewModel", benefitsViewModelProvider)
    builder.put("campaigns.data.CampaignsViewModel", campaignsViewModelProvider)
    builder.put("app.orders.data.CartViewModel", cartViewModelProvider)
    builder.put("app.orders.data.CartsViewModel", cartsViewModelProvider)
    builder.put("app.categories2.CategoriesViewModel", categoriesViewModelProvider)
    builder.put("app.categories2.CategoryHomeScreenViewModel", categoryHomeScreenViewModelProvider)
    builder.put("changepassword.ChangePasswordViewModel", changePasswordViewModelProvider)
    builder.put("app.chat.ChatViewModel", chatViewModelProvider)
    builder.put("app.orders.data.CheckoutCompleteViewModel", checkoutCompleteViewModelProvider)
    builder.put("app.orders.data.CheckoutViewModel", checkoutViewModelProvider)
    builder.put("app.companies.CompanyPickerViewModel", companiesListViewModelProvider)
    builder.put("app.companies.CompanyFormViewModel", companyFormViewModelProvider)
    builder.put("app.account.help.ContactUsViewModel", contactUsViewModelProvider)
    builder.put("app.countries.picker.CountryPickerViewModel", countryPickerViewModelProvider)
    builder.put("addresses.CurrentAddressViewModel", currentAddressViewModelProvider)
    builder.put("app.customerservice.CustomerServiceSimpleViewModel", customerServiceViewModelProvider)
    // The deep link key is read from the LazyMapKey class's lazyClassKeyName rather than written
    // out. The same provider is then also stored under the DeepLinkViewModel interface name, so
    // asking for either class builds a DeepLinkViewModelImpl. Guava's builder throws at build() on
    // a repeated key, so these two names must differ.
    val lazyClassKeyName = DeepLinkViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName
    val deepLinkViewModelImplProvider = this.deepLinkViewModelImplProvider
    builder.put(lazyClassKeyName, deepLinkViewModelImplProvider)
    builder.put("ro.ixnenia.bringo.loading.data.DeepLinkViewModel", deepLinkViewModelImplProvider)
    builder.put("deleteaccount.DeleteAccountViewModel", deleteAccountViewModelProvider)
    builder.put("app.data.DevToolsViewModel", devToolsViewModelProvider)
    builder.put("action.ActionViewModel", actionViewModelProvider)
    builder.put("products.FavouriteProductsViewModel", favouriteProductsViewModelProvider)
    builder.put("app.filters.FiltersViewModel", filtersViewModelProvider)
    builder.put("app.account.help.ContactUsViewModelPreview", contactUsViewModelPreviewProvider)
    builder.put("progress.ProgressViewModel", progressViewModelProvider)
    builder.put("app.loyalty.InvitesListViewModel", invitesListViewModelProvider)
    builder.put("app.loyalty.InvitesViewModel", invitesViewModelProvider)
    builder.put("app.languages2.LanguagesViewModel", languagesViewModelProvider)
    // The loading view model also uses its LazyMapKey name, but only under that single key.
    builder.put(LoadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
        loadingViewModelProvider)
    builder.put("app.loyalty.LoyaltyHomeViewModel", loyaltyHomeViewModelProvider)
    builder.put("app.loyalty.LoyaltyViewModel", loyaltyViewModelProvider)
    builder.put("app.maintenance.MaintenanceViewModel", maintenanceViewModelProvider)
    builder.put("marketing.message.MarketingMessageViewModel", marketingMessageViewModelProvider)
    builder.put("marketing.MarketingPreferenceViewModel", marketingPreferenceViewModelProvider)
    builder.put("belsalia.BelsaLiaViewModel", belsaLiaViewModelProvider)
    builder.put("onboarding.data.OnboardingAuthViewModel", onboardingAuthViewModelProvider)
    builder.put("onboarding.data.OnboardingViewModel", onboardingViewModelProvider)
    builder.put("payments.viewmodel.OnlinePaymentViewModel", onlinePaymentViewModelProvider)
    builder.put("app.orders.data.OrderViewModel", orderViewModelProvider)
    builder.put("app.orders.data.OrderViewModel2", orderViewModel2Provider)
    builder.put("app.passwordrecovery.PasswordRecoveryViewModel", passwordRecoveryViewModelProvider)
    builder.put("account.phoneverify.PhoneNumberVerifyViewModel", phoneNumberVerifyViewModelProvider)
    builder.put("app.loyalty.LoyaltyViewModel2", loyaltyViewModel2Provider)
    builder.put("app.policies.state.PolicyViewModel", policyViewModelProvider)
    builder.put("products.ProductDetailViewModel", productDetailViewModelProvider)
    builder.put("products.ProductsListViewModel", productsListViewModelProvider)
    builder.put("products.ProductsMultistoreViewModel", multistoreProductsViewModelProvider)
    builder.put("products.BannerViewModel", bannerViewModelProvider)
    builder.put("products.ProductListViewModel", productListViewModelProvider)
    builder.put("account.profileupdate.ProfileUpdateViewModel", profileUpdateViewModelProvider)
    builder.put("app.search2.SearchByBarcodeViewModel", searchByBarcodeViewModelProvider)
    builder.put("app.search2.SearchViewModel", searchViewModelProvider)
    builder.put("app.repository.SettingsViewModel", settingsViewModelProvider)
    builder.put("app.orders.data.EvreVelInviteViewModel", evreVelInviteViewModelProvider)
    builder.put("app.stores.data.StoreHomeViewModel", storeHomeViewModelProvider)
    builder.put("app.stores.data.StoreHomeViewModelPreview", storeHomeViewModelPreviewProvider)
    builder.put("app.stores.data.StoresViewModel", storesViewModelProvider)
    builder.put("app.loyalty.VouchersAddViewModel", vouchersViewModelProvider)
    builder.put("app.loyalty.LoyaltySettingsViewModel", loyaltySettingsViewModelProvider)
    // Unlike every other entry, this provider is a lambda made anew each time this method runs and
    // is not a SwitchingProvider. Each get constructs a new AppUpdateViewModel and, inside apply,
    // sets logger and connectivityMonitor the way the inject helpers do.
    builder.put("app.appupdate.AppUpdateViewModel", Provider { app.appupdate.AppUpdateViewModel(singletonC.settingsInteractorProvider.get(), singletonC.languagesInteractorProvider.get(), singletonC.errorManager(), singletonC.navigationManagerProvider.get()).apply { logger = singletonC.loggerProvider.get(); connectivityMonitor = singletonC.connectivityMonitorProvider.get() } })
    // build() fixes the entries; a duplicate key fails here with IllegalArgumentException instead
    // of overwriting an earlier one.
    val map = builder.build()
    // Generic types are erased at runtime, so this cast cannot fail here; each provider must
    // really return a ViewModel, or the failure shows up where a caller uses the result.
    @Suppress("UNCHECKED_CAST")
    return LazyClassKeyMap.of(map) as Map<Class<*>, javax.inject.Provider<ViewModel>>
  }

  // No view model here takes assisted arguments.
  override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = ImmutableMap.of()

  /**
   * One class serves every id. The id picks a branch in get, which builds a new object on each
   * call and caches nothing. Because init passes the component's own field, singletonC here is the
   * same object as viewModelComponent.singletonC, and the branches use the two interchangeably.
   */
  class SwitchingProvider<T>(
      @JvmField val singletonC: AppComponent,
      @JvmField val viewModelComponent: ViewModelComponentImpl,
      @JvmField val id: Int
  ) : Provider<T> {
    // Returns T through unchecked casts, so the T a caller declares must agree with what the id's
    // branch builds. For example, id 54's provider is typed as the paging entry factory, and
    // branch 54 returns one.
    override fun get(): T {
      // Ids 0 to 64 are each handled once; any other id falls to else and throws AssertionError
      // carrying that id.
      when (id) {
        0 -> {
          // profileRefreshUseCaseProvider and accountSettingsProvider are passed as providers, not values,
          // so the view model fetches them when it needs them rather than once here. The cast
          // throws a ClassCastException if profileRepositoryProvider ever supplies something that
          // is not a ProfileRepository.
          val accountViewModel = AccountRepositoryFactory.newInstance(
              ApplicationContextModule_ProvideContextFactory.provideContext(
              AppComponent.getApplicationContextModule(singletonC)),
              singletonC.profileRepositoryProvider.get() as ProfileRepository,
              singletonC.profileRefreshUseCaseProvider, singletonC.accountSettingsProvider,
              singletonC.settingsInteractorProvider.get(),
              singletonC.languagesInteractorProvider.get(), singletonC.errorManager(),
              singletonC.navigationManagerProvider.get())
          // Member injection comes last, after newInstance has consumed every constructor
          // argument.
          injectAccountViewModel(viewModelComponent, accountViewModel)
          // For the view model ids T is Any, so this cast always succeeds; the same holds in every
          // view model branch below.
          return accountViewModel as T
        }

        // Context comes first and the SavedStateHandle second; every other argument is a get on a
        // shared provider, passed in the order create declares its parameters.
        1 -> {
          val addAddressViewModel = AddAddressViewModelFactory.create(
              ApplicationContextModule_ProvideContextFactory.provideContext(
              AppComponent.getApplicationContextModule(singletonC)),
              savedStateHandleOf(viewModelComponent), singletonC.navigationGraphProvider.get(),
              singletonC.addressSearchProvider.get(), singletonC.addressGeocoderProvider.get(),
              singletonC.addressValidatorProvider.get(), singletonC.addressStoreProvider.get(),
              singletonC.remoteDataSourceProvider.get(), singletonC.storesInteractorProvider.get(),
              singletonC.languagesInteractorProvider.get(), singletonC.addressMapperProvider.get(),
              singletonC.appDispatchersProvider.get(), singletonC.errorManager(),
              singletonC.navigationManagerProvider.get())
          injectAddAddressViewModel(viewModelComponent, addAddressViewModel)
          return addAddressViewModel as T
        }

        // Here the SavedStateHandle comes before the context, the reverse of branch 1. The
        // arguments are positional, so their order must match newAddEditLoyaltyCardViewModel's
        // parameters.
        2 -> {
          val loyaltyCardViewModel = OnboardingFactory.newAddEditLoyaltyCardViewModel(
              savedStateHandleOf(viewModelComponent),
              ApplicationContextModule_ProvideContextFactory.provideContext(
              AppComponent.getApplicationContextModule(singletonC)),
              singletonC.loyaltyRepositoryProvider.get(), singletonC.loyaltyCardsProvider.get(),
              singletonC.loyaltyProgramsProvider.get(),
              singletonC.loyaltyCardValidatorProvider.get(), singletonC.analyticsProvider.get(),
              singletonC.barcodeScannerProvider.get(), singletonC.errorManager(),
              singletonC.navigationManagerProvider.get())
          injectAddEditLoyaltyCardViewModel(viewModelComponent, loyaltyCardViewModel)
          return loyaltyCardViewModel as T
        }

        // analyticsConsentProvider and analyticsTrackerProvider go in as providers, so the view
        // model resolves them itself and may call get on them more than once; every other shared
        // dependency is resolved once here.
        3 -> {
          val analyticsViewModel = AnalyticsViewModelFactory.newInstance(
              ApplicationContextModule_ProvideContextFactory.provideContext(
              AppComponent.getApplicationContextModule(singletonC)),
              savedStateHandleOf(viewModelComponent), singletonC.analyticsProvider.get(),
              singletonC.analyticsConsentProvider, singletonC.analyticsTrackerProvider,
              singletonC.addressesInteractorProvider.get(), singletonC.cartInteractorProvider.get(),
              singletonC.settingsInteractorProvider.get(),
              singletonC.accountInteractorProvider.get(),
              singletonC.languagesInteractorProvider.get(),
              singletonC.analyticsSettingsProvider.get(), singletonC.errorManager(),
              singletonC.navigationManagerProvider.get())
          injectAnalyticsViewModel(viewModelComponent, analyticsViewModel)
          return analyticsViewModel as T
        }

        // No SavedStateHandle: ComponentFactory.create takes only the context, the settings
        // interactor, the navigation graph and the two managers.
        4 -> {
          val componentViewModel = ComponentFactory.create(
              ApplicationContextModule_ProvideContextFactory.provideContext(
              AppComponent.getApplicationContextModule(singletonC)),
              singletonC.settingsInteractorProvider.get(), singletonC.navigationGraphProvider.get(),
              singletonC.errorManager(), singletonC.navigationManagerProvider.get())
          injectComponentViewModel(viewModelComponent, componentViewModel)
          return componentViewModel as T
        }

        // Same ProfileRepository cast as branch 0. The auth repository, social login, login
        // options, password policy and recaptcha client are all resolved now rather than on first
        // use.
        5 -> {
          val authViewModel = ScreenModelFactory.newInstance(savedStateHandleOf(viewModelComponent),
              ApplicationContextModule_ProvideContextFactory.provideContext(
              AppComponent.getApplicationContextModule(singletonC)),
              singletonC.profileRepositoryProvider.get() as ProfileRepository,
              singletonC.authRepositoryProvider.get(), singletonC.socialLoginProvider.get(),
              singletonC.loginOptionsProvider.get(), singletonC.cacheInteractorProvider.get(),
              singletonC.passwordPolicyEnforcerProvider.get(),
              singletonC.recaptchaTasksClientProvider.get(), singletonC.errorManager(),
              singletonC.navigationManagerProvider.get())
          injectAuthViewModel(viewModelComponent, authViewModel)
          return authViewModel as T
        }

        // DoubleCheck.lazy wraps the two providers in Lazy handles. The first get on each handle
        // calls the wrapped provider once and keeps the result, with locking so concurrent first
        // calls still see one object. All other dependencies are resolved immediately.
        6 -> {
          val benefitsViewModel = BenefitsViewModelFactory.newInstance(
              singletonC.loyaltyRepositoryProvider.get(), singletonC.benefitsRepositoryProvider.get(),
              singletonC.loyaltyPointsProvider.get(), singletonC.loyaltyTiersProvider.get(),
              DoubleCheck.lazy<loyalty.domain.UpdateLoyaltyCardQuantityUseCase>(singletonC.loyaltyCardsStoreProvider),
              DoubleCheck.lazy<loyalty.domain.LoyaltyIdUseCase>(singletonC.loyaltyRewardsProvider),
              singletonC.loyaltyOffersProvider.get(), singletonC.accountInteractorProvider.get(),
              singletonC.settingsInteractorProvider.get(), singletonC.remoteDataSourceProvider.get(),
              singletonC.errorManager(), singletonC.navigationManagerProvider.get())
          injectBenefitsViewModel(viewModelComponent, benefitsViewModel)
          return benefitsViewModel as T
        }

        // Campaigns needs no context or SavedStateHandle; only four arguments are passed.
        7 -> {
          val campaignsViewModel = CampaignsViewModelFactory.newInstance(
              singletonC.analyticsProvider.get(), singletonC.campaignsRepositoryProvider.get(),
              singletonC.errorManager(), singletonC.navigationManagerProvider.get())
          injectCampaignsViewModel(viewModelComponent, campaignsViewModel)
          return campaignsViewModel as T
        }

        // The CartViewModel constructor is called directly, with the application context as the
        // thirteenth of fifteen arguments, so a new parameter must be slotted in at its declared
        // position.
        8 -> {
          val cartViewModel = CartViewModel(singletonC.cartRepositoryProvider.get(),
              singletonC.settingsInteractorProvider.get(), singletonC.cartInteractorProvider.get(),
              singletonC.addressesInteractorProvider.get(),
              singletonC.accountInteractorProvider.get(), singletonC.cartAddressMapperProvider.get(),
              singletonC.cartSummaryProvider.get(), singletonC.cartStateProvider.get(),
              singletonC.cacheInteractorProvider.get(), singletonC.cartItemsProvider.get(),
              singletonC.navigationGraphProvider.get(), singletonC.analyticsProvider.get(),
              ApplicationContextModule_ProvideContextFactory.provideContext(
              AppComponent.getApplicationContextModule(singletonC)),
              singletonC.errorManager(), singletonC.navigationManagerProvider.get())
          injectCartViewModel(viewModelComponent, cartViewModel)
          return cartViewModel as T
        }

        // The result goes to injectCartsViewModel, so createCartViewModel must return a
        // CartsViewModel. It shares the cart repository and cart state providers with branch 8 but
        // takes fewer inputs.
        9 -> {
          val cartsViewModel = CartViewModelFactory.createCartViewModel(
              singletonC.cartRepositoryProvider.get(), singletonC.settingsInteractorProvider.get(),
              singletonC.accountInteractorProvider.get(), singletonC.cartStateProvider.get(),
              singletonC.navigationGraphProvider.get(),
              ApplicationContextModule_ProvideContextFactory.provideContext(
              AppComponent.getApplicationContextModule(singletonC)),
              singletonC.errorManager(), singletonC.navigationManagerProvider.get())
          injectCartsViewModel(viewModelComponent, cartsViewModel)
          return cartsViewModel as T
        }

        // categoryFlowUseCase() runs twice here, so the view model receives two separate
        // CategoryFlowUseCase objects, each built with its own repository and dispatchers gets.
        10 -> {
          val categoriesViewModel = CategoriesViewModelFactory.newInstance(
              savedStateHandleOf(viewModelComponent), viewModelComponent.categoryFlowUseCase(),
              viewModelComponent.categoryFlowUseCase(), singletonC.errorManager(),
              singletonC.navigationManagerProvider.get())
          injectCategoriesViewModel(viewModelComponent, categoriesViewModel)
          return categoriesViewModel as T
        }

        // categoriesUseCase() and categoryFlowUseCase() each build a use case for this view model
        // alone; the handle goes in after them.
        11 -> {
          val categoryHomeScreenViewModel = CategoryHomeScreenViewModelFactory.newInstance(
              viewModelComponent.categoriesUseCase(), singletonC.languagesInteractorProvider.get(),
              singletonC.accountInteractorProvider.get(), singletonC.settingsInteractorProvider.get(),
              viewModelComponent.categoryFlowUseCase(), savedStateHandleOf(viewModelComponent),
              ApplicationContextModule_ProvideContextFactory.provideContext(
              AppComponent.getApplicationContextModule(singletonC)),
              singletonC.errorManager(), singletonC.navigationManagerProvider.get())
          injectCategoryHomeScreenViewModel(viewModelComponent, categoryHomeScreenViewModel)
          return categoryHomeScreenViewModel as T
        }

        // passwordRepositoryProvider is not resolved here; the view model calls get on it when it
        // needs the repository.
        12 -> {
          val changePasswordViewModel = ChangePasswordViewModelFactory.newInstance(
              ApplicationContextModule_ProvideContextFactory.provideContext(
              AppComponent.getApplicationContextModule(singletonC)),
              savedStateHandleOf(viewModelComponent),
              singletonC.profileRepositoryProvider.get() as ProfileRepository,
              singletonC.passwordRepositoryProvider, singletonC.passwordPolicyEnforcerProvider.get(),
              singletonC.errorManager(), singletonC.navigationManagerProvider.get())
          injectChangePasswordViewModel(viewModelComponent, changePasswordViewModel)
          return changePasswordViewModel as T
        }

        // ChatViewModelFactory.create takes its arguments by position, so their order (context,
        // handle, chat repository, interactors, managers) must match its parameters.
        13 -> {
          val chatViewModel = ChatViewModelFactory.create(
              ApplicationContextModule_ProvideContextFactory.provideContext(
              AppComponent.getApplicationContextModule(singletonC)),
              savedStateHandleOf(viewModelComponent), singletonC.chatRepositoryProvider.get(),
              singletonC.storesInteractorProvider.get(), singletonC.accountInteractorProvider.get(),
              singletonC.errorManager(), singletonC.navigationManagerProvider.get())
          injectChatViewModel(viewModelComponent, chatViewModel)
          return chatViewModel as T
        }

        // No repository or interactor is passed, only the SavedStateHandle and the two managers.
        14 -> {
          val checkoutCompleteViewModel = CheckoutCompleteViewModel_Factory.newInstance(
              savedStateHandleOf(viewModelComponent), singletonC.errorManager(),
              singletonC.navigationManagerProvider.get())
          injectCheckoutCompleteViewModel(viewModelComponent, checkoutCompleteViewModel)
          return checkoutCompleteViewModel as T
        }

        // Every dependency is fetched into a local first, so the provider gets run in this listed
        // order before CheckoutViewModel_Factory.newInstance is entered.
        15 -> {
          val savedStateHandle = savedStateHandleOf(viewModelComponent)
          val cartRepository = singletonC.cartRepositoryProvider.get()
          val settingsInteractor = singletonC.settingsInteractorProvider.get()
          val cartInteractor = singletonC.cartInteractorProvider.get()
          val addressesInteractor = singletonC.addressesInteractorProvider.get()
          val accountInteractor = singletonC.accountInteractorProvider.get()
          val cartAddressMapper = singletonC.cartAddressMapperProvider.get()
          val cartPriceMapper = singletonC.addressDtoMapperProvider.get()
          val voucherApplyUseCase = singletonC.voucherApplyUseCaseProvider.get()
          val cartCodesUseCase = singletonC.cartCodesUseCaseProvider.get()
          val voucherRemoveUseCase = singletonC.voucherRemoveUseCaseProvider.get()
          val shippingMethodSetUseCase = singletonC.shippingMethodSetUseCaseProvider.get()
          val allowCallUseCase = singletonC.allowCallUseCaseProvider.get()
          val companyBillingSetUseCase = singletonC.companyBillingSetUseCaseProvider.get()
          val mealCardAuthorizeUseCase = singletonC.mealCardAuthorizeUseCaseProvider.get()
          val cartClearUseCase = singletonC.cartClearUseCaseProvider.get()
          val cacheInteractor = singletonC.cacheInteractorProvider.get()
          val checkoutUseCase = singletonC.checkoutUseCaseProvider.get()
          val pointsAsPaymentUseCase = singletonC.pointsAsPaymentUseCaseProvider.get()
          val languagesInteractor = singletonC.languagesInteractorProvider.get()
          val navigationGraph = singletonC.navigationGraphProvider.get()
          val analytics = singletonC.analyticsProvider.get()
          val context = ApplicationContextModule_ProvideContextFactory.provideContext(
              AppComponent.getApplicationContextModule(singletonC))
          val ordersRepository = singletonC.ordersRepositoryProvider.get()
          // AddressBoMapper and OrderListUseCase are constructed inline with no arguments, so each
          // CheckoutViewModel gets its own. The deliverability dependency is a DoubleCheck.lazy
          // handle, resolved on first use and then kept.
          val checkoutViewModel = CheckoutViewModel_Factory.newInstance(savedStateHandle,
              cartRepository, settingsInteractor, cartInteractor, addressesInteractor,
              accountInteractor, app.cart.mapping.AddressBoMapper(), cartAddressMapper, voucherApplyUseCase,
              cartCodesUseCase, voucherRemoveUseCase, shippingMethodSetUseCase, allowCallUseCase,
              companyBillingSetUseCase, mealCardAuthorizeUseCase, cartClearUseCase, cacheInteractor,
              checkoutUseCase, pointsAsPaymentUseCase, languagesInteractor, navigationGraph,
              analytics, context, OrderListUseCase(),
              singletonC.appDispatchersProvider.get(),
              DoubleCheck.lazy<app.orders.usecase.CartDeliverabilityUseCase>(singletonC.checkoutRepositoryProvider), singletonC.errorManager(),
              singletonC.navigationManagerProvider.get())
          injectCheckoutViewModel(viewModelComponent, checkoutViewModel)
          return checkoutViewModel as T
        }

        // companyDeleteUseCase() builds a delete use case just for this view model; the companies
        // store comes from the shared component.
        16 -> {
          val companiesListViewModel = CompaniesListViewModelFactory.newInstance(
              singletonC.companiesStoreProvider.get(), viewModelComponent.companyDeleteUseCase(),
              savedStateHandleOf(viewModelComponent), singletonC.errorManager(),
              singletonC.navigationManagerProvider.get())
          injectCompaniesListViewModel(viewModelComponent, companiesListViewModel)
          return companiesListViewModel as T
        }

        // Three new use cases, each built from its own companiesRepositoryProvider get, go in
        // before the SavedStateHandle.
        17 -> {
          val companyFormViewModel = CompanyFormViewModelFactory.newInstance(
              viewModelComponent.companyDetailUseCase(), viewModelComponent.companyInfoUseCase(),
              viewModelComponent.companyUpdateUseCase(), savedStateHandleOf(viewModelComponent),
              singletonC.errorManager(), singletonC.navigationManagerProvider.get())
          injectCompanyFormViewModel(viewModelComponent, companyFormViewModel)
          return companyFormViewModel as T
        }

        // Same ProfileRepository cast as branch 0; unlike most form view models, this one is given
        // no SavedStateHandle.
        18 -> {
          val contactUsViewModel = ContactUsViewModelFactory.newInstance(
              ApplicationContextModule_ProvideContextFactory.provideContext(
              AppComponent.getApplicationContextModule(singletonC)),
              singletonC.profileRepositoryProvider.get() as ProfileRepository,
              singletonC.addressesInteractorProvider.get(),
              singletonC.phoneNumberValidatorProvider.get(),
              singletonC.countriesRepositoryProvider.get(), singletonC.contactRepositoryProvider.get(),
              singletonC.cacheInteractorProvider.get(), singletonC.attachmentStoreProvider.get(),
              singletonC.errorManager(), singletonC.navigationManagerProvider.get())
          injectContactUsViewModel(viewModelComponent, contactUsViewModel)
          return contactUsViewModel as T
        }

        // The handle goes first; the country list and phone number validator both come from shared
        // providers.
        19 -> {
          val countryPickerViewModel = CountryPickerViewModelFactory.newInstance(
              savedStateHandleOf(viewModelComponent), singletonC.countriesProvider.get(),
              singletonC.phoneNumberValidatorProvider.get(), singletonC.errorManager(),
              singletonC.navigationManagerProvider.get())
          injectCountryPickerViewModel(viewModelComponent, countryPickerViewModel)
          return countryPickerViewModel as T
        }

        // CurrentAddressViewModelFactory.create takes the handle, the current location and the
        // address store before the managers.
        20 -> {
          val currentAddressViewModel = CurrentAddressViewModelFactory.create(
              savedStateHandleOf(viewModelComponent), singletonC.currentLocationProvider.get(),
              singletonC.addressStoreProvider.get(), singletonC.errorManager(),
              singletonC.navigationManagerProvider.get())
          injectCurrentAddressViewModel(viewModelComponent, currentAddressViewModel)
          return currentAddressViewModel as T
        }

        // The account interactor comes first, then the customer service repository, then the
        // handle.
        21 -> {
          val customerServiceViewModel = CustomerServiceViewModel_Factory.newInstance(
              singletonC.accountInteractorProvider.get(),
              singletonC.customerServiceRepositoryProvider.get(),
              savedStateHandleOf(viewModelComponent), singletonC.errorManager(),
              singletonC.navigationManagerProvider.get())
          injectCustomerServiceViewModel(viewModelComponent, customerServiceViewModel)
          return customerServiceViewModel as T
        }

        // The deep link parser, handler, router and repository are all resolved now; the object
        // built here serves both map keys given to id 22.
        22 -> {
          val deepLinkViewModelImpl = DeepLinkViewModelImpl_Factory.newInstance(
              savedStateHandleOf(viewModelComponent), singletonC.remoteDataSourceProvider.get(),
              singletonC.deepLinkParserProvider.get(), singletonC.deepLinkHandlerProvider.get(),
              singletonC.appConfigProvider.get(), singletonC.storesInteractorProvider.get(),
              singletonC.cartInteractorProvider.get(), singletonC.deepLinkRepositoryProvider.get(),
              singletonC.deepLinkRouterProvider.get(), singletonC.errorManager(),
              singletonC.navigationManagerProvider.get())
          injectDeepLinkViewModelImpl(viewModelComponent, deepLinkViewModelImpl)
          return deepLinkViewModelImpl as T
        }

        // The profile repository is resolved and cast now, while accountDeletionProvider goes in
        // unresolved.
        23 -> {
          val deleteAccountViewModel = DeleteAccountViewModelFactory.newInstance(
              singletonC.profileRepositoryProvider.get() as ProfileRepository,
              singletonC.accountDeletionProvider, singletonC.errorManager(),
              singletonC.navigationManagerProvider.get())
          injectDeleteAccountViewModel(viewModelComponent, deleteAccountViewModel)
          return deleteAccountViewModel as T
        }

        // DevToolsViewModelFactory receives the environment repository; the helper called next is
        // internal.
        24 -> {
          val devToolsViewModel = DevToolsViewModelFactory.newInstance(
              savedStateHandleOf(viewModelComponent), singletonC.environmentRepositoryProvider.get(),
              singletonC.settingsInteractorProvider.get(), singletonC.errorManager(),
              singletonC.navigationManagerProvider.get())
          injectDevToolsViewModel(viewModelComponent, devToolsViewModel)
          return devToolsViewModel as T
        }

        // OnboardingFactory also builds branch 2. Here actionRepositoryProvider is passed as a
        // provider, while the profile repository is resolved and cast.
        25 -> {
          val actionViewModel = OnboardingFactory.newActionViewModel(
              singletonC.profileRepositoryProvider.get() as ProfileRepository,
              singletonC.actionRepositoryProvider, singletonC.errorManager(),
              singletonC.navigationManagerProvider.get())
          injectActionViewModel(viewModelComponent, actionViewModel)
          return actionViewModel as T
        }

        // The products repository, analytics, dispatchers and account interactor are all resolved
        // before newInstance.
        26 -> {
          val favouriteProductsViewModel = FavouriteProductsViewModel_Factory.newInstance(
              singletonC.productsRepositoryProvider.get(), singletonC.analyticsProvider.get(),
              singletonC.appDispatchersProvider.get(), singletonC.accountInteractorProvider.get(),
              singletonC.errorManager(), singletonC.navigationManagerProvider.get())
          injectFavouriteProductsViewModel(viewModelComponent, favouriteProductsViewModel)
          return favouriteProductsViewModel as T
        }

        // No context or handle; the filters repository, filters store and sort options are
        // resolved now.
        27 -> {
          val filtersViewModel = FiltersViewModelFactory.newInstance(
              singletonC.filtersRepositoryProvider.get(), singletonC.filtersStoreProvider.get(),
              singletonC.sortOptionsProvider.get(), singletonC.errorManager(),
              singletonC.navigationManagerProvider.get())
          injectFiltersViewModel(viewModelComponent, filtersViewModel)
          return filtersViewModel as T
        }

        // ContactUsViewModelFactory2 builds the preview from the two managers only; the preview
        // still goes through injectContactUsViewModelPreview.
        28 -> {
          val contactUsViewModelPreview = ContactUsViewModelFactory2.newInstance(
              singletonC.errorManager(), singletonC.navigationManagerProvider.get())
          injectContactUsViewModelPreview(viewModelComponent, contactUsViewModelPreview)
          return contactUsViewModelPreview as T
        }

        // Only the cache interactor is needed besides the managers.
        29 -> {
          val progressViewModel = ProgressViewModelFactory.newInstance(
              singletonC.cacheInteractorProvider.get(), singletonC.errorManager(),
              singletonC.navigationManagerProvider.get())
          injectProgressViewModel(viewModelComponent, progressViewModel)
          return progressViewModel as T
        }

        // The loyalty repository is the only data dependency.
        30 -> {
          val invitesListViewModel = InvitesListViewModelFactory.newInstance(
              singletonC.loyaltyRepositoryProvider.get(), singletonC.errorManager(),
              singletonC.navigationManagerProvider.get())
          injectInvitesListViewModel(viewModelComponent, invitesListViewModel)
          return invitesListViewModel as T
        }

        // The navigation graph and account interactor are resolved now, then the managers follow.
        31 -> {
          val invitesViewModel = InvitesViewModelFactory.create(
              singletonC.navigationGraphProvider.get(), singletonC.accountInteractorProvider.get(),
              singletonC.errorManager(), singletonC.navigationManagerProvider.get())
          injectInvitesViewModel(viewModelComponent, invitesViewModel)
          return invitesViewModel as T
        }

        // Both the languages repository and the languages interactor are resolved; the context
        // comes after analytics in this argument list.
        32 -> {
          val languagesViewModel = LanguagesViewModelFactory.newInstance(
              savedStateHandleOf(viewModelComponent), singletonC.languagesRepositoryProvider.get(),
              singletonC.languagesInteractorProvider.get(), singletonC.analyticsProvider.get(),
              ApplicationContextModule_ProvideContextFactory.provideContext(
              AppComponent.getApplicationContextModule(singletonC)),
              singletonC.navigationGraphProvider.get(), singletonC.errorManager(),
              singletonC.navigationManagerProvider.get())
          injectLanguagesViewModel(viewModelComponent, languagesViewModel)
          return languagesViewModel as T
        }

        // Five arguments are DoubleCheck.lazy handles, each resolving its provider once on first
        // use. analyticsTrackerProvider is passed bare, so each get on it in the view model goes
        // to the shared provider again. Everything else is resolved here.
        33 -> {
          val loadingViewModel = LoadingViewModel_Factory.newInstance(
              ApplicationContextModule_ProvideContextFactory.provideContext(
              AppComponent.getApplicationContextModule(singletonC)),
              savedStateHandleOf(viewModelComponent), DoubleCheck.lazy<notification.FcmInteractor>(singletonC.startupTasksProvider),
              singletonC.settingsInteractorProvider.get(), singletonC.loadingRepositoryProvider.get(),
              DoubleCheck.lazy<app.cart.OrdersInteractor>(singletonC.storesInteractorProvider),
              DoubleCheck.lazy<loyalty.interactor.LoyaltyInteractor>(singletonC.cartInteractorProvider),
              DoubleCheck.lazy<app.stores.impl.StoresInteractor>(singletonC.remoteDataSourceProvider),
              DoubleCheck.lazy<app.campaigns.CampaignsInteractor>(singletonC.appConfigProvider), singletonC.analyticsTrackerProvider,
              singletonC.navigationGraphProvider.get(), singletonC.errorManager(),
              singletonC.navigationManagerProvider.get())
          injectLoadingViewModel(viewModelComponent, loadingViewModel)
          return loadingViewModel as T
        }

        // LoyaltyHome and Loyalty (branch 35) take the same five arguments from the same
        // providers.
        34 -> {
          val loyaltyHomeViewModel = LoyaltyHomeViewModelFactory.newInstance(
              singletonC.loyaltyRepositoryProvider.get(), singletonC.loyaltyHomeRepositoryProvider.get(),
              singletonC.loyaltyMembershipProvider.get(), singletonC.errorManager(),
              singletonC.navigationManagerProvider.get())
          injectLoyaltyHomeViewModel(viewModelComponent, loyaltyHomeViewModel)
          return loyaltyHomeViewModel as T
        }

        // Same inputs as branch 34, built through LoyaltyViewModelFactory instead.
        35 -> {
          val loyaltyViewModel = LoyaltyViewModelFactory.newInstance(
              singletonC.loyaltyRepositoryProvider.get(), singletonC.loyaltyHomeRepositoryProvider.get(),
              singletonC.loyaltyMembershipProvider.get(), singletonC.errorManager(),
              singletonC.navigationManagerProvider.get())
          injectLoyaltyViewModel(viewModelComponent, loyaltyViewModel)
          return loyaltyViewModel as T
        }

        // The maintenance repository and settings interactor are resolved now.
        36 -> {
          val maintenanceViewModel = MaintenanceViewModelFactory.newInstance(
              singletonC.maintenanceRepositoryProvider.get(),
              singletonC.settingsInteractorProvider.get(), singletonC.errorManager(),
              singletonC.navigationManagerProvider.get())
          injectMaintenanceViewModel(viewModelComponent, maintenanceViewModel)
          return maintenanceViewModel as T
        }

        // Only the handle and the two managers.
        37 -> {
          val marketingMessageViewModel = MarketingMessageViewModelFactory.newInstance(
              savedStateHandleOf(viewModelComponent), singletonC.errorManager(),
              singletonC.navigationManagerProvider.get())
          injectMarketingMessageViewModel(viewModelComponent, marketingMessageViewModel)
          return marketingMessageViewModel as T
        }

        // The constructor is called directly. userProfileProvider stays a provider, while the
        // other arguments are resolved into locals first.
        38 -> {
          val savedStateHandle = savedStateHandleOf(viewModelComponent)
          val profileRepository = singletonC.profileRepositoryProvider.get() as ProfileRepository
          val userProfileProvider = singletonC.userProfileProvider
          val analytics = singletonC.analyticsProvider.get()
          val navigationGraph = singletonC.navigationGraphProvider.get()
          val errorManager = singletonC.errorManager()
          val navigationManager = singletonC.navigationManagerProvider.get()
          val marketingPreferenceViewModel = MarketingPreferenceViewModel(savedStateHandle,
              profileRepository, userProfileProvider, analytics, navigationGraph, errorManager,
              navigationManager)
          injectMarketingPreferenceViewModel(viewModelComponent, marketingPreferenceViewModel)
          return marketingPreferenceViewModel as T
        }

        // Two dependencies stay providers: userProfileProvider and accountSettingsProvider, the
        // latter held in a local named userSessionProvider.
        39 -> {
          val savedStateHandle = savedStateHandleOf(viewModelComponent)
          val profileRepository = singletonC.profileRepositoryProvider.get() as ProfileRepository
          val userProfileProvider = singletonC.userProfileProvider
          val userSessionProvider = singletonC.accountSettingsProvider
          val errorManager = singletonC.errorManager()
          val navigationManager = singletonC.navigationManagerProvider.get()
          val belsaLiaViewModel = BelsaLiaViewModel(savedStateHandle,
              profileRepository, userProfileProvider, userSessionProvider, errorManager,
              navigationManager)
          injectBelsaLiaViewModel(viewModelComponent, belsaLiaViewModel)
          return belsaLiaViewModel as T
        }

        // Built from the account and settings interactors only.
        40 -> {
          val accountInteractor = singletonC.accountInteractorProvider.get()
          val settingsInteractor = singletonC.settingsInteractorProvider.get()
          val errorManager = singletonC.errorManager()
          val navigationManager = singletonC.navigationManagerProvider.get()
          val onboardingAuthViewModel = OnboardingAuthViewModel(accountInteractor,
              settingsInteractor, errorManager, navigationManager)
          injectOnboardingAuthViewModel(viewModelComponent, onboardingAuthViewModel)
          return onboardingAuthViewModel as T
        }

        // The local is typed BaseViewModel, so the logger and connectivityMonitor assignments
        // below need no helper; the returned object is still the OnboardingViewModel.
        41 -> {
          val languagesInteractor = singletonC.languagesInteractorProvider.get()
          val accountInteractor = singletonC.accountInteractorProvider.get()
          val addressesInteractor = singletonC.addressesInteractorProvider.get()
          val settingsInteractor = singletonC.settingsInteractorProvider.get()
          val navigationGraph = singletonC.navigationGraphProvider.get()
          val errorManager = singletonC.errorManager()
          val navigationManager = singletonC.navigationManagerProvider.get()
          val onboardingViewModel: BaseViewModel = OnboardingViewModel(languagesInteractor,
              accountInteractor, addressesInteractor, settingsInteractor, navigationGraph,
              errorManager, navigationManager)
          // componentSingletonC is the same object as singletonC, so these gets reach the same
          // providers the helpers use.
          val componentSingletonC = viewModelComponent.singletonC
          onboardingViewModel.logger = componentSingletonC.loggerProvider.get()
          onboardingViewModel.connectivityMonitor = componentSingletonC.connectivityMonitorProvider.get()
          return onboardingViewModel as T
        }

        // The token manager holder is resolved now and passed with the handle and analytics.
        42 -> {
          val savedStateHandle = savedStateHandleOf(viewModelComponent)
          val tokenManagerHolder = singletonC.tokenManagerHolderProvider.get()
          val analytics = singletonC.analyticsProvider.get()
          val errorManager = singletonC.errorManager()
          val navigationManager = singletonC.navigationManagerProvider.get()
          val onlinePaymentViewModel: BaseViewModel = OnlinePaymentViewModel(savedStateHandle,
              tokenManagerHolder, analytics, errorManager, navigationManager)
          val componentSingletonC = viewModelComponent.singletonC
          onlinePaymentViewModel.logger = componentSingletonC.loggerProvider.get()
          onlinePaymentViewModel.connectivityMonitor = componentSingletonC.connectivityMonitorProvider.get()
          return onlinePaymentViewModel as T
        }

        // Builds two use cases locally before the twenty-one-argument OrderViewModel constructor;
        // the arguments are positional, so a new parameter must go in the same slot here.
        43 -> {
          val context = ApplicationContextModule_ProvideContextFactory.provideContext(
              AppComponent.getApplicationContextModule(singletonC))
          val savedStateHandle = savedStateHandleOf(viewModelComponent)
          // Unlike most branches, the addresses interactor and the remote data source are handed
          // over as providers here. An order view model creates neither one until it first uses
          // it, and after that it gets the same singleton.
          val addressesInteractor = singletonC.addressesInteractorProvider
          val remoteDataSource = singletonC.remoteDataSourceProvider
          // firstSingletonC, secondSingletonC and thirdSingletonC all name the same shared
          // component. ordersRepositoryProvider is read three times, once for each local use case
          // and once for the view model, and whether those are one object depends on that
          // provider's scoping.
          val firstSingletonC = viewModelComponent.singletonC
          val ordersRepository = firstSingletonC.ordersRepositoryProvider.get()
          val appDispatchers = firstSingletonC.appDispatchersProvider.get()
          // ObserveOrderUseCase here and ReviewsPagedUseCase below are constructed in this branch,
          // so each OrderViewModel has its own.
          val observeOrderUseCase = ObserveOrderUseCase(ordersRepository, appDispatchers)
          val orderByIdUseCase = singletonC.orderByIdUseCaseProvider.get()
          val confirmPickupUseCase = singletonC.confirmPickupUseCaseProvider.get()
          val secondSingletonC = viewModelComponent.singletonC
          val reviewsOrdersRepository = secondSingletonC.ordersRepositoryProvider.get()
          val pagingSourceFactory = secondSingletonC.pagingSourceFactoryProvider.get()
          val reviewsPagedUseCase = ReviewsPagedUseCase(reviewsOrdersRepository, pagingSourceFactory)
          val rateOrderUseCase = singletonC.rateOrderUseCaseProvider.get()
          val orderDetailUseCase = singletonC.orderDetailUseCaseProvider.get()
          val reorderUseCase = singletonC.reorderUseCaseProvider.get()
          val orderOrdersRepository = singletonC.ordersRepositoryProvider.get()
          val cartRepository = singletonC.cartRepositoryProvider.get()
          val accountInteractor = singletonC.accountInteractorProvider.get()
          val settingsInteractor = singletonC.settingsInteractorProvider.get()
          val orderUseCase = singletonC.orderUseCaseProvider.get()
          val navigationGraph = singletonC.navigationGraphProvider.get()
          val orderAppDispatchers = singletonC.appDispatchersProvider.get()
          val analytics = singletonC.analyticsProvider.get()
          val errorManager = singletonC.errorManager()
          val navigationManager = singletonC.navigationManagerProvider.get()
          val orderViewModel: BaseViewModel = OrderViewModel(context, savedStateHandle,
              addressesInteractor, remoteDataSource, observeOrderUseCase, orderByIdUseCase,
              confirmPickupUseCase, reviewsPagedUseCase, rateOrderUseCase, orderDetailUseCase,
              reorderUseCase, orderOrdersRepository, cartRepository, accountInteractor,
              settingsInteractor, orderUseCase, navigationGraph, orderAppDispatchers, analytics,
              errorManager, navigationManager)
          val thirdSingletonC = viewModelComponent.singletonC
          orderViewModel.logger = thirdSingletonC.loggerProvider.get()
          orderViewModel.connectivityMonitor = thirdSingletonC.connectivityMonitorProvider.get()
          return orderViewModel as T
        }

        // Two OrdersPagedUseCase chains are built the same way from separate gets, so the view
        // model's first and second paged use cases are distinct objects, each with its own
        // OrderListUseCase2.
        44 -> {
          val context = ApplicationContextModule_ProvideContextFactory.provideContext(
              AppComponent.getApplicationContextModule(singletonC))
          val firstSingletonC = viewModelComponent.singletonC
          val ordersRepository = firstSingletonC.ordersRepositoryProvider.get()
          val orderListUseCase = OrderListUseCase2(ordersRepository)
          val pagingSourceFactory = firstSingletonC.pagingSourceFactoryProvider.get()
          val ordersPagedUseCase = OrdersPagedUseCase(orderListUseCase, pagingSourceFactory)
          val secondSingletonC = viewModelComponent.singletonC
          val secondOrdersRepository = secondSingletonC.ordersRepositoryProvider.get()
          val secondOrderListUseCase = OrderListUseCase2(secondOrdersRepository)
          val secondPagingSourceFactory = secondSingletonC.pagingSourceFactoryProvider.get()
          val secondOrdersPagedUseCase = OrdersPagedUseCase(secondOrderListUseCase,
              secondPagingSourceFactory)
          val accountInteractor = singletonC.accountInteractorProvider.get()
          val errorManager = singletonC.errorManager()
          val navigationManager = singletonC.navigationManagerProvider.get()
          val orderViewModel2: BaseViewModel = OrderViewModel2(context, ordersPagedUseCase,
              secondOrdersPagedUseCase, accountInteractor, errorManager, navigationManager)
          val thirdSingletonC = viewModelComponent.singletonC
          orderViewModel2.logger = thirdSingletonC.loggerProvider.get()
          orderViewModel2.connectivityMonitor = thirdSingletonC.connectivityMonitorProvider.get()
          return orderViewModel2 as T
        }

        // The recovery request, security code check and password change use cases are resolved
        // now; the recaptcha client is held in a local named task.
        45 -> {
          val context = ApplicationContextModule_ProvideContextFactory.provideContext(
              AppComponent.getApplicationContextModule(singletonC))
          val savedStateHandle = savedStateHandleOf(viewModelComponent)
          val requestPasswordRecoveryUseCase = singletonC.requestPasswordRecoveryUseCaseProvider.get()
          val verifySecurityCodeUseCase = singletonC.verifySecurityCodeUseCaseProvider.get()
          val changePasswordUseCase = singletonC.changePasswordUseCaseProvider.get()
          val passwordPolicyEnforcer = singletonC.passwordPolicyEnforcerProvider.get()
          val profileRepository = singletonC.profileRepositoryProvider.get() as ProfileRepository
          val settingsInteractor = singletonC.settingsInteractorProvider.get()
          val task = singletonC.recaptchaTasksClientProvider.get()
          val errorManager = singletonC.errorManager()
          val navigationManager = singletonC.navigationManagerProvider.get()
          val passwordRecoveryViewModel: BaseViewModel = PasswordRecoveryViewModel(context,
              savedStateHandle, requestPasswordRecoveryUseCase, verifySecurityCodeUseCase,
              changePasswordUseCase, passwordPolicyEnforcer, profileRepository, settingsInteractor,
              task, errorManager, navigationManager)
          val componentSingletonC = viewModelComponent.singletonC
          passwordRecoveryViewModel.logger = componentSingletonC.loggerProvider.get()
          passwordRecoveryViewModel.connectivityMonitor = componentSingletonC.connectivityMonitorProvider.get()
          return passwordRecoveryViewModel as T
        }

        // Here the context module is read as a property of singletonC instead of through
        // AppComponent.getApplicationContextModule. userProfileProvider, phoneVerificationProvider
        // and accountSettingsProvider stay providers.
        46 -> {
          val context = ApplicationContextModule_ProvideContextFactory.provideContext(
              singletonC.applicationContextModule)
          val savedStateHandle = savedStateHandleOf(viewModelComponent)
          val profileRepository = singletonC.profileRepositoryProvider.get() as ProfileRepository
          val userProfileProvider = singletonC.userProfileProvider
          val countriesRepository = singletonC.countriesRepositoryProvider.get()
          val phoneNumberValidator = singletonC.phoneNumberValidatorProvider.get()
          val phoneVerificationProvider = singletonC.phoneVerificationProvider
          val verifySecurityCodeUseCase = singletonC.verifySecurityCodeUseCaseProvider.get()
          val userSessionProvider = singletonC.accountSettingsProvider
          val settingsInteractor = singletonC.settingsInteractorProvider.get()
          val errorManager = singletonC.errorManager()
          val navigationManager = singletonC.navigationManagerProvider.get()
          val phoneNumberVerifyViewModel: BaseViewModel = PhoneNumberVerifyViewModel(context,
              savedStateHandle, profileRepository, userProfileProvider, countriesRepository,
              phoneNumberValidator, phoneVerificationProvider, verifySecurityCodeUseCase,
              userSessionProvider, settingsInteractor, errorManager, navigationManager)
          val componentSingletonC = viewModelComponent.singletonC
          phoneNumberVerifyViewModel.logger = componentSingletonC.loggerProvider.get()
          phoneNumberVerifyViewModel.connectivityMonitor = componentSingletonC.connectivityMonitorProvider.get()
          return phoneNumberVerifyViewModel as T
        }

        // The smallest loyalty branch: the repository and the managers.
        47 -> {
          val loyaltyRepository = singletonC.loyaltyRepositoryProvider.get()
          val errorManager = singletonC.errorManager()
          val navigationManager = singletonC.navigationManagerProvider.get()
          val loyaltyViewModel2: BaseViewModel = LoyaltyViewModel2(loyaltyRepository, errorManager,
              navigationManager)
          val componentSingletonC = viewModelComponent.singletonC
          loyaltyViewModel2.logger = componentSingletonC.loggerProvider.get()
          loyaltyViewModel2.connectivityMonitor = componentSingletonC.connectivityMonitorProvider.get()
          return loyaltyViewModel2 as T
        }

        48 -> {
          // Reads the field directly instead of calling savedStateHandleOf; both give the same
          // handle.
          val savedStateHandle = viewModelComponent.savedStateHandle
          val languagesInteractor = singletonC.languagesInteractorProvider.get()
          // The application context comes from the one module held by the shared component.
          val application = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)
          val errorManager = singletonC.errorManager()
          val navigationManager = singletonC.navigationManagerProvider.get()
          val policyViewModel: BaseViewModel = PolicyViewModel(savedStateHandle, languagesInteractor,
              application, errorManager, navigationManager)
          val componentSingletonC = viewModelComponent.singletonC
          policyViewModel.logger = componentSingletonC.loggerProvider.get()
          policyViewModel.connectivityMonitor = componentSingletonC.connectivityMonitorProvider.get()
          return policyViewModel as T
        }

        // StoreProductFlowUseCase is made here from the products repository and dispatchers, so
        // each ProductDetailViewModel gets its own. The other dependencies come from the shared
        // providers.
        49 -> {
          val savedStateHandle = viewModelComponent.savedStateHandle
          val componentSingletonC = viewModelComponent.singletonC
          val storesInteractor = singletonC.storesInteractorProvider.get()
          val productsRepository = componentSingletonC.productsRepositoryProvider.get()
          val appDispatchers = componentSingletonC.appDispatchersProvider.get()
          val storeProductFlowUseCase = StoreProductFlowUseCase(productsRepository, appDispatchers)
          val accountInteractor = singletonC.accountInteractorProvider.get()
          val settingsInteractor = singletonC.settingsInteractorProvider.get()
          val cartInteractor = singletonC.cartInteractorProvider.get()
          val errorManager = singletonC.errorManager()
          val navigationManager = singletonC.navigationManagerProvider.get()
          val productDetailViewModel: BaseViewModel = ProductDetailViewModel(savedStateHandle,
              storesInteractor, storeProductFlowUseCase, accountInteractor, settingsInteractor,
              cartInteractor, errorManager, navigationManager)
          productDetailViewModel.logger = componentSingletonC.loggerProvider.get()
          productDetailViewModel.connectivityMonitor = componentSingletonC.connectivityMonitorProvider.get()
          return productDetailViewModel as T
        }

        // Only the handle and the two managers.
        50 -> {
          val savedStateHandle = viewModelComponent.savedStateHandle
          val errorManager = singletonC.errorManager()
          val navigationManager = singletonC.navigationManagerProvider.get()
          val productsListViewModel: BaseViewModel = ProductsListViewModel(savedStateHandle,
              errorManager, navigationManager)
          val componentSingletonC = viewModelComponent.singletonC
          productsListViewModel.logger = componentSingletonC.loggerProvider.get()
          productsListViewModel.connectivityMonitor = componentSingletonC.connectivityMonitorProvider.get()
          return productsListViewModel as T
        }

        // The multistore products list, remote data source and cart interactor are resolved now.
        51 -> {
          val multistoreProductsList = singletonC.multistoreProductsListProvider.get()
          val remoteDataSource = singletonC.remoteDataSourceProvider.get()
          val cartInteractor = singletonC.cartInteractorProvider.get()
          val errorManager = singletonC.errorManager()
          val navigationManager = singletonC.navigationManagerProvider.get()
          val multistoreProductsViewModel: BaseViewModel = ProductsMultistoreViewModel(
              multistoreProductsList, remoteDataSource, cartInteractor, errorManager,
              navigationManager)
          val componentSingletonC = viewModelComponent.singletonC
          multistoreProductsViewModel.logger = componentSingletonC.loggerProvider.get()
          multistoreProductsViewModel.connectivityMonitor = componentSingletonC.connectivityMonitorProvider.get()
          return multistoreProductsViewModel as T
        }

        // The products repository and cart interactor come first, then the managers.
        52 -> {
          val productsRepository = singletonC.productsRepositoryProvider.get()
          val cartInteractor = singletonC.cartInteractorProvider.get()
          val errorManager = singletonC.errorManager()
          val navigationManager = singletonC.navigationManagerProvider.get()
          val bannerViewModel: BaseViewModel = BannerViewModel(productsRepository, cartInteractor,
              errorManager, navigationManager)
          val componentSingletonC = viewModelComponent.singletonC
          bannerViewModel.logger = componentSingletonC.loggerProvider.get()
          bannerViewModel.connectivityMonitor = componentSingletonC.connectivityMonitorProvider.get()
          return bannerViewModel as T
        }

        // creatorProvider.get() returns the factory that SingleCheck stored, so the
        // ProductListViewModels built by this component make their paging entries through that one
        // factory object.
        53 -> {
          val creator = viewModelComponent.creatorProvider.get()
          val cartInteractor = singletonC.cartInteractorProvider.get()
          val errorManager = singletonC.errorManager()
          val navigationManager = singletonC.navigationManagerProvider.get()
          val productListViewModel: BaseViewModel = ProductListViewModel(creator, cartInteractor,
              errorManager, navigationManager)
          val componentSingletonC = viewModelComponent.singletonC
          productListViewModel.logger = componentSingletonC.loggerProvider.get()
          productListViewModel.connectivityMonitor = componentSingletonC.connectivityMonitorProvider.get()
          return productListViewModel as T
        }

        54 -> {
          // The creator holds this provider and, through it, the component. Each create call
          // builds a new ProductsPagingUseCase, so two paging entries never share one.
          return object : ProductListViewModel.PagingEntry.Factory {
            override fun create(productsListParams: ProductsPagingUseCase.ProductsListParams, id: Long?,
                scope: CoroutineScope, state: LazyListState): ProductListViewModel.PagingEntry {
              // this@SwitchingProvider is needed because inside the object expression this is the
              // factory; it reaches the component the provider was made with.
              val componentSingletonC = this@SwitchingProvider.viewModelComponent.singletonC
              val productsRemoteDataSource = componentSingletonC.productsRemoteDataSourceProvider.get()
              val pagingSourceFactory = componentSingletonC.pagingSourceFactoryProvider.get()
              // The paging source factory is fetched again on every create call, so each
              // ProductsPagingUseCase gets whatever the shared provider returns at that moment.
              val productsList = ProductsPagingUseCase(productsRemoteDataSource, pagingSourceFactory)
              // The caller's params, id, scope and LazyListState pass through unchanged; a null id
              // stays null.
              return ProductListViewModel.PagingEntry(productsList, productsListParams, id, scope, state)
            }
          } as T
        }

        // userProfileProvider stays a provider; the countries repository, settings interactor and
        // cast profile repository are resolved.
        55 -> {
          val userProfileProvider = singletonC.userProfileProvider
          val countriesRepository = singletonC.countriesRepositoryProvider.get()
          val settingsInteractor = singletonC.settingsInteractorProvider.get()
          val profileRepository = singletonC.profileRepositoryProvider.get() as ProfileRepository
          val errorManager = singletonC.errorManager()
          val navigationManager = singletonC.navigationManagerProvider.get()
          val profileUpdateViewModel: BaseViewModel = ProfileUpdateViewModel(userProfileProvider,
              countriesRepository, settingsInteractor, profileRepository, errorManager,
              navigationManager)
          val componentSingletonC = viewModelComponent.singletonC
          profileUpdateViewModel.logger = componentSingletonC.loggerProvider.get()
          profileUpdateViewModel.connectivityMonitor = componentSingletonC.connectivityMonitorProvider.get()
          return profileUpdateViewModel as T
        }

        // The barcode search use case and barcode scanner are resolved now; the context comes
        // first.
        56 -> {
          val application = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)
          val savedStateHandle = viewModelComponent.savedStateHandle
          val searchByBarcodeUseCase = singletonC.searchByBarcodeUseCaseProvider.get()
          val barcodeScanner = singletonC.barcodeScannerProvider.get()
          val navigationGraph = singletonC.navigationGraphProvider.get()
          val errorManager = singletonC.errorManager()
          val navigationManager = singletonC.navigationManagerProvider.get()
          val searchByBarcodeViewModel: BaseViewModel = SearchByBarcodeViewModel(application,
              savedStateHandle, searchByBarcodeUseCase, barcodeScanner, navigationGraph,
              errorManager, navigationManager)
          val componentSingletonC = viewModelComponent.singletonC
          searchByBarcodeViewModel.logger = componentSingletonC.loggerProvider.get()
          searchByBarcodeViewModel.connectivityMonitor = componentSingletonC.connectivityMonitorProvider.get()
          return searchByBarcodeViewModel as T
        }

        // SearchRefinements is built first from componentSingletonC, with the search history
        // wrapped in DoubleCheck.lazy so it resolves only on first use. The view model then
        // receives its own gets of the search repository, remote data source and account
        // interactor alongside that use case.
        57 -> {
          val savedStateHandle = viewModelComponent.savedStateHandle
          val componentSingletonC = viewModelComponent.singletonC
          val searchRepository = componentSingletonC.searchRepositoryProvider.get()
          val remoteDataSource = componentSingletonC.remoteDataSourceProvider.get()
          val searchHistory = DoubleCheck.lazy<app.search2.SearchDbHolder>(componentSingletonC.searchHistoryProvider)
          val appDispatchers = componentSingletonC.appDispatchersProvider.get()
          val accountInteractor = componentSingletonC.accountInteractorProvider.get()
          val searchUseCase = SearchRefinements(searchRepository, remoteDataSource, searchHistory,
              appDispatchers, accountInteractor)
          val viewModelSearchRepository = singletonC.searchRepositoryProvider.get()
          val analytics = singletonC.analyticsProvider.get()
          val navigationGraph = singletonC.navigationGraphProvider.get()
          val viewModelRemoteDataSource = singletonC.remoteDataSourceProvider.get()
          val languagesInteractor = singletonC.languagesInteractorProvider.get()
          val viewModelAccountInteractor = singletonC.accountInteractorProvider.get()
          val settingsInteractor = singletonC.settingsInteractorProvider.get()
          val errorManager = singletonC.errorManager()
          val navigationManager = singletonC.navigationManagerProvider.get()
          val searchViewModel: BaseViewModel = SearchViewModel(savedStateHandle, searchUseCase,
              viewModelSearchRepository, analytics, navigationGraph, viewModelRemoteDataSource,
              languagesInteractor, viewModelAccountInteractor, settingsInteractor, errorManager,
              navigationManager)
          searchViewModel.logger = componentSingletonC.loggerProvider.get()
          searchViewModel.connectivityMonitor = componentSingletonC.connectivityMonitorProvider.get()
          return searchViewModel as T
        }

        // notificationSettingsProvider stays a provider; the settings and environment repositories
        // and the cache interactor are resolved.
        58 -> {
          val savedStateHandle = viewModelComponent.savedStateHandle
          val settingsRepository = singletonC.settingsRepositoryProvider.get()
          val notificationSettingsProvider = singletonC.notificationSettingsProvider
          val cacheInteractor = singletonC.cacheInteractorProvider.get()
          val environmentRepository = singletonC.environmentRepositoryProvider.get()
          val errorManager = singletonC.errorManager()
          val navigationManager = singletonC.navigationManagerProvider.get()
          val settingsViewModel: BaseViewModel = SettingsViewModel(savedStateHandle,
              settingsRepository, notificationSettingsProvider, cacheInteractor,
              environmentRepository, errorManager, navigationManager)
          val componentSingletonC = viewModelComponent.singletonC
          settingsViewModel.logger = componentSingletonC.loggerProvider.get()
          settingsViewModel.connectivityMonitor = componentSingletonC.connectivityMonitorProvider.get()
          return settingsViewModel as T
        }

        // The invite use case, analytics and cart interactor are resolved now.
        59 -> {
          val evreVelInviteUseCase = singletonC.evreVelInviteUseCaseProvider.get()
          val analytics = singletonC.analyticsProvider.get()
          val cartInteractor = singletonC.cartInteractorProvider.get()
          val errorManager = singletonC.errorManager()
          val navigationManager = singletonC.navigationManagerProvider.get()
          val evreVelInviteViewModel: BaseViewModel = EvreVelInviteViewModel(
              evreVelInviteUseCase, analytics, cartInteractor, errorManager, navigationManager)
          val componentSingletonC = viewModelComponent.singletonC
          evreVelInviteViewModel.logger = componentSingletonC.loggerProvider.get()
          evreVelInviteViewModel.connectivityMonitor = componentSingletonC.connectivityMonitorProvider.get()
          return evreVelInviteViewModel as T
        }

        // storeDetailsUseCase() is a method on the shared component, not a provider field, and is
        // called once here.
        60 -> {
          val savedStateHandle = viewModelComponent.savedStateHandle
          val storeDetailsUseCase = singletonC.storeDetailsUseCase()
          val addressesInteractor = singletonC.addressesInteractorProvider.get()
          val storesInteractor = singletonC.storesInteractorProvider.get()
          val storesLocalDataSource = singletonC.storesLocalDataSourceProvider.get()
          val accountInteractor = singletonC.accountInteractorProvider.get()
          val errorManager = singletonC.errorManager()
          val navigationManager = singletonC.navigationManagerProvider.get()
          val storeHomeViewModel: BaseViewModel = StoreHomeViewModel(savedStateHandle,
              storeDetailsUseCase, addressesInteractor, storesInteractor, storesLocalDataSource,
              accountInteractor, errorManager, navigationManager)
          val componentSingletonC = viewModelComponent.singletonC
          storeHomeViewModel.logger = componentSingletonC.loggerProvider.get()
          storeHomeViewModel.connectivityMonitor = componentSingletonC.connectivityMonitorProvider.get()
          return storeHomeViewModel as T
        }

        61 -> {
          // The store details use case is still resolved, but the preview only takes the managers.
          singletonC.storeDetailsUseCase()
          val errorManager = singletonC.errorManager()
          val navigationManager = singletonC.navigationManagerProvider.get()
          val storeHomeViewModelPreview: BaseViewModel = StoreHomeViewModelPreview(errorManager,
              navigationManager)
          val componentSingletonC = viewModelComponent.singletonC
          // The preview still receives a logger and connectivity monitor from the shared
          // providers.
          storeHomeViewModelPreview.logger = componentSingletonC.loggerProvider.get()
          storeHomeViewModelPreview.connectivityMonitor = componentSingletonC.connectivityMonitorProvider.get()
          return storeHomeViewModelPreview as T
        }

        // storesRepositoryProvider is read twice, once to build the new StoresFlowUseCase and once
        // for the view model's own repository argument.
        62 -> {
          val storesRepository = singletonC.storesRepositoryProvider.get()
          val appDispatchers = singletonC.appDispatchersProvider.get()
          val storesFlowUseCase = StoresFlowUseCase(storesRepository, appDispatchers)
          val viewModelStoresRepository = singletonC.storesRepositoryProvider.get()
          val errorManager = singletonC.errorManager()
          val navigationManager = singletonC.navigationManagerProvider.get()
          val storesViewModel: BaseViewModel = StoresViewModel(storesFlowUseCase,
              viewModelStoresRepository, errorManager, navigationManager)
          val componentSingletonC = viewModelComponent.singletonC
          storesViewModel.logger = componentSingletonC.loggerProvider.get()
          storesViewModel.connectivityMonitor = componentSingletonC.connectivityMonitorProvider.get()
          return storesViewModel as T
        }

        // Takes the handle, the loyalty repository and the application context, read through
        // singletonC.applicationContextModule.
        63 -> {
          val savedStateHandle = viewModelComponent.savedStateHandle
          val loyaltyRepository = singletonC.loyaltyRepositoryProvider.get()
          val application = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)
          val errorManager = singletonC.errorManager()
          val navigationManager = singletonC.navigationManagerProvider.get()
          val vouchersViewModel: BaseViewModel = VouchersAddViewModel(savedStateHandle,
              loyaltyRepository, application, errorManager, navigationManager)
          val componentSingletonC = viewModelComponent.singletonC
          vouchersViewModel.logger = componentSingletonC.loggerProvider.get()
          vouchersViewModel.connectivityMonitor = componentSingletonC.connectivityMonitorProvider.get()
          return vouchersViewModel as T
        }

        // Only the loyalty repository and the settings interactor, plus the managers.
        64 -> {
          val loyaltyRepository = singletonC.loyaltyRepositoryProvider.get()
          val settingsInteractor = singletonC.settingsInteractorProvider.get()
          val errorManager = singletonC.errorManager()
          val navigationManager = singletonC.navigationManagerProvider.get()
          val loyaltySettingsViewModel: BaseViewModel = LoyaltySettingsViewModel(loyaltyRepository,
              settingsInteractor, errorManager, navigationManager)
          val componentSingletonC = viewModelComponent.singletonC
          loyaltySettingsViewModel.logger = componentSingletonC.loggerProvider.get()
          loyaltySettingsViewModel.connectivityMonitor = componentSingletonC.connectivityMonitorProvider.get()
          return loyaltySettingsViewModel as T
        }

        else -> throw AssertionError(id)
      }
    }
  }
}
