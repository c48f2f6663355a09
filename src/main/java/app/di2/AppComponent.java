/*
 * Assembles the app's long-lived objects and hands them out. The constructor gives each binding an
 * id and a SwitchingProvider. get() picks get0, get1 or get2 by id/100, and each case builds its
 * object by pulling its dependencies through other provider fields, so a single get() can build a
 * whole chain. Some fields alias another field's provider, and a few providers are uncached and
 * build a new object on every get(). The inject methods copy these objects into the application
 * and the receivers, and the nested builders make the child components.
 */
package app.di2;

import account.core.AccountDataSource;
import account.core.AccountInteractor;
import account.core.AccountInteractorImpl;
import account.domain.AccountRemoteUseCase;
import account.domain.BearerTokenMigrationUseCase;
import account.domain.ChangePasswordUseCase;
import account.domain.DeleteAccountUseCase;
import account.domain.GetContactTopicsListUseCase;
import account.domain.LoyaltyUpdateUseCase;
import account.domain.ProfileUpdateUseCase;
import account.domain.RequestPasswordRecoverySecurityCodeUseCase;
import account.domain.RequestSmsSecurityCodeUseCase;
import account.domain.SignInUseCase;
import account.domain.SignOutUseCase;
import account.domain.SignUpUseCase;
import account.domain.SocialSignOutUseCase;
import account.domain.VerifySecurityCodeUseCase;
import account2.AccountApi;
import account2.AccountRemoteDataSourceDeps;
import account2.PrivateApiService;
import account2.ProfileRepository;
import addresses.AddressApi;
import addresses.AddressBoMapper;
import addresses.AddressDataStoreHolder;
import addresses.AddressMapper;
import addresses.AddressesRemoteDataSource;
import addresses.AddressesRepository;
import android.app.Application;
import android.app.Service;
import android.location.Geocoder;
import androidx.datastore.DataStoreFile;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreFactory;
import app.account.session.SessionComponent;
import app.addresses.AddressesInteractor;
import app.addresses.AddressesInteractorImpl;
import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;
import app.analytics.LogTracker;
import app.analytics.Tracker;
import app.analytics.init.AppsFlyerInitializer;
import app.analytics.init.CleverTapOptOutInitializer;
import app.auth.BearerTokenApi;
import app.auth.BearerTokenRemoteDataSource;
import app.auth.BearerTokenRepository;
import app.banner.BannerMapper;
import app.cache2.CacheResetInterceptor;
import app.cache2.DevToolsInteractor;
import app.campaigns.CampaignsInteractor;
import app.campaigns.CampaignsInteractorImpl;
import app.cart.OrdersInteractor;
import app.cart.OrdersInteractorImpl;
import app.cart.mapping.BillingAddressMapper;
import app.cart.mapping.CartAddressMapper;
import app.cart.mapping.CartAddressMapper2;
import app.cart.mapping.PaymentMapper;
import app.cart.mapping.PaymentMethodMapper;
import app.cart.mapping.SampleProductMapper;
import app.cart.mapping.ShippingSlotMapper;
import app.categories.CategoryDeepLinkAnalyzer;
import app.categories.CategoryDeepLinkResolver;
import app.categories2.CategoriesRepository;
import app.categories2.CategoryRemoteDataSource;
import app.chat.ChatRepository;
import app.companies.CompaniesApi;
import app.companies.CompaniesRemoteDataSource;
import app.companies.CompaniesRepository;
import app.companies.CompanyInfoDtoMapper;
import app.companies.CompanyMapper;
import app.core.errors.ErrorManager2;
import app.core.errors.ErrorManagerImpl;
import app.countries.picker.CountriesLocalDataSource;
import app.countries.picker.CountriesRepository;
import app.countries.picker.CountryStringMapper;
import app.customerservice.CustomerServicePrivateApi;
import app.customerservice.CustomerServicePublicApi;
import app.customerservice.CustomerServiceRemoteDataSource;
import app.customerservice.CustomerServiceRepository;
import app.data.CacheResetPreference;
import app.deeplink.PaymentDeepLinkHandler;
import app.deeplink.PaymentDeepLinkResolver;
import app.di.NotificationParserFactory;
import app.di.ProvidersHolder;
import app.filter2.FilterProcessor;
import app.filters.FilterMapper;
import app.filters.FiltersApiService;
import app.filters.FiltersRemoteDataSource;
import app.filters.FiltersRepository;
import app.filters.SearchFilterMapper;
import app.geolocation.AddressMigrationUseCase;
import app.geolocation.AddressesStreamUseCase;
import app.geolocation.GeolocationService;
import app.geolocation.RefreshAddressesUseCase;
import app.geolocation.SaveAddressUseCase;
import app.languages.LanguagesInteractor;
import app.languages.LanguagesInteractorImpl;
import app.languages2.LanguagesApi;
import app.languages2.LanguagesLocalDataSource;
import app.languages2.LanguagesRepository;
import app.languages3.LanguageComponent;
import app.languages4.RefreshLanguagesUseCase;
import app.locale2.LocaleListener;
import app.locale2.LocaleListenerImpl;
import app.location.LocationProvider;
import app.logging2.AppStartLogger;
import app.logging2.ConnectionCheck;
import app.logging2.ConnectionCheckImpl;
import app.logging2.FlushPolicy;
import app.logging2.Logger2;
import app.loyalty.LoyaltyApi;
import app.loyalty.LoyaltyRemoteDataSource;
import app.loyalty.LoyaltyRepository;
import app.loyalty.PublicBadgesApi;
import app.loyalty.bo.BadgeMapper;
import app.loyalty.bo.ItemSellableMapper;
import app.loyalty.bo.LoyaltyCardDtoToLoyaltyCardBoMapper;
import app.loyalty.bo.LoyaltyPointsMapper;
import app.loyalty.bo.LoyaltyProgramMapper;
import app.loyalty.bo.LoyaltyVendorMapper;
import app.loyalty.bo.PointsHistoryResponseMapper;
import app.loyalty.bo.PromotionBoMapper;
import app.loyalty.bo.SellableItemModel;
import app.loyalty.bo.UserLoyaltyCardBoMapper;
import app.loyalty.bo.UserLoyaltyCardMapper;
import app.loyalty.bo.VoucherMapper;
import app.maintenance.MaintenanceApi;
import app.maintenance.MaintenanceRemoteDataSource;
import app.maintenance.MaintenanceRepository;
import app.maintenance2.CheckMaintenanceStatusUseCase;
import app.network2.BearerTokenInterceptor;
import app.network2.JsonAcceptInterceptor;
import app.network2.PlatformHeaderInterceptor;
import app.network2.UserAgentInterceptor;
import app.orders.data.AlertsDependencies;
import app.orders.data.CartRepository;
import app.orders.data.OrdersApi;
import app.orders.data.OrdersRemoteDataSource;
import app.orders.data.OrdersRepository;
import app.orders.mapping.DeliveryItemMapper;
import app.orders.mapping.DeliveryOrderMapper;
import app.orders.mapping.OrderEventMapper;
import app.orders.mapping.OrderItemMapper;
import app.orders.mapping.OrderMapper;
import app.orders.mapping.ReviewMapper;
import app.orders.mapping.ServiceUserMapper;
import app.orders.usecase.AllowCallUseCase;
import app.orders.usecase.CartActionUseCase;
import app.orders.usecase.CartDeleteUseCase;
import app.orders.usecase.CartDeliverabilityUseCase;
import app.orders.usecase.CheckoutUseCase;
import app.orders.usecase.CompanyBillingSetUseCase;
import app.orders.usecase.ConfirmPickupUseCase;
import app.orders.usecase.EvreVelCompleteUseCase;
import app.orders.usecase.EvreVelInviteUseCase;
import app.orders.usecase.MealCardAuthorizeUseCase;
import app.orders.usecase.OrderByIdUseCase;
import app.orders.usecase.OrderDetailUseCase;
import app.orders.usecase.OrderListUseCase;
import app.orders.usecase.OrderUseCase;
import app.orders.usecase.PointsAsPaymentUseCase;
import app.orders.usecase.RateOrderUseCase;
import app.orders.usecase.ReorderUseCase;
import app.orders.usecase.ShippingMethodSetUseCase;
import app.orders.usecase.VoucherRemoveUseCase;
import app.paging.AppPagingSourceFactory;
import app.paging.BearerToken;
import app.paging.NetworkRequestExecutor;
import app.paging.NetworkRequestExecutorImpl;
import app.paging.PagingSourceFactory;
import app.policies.PoliciesInteractor;
import app.pricing.ProductDtoMapper;
import app.pricing.ProductVariantMapper;
import app.products.deeplink.DeepLinkAnalyzer;
import app.products.domain.MultistoreProductsList;
import app.providers.ProvidableMap;
import app.repository.ContentRepository;
import app.repository.SettingsLocalDataSource;
import app.repository.SettingsStore;
import app.requests.ResourceRequester;
import app.resource.AppDispatchers;
import app.resource.CoroutineJobs;
import app.search2.SearchApi;
import app.search2.SearchDbHolder;
import app.search2.SearchRemoteDataSource;
import app.search2.SearchRepository;
import app.search3.SearchByBarcodeUseCase;
import app.settings2.SettingsFacade;
import app.settings2.SettingsInteractor;
import app.stores.data.StoresApi;
import app.stores.data.StoresLocalDataSource;
import app.stores.data.StoresRemoteDataSource;
import app.stores.data.StoresRepository;
import app.stores.domain.StoreDetailsUseCase;
import app.stores.domain.StoreFromVendorUseCase;
import app.stores.domain.StoreTimetableUseCase;
import app.stores.domain.StoresAvailabilityUseCase;
import app.stores.domain.StoresFlowUseCase;
import app.stores.domain.StoresListUseCase;
import app.stores.impl.StoresInteractor;
import app.stores.impl.StoresInteractorImpl;
import app.work.WorkerProvider;
import app.work.WorkerProviderFactory;
import appupdate.AppUpdateInterceptor;
import barcode.BarcodeScanner;
import barcode.BarcodeScannerImpl;
import campaign.mapper.CampaignDtoMapper;
import campaigns.data.CampaignsApi;
import campaigns.data.CampaignsRemoteDataSource;
import campaigns.data.CampaignsRepository;
import campaigns.domain.CampaignsListGet;
import clevertap.CleverTapAnalytics;
import com.appsflyer.AppsFlyerLib;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.squareup.moshi.Moshi;
import companies.CompanyListUseCase;
import compose.navigation.NavDestination;
import compose.navigation.NavigationGraph;
import compose.navigation.NavigationManager;
import compose.navigation.NavigationManagerImpl;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import image.ImageDtoMapper;
import coil.ImageLoader;
import java.lang.Object;
import java.net.CookieManager;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import languages.mapping.LanguagesMapper;
import languages.mapping.LocaleMapper;
import loyalty.domain.AddLoyaltyCardUseCase;
import loyalty.domain.EditLoyaltyCardUseCase;
import loyalty.domain.GetLoyaltyCardsUseCase;
import loyalty.domain.ItemsBoughtUseCase;
import loyalty.domain.LoyaltyIdUseCase;
import loyalty.domain.RefreshItemsBoughtUseCase;
import loyalty.domain.RemoveLoyaltyCardUseCase;
import loyalty.domain.UpdateLoyaltyCardQuantityUseCase;
import loyalty.domain.UserVouchersGetUseCase;
import loyalty.domain.VouchersSellableGetUseCase;
import loyalty.interactor.LoyaltyInteractor;
import loyalty.interactor.LoyaltyInteractorImpl;
import maps.MapsInteractor;
import network.result.DefaultNetworkErrorBuilder;
import network.result.DefaultNetworkResultFactory;
import network.result.NetworkResponseCallAdapter;
import notification.FcmInteractor;
import notification.NotificationDelegate;
import notification.NotificationDelegateImpl;
import notifications.RegisterFcmTokenUseCase;
import okhttp3.OkHttpClient;
import onboarding.OnboardingProvider;
import order.history.mapping.HistoryOrderMapper;
import password.policy.PasswordPolicyEnforcer;
import password.policy.Rule;
import phonenumber.PhoneNumberInteractor;
import products.ProductsApi;
import products.ProductsRemoteDataSource;
import products.ProductsRepository;
import promotion.PromotionMapper;
import push.PushNotificationsManager;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import ro.ixnenia.bringo.BaseApplication;
import ro.ixnenia.bringo.account.SignOutReceiver;
import ro.ixnenia.bringo.account.data.profile.UserProfileDtoMapper;
import ro.ixnenia.bringo.fcm.DisplayNotificationListener;
import ro.ixnenia.bringo.languages.LanguagesUpdate;
import ro.ixnenia.bringo.loyalty.data.LoyaltyDataDependencies;
import ro.ixnenia.bringo.loyalty.data.LoyaltyVendorAskAddProtoMapper;
import ro.ixnenia.bringo.loyalty.data.UserLoyaltyCardListProtoMapper;
import ro.ixnenia.bringo.network.appupdate.AppUpdateReceiver;
import ro.ixnenia.bringo.network.auth.BearerTokenLocalDataSource;
import ro.ixnenia.bringo.network.maintenance.MaintenanceModeReceiver;
import ro.ixnenia.bringo.network.maintenance.MaintenanceModeResponseInterceptorImpl;
import ro.ixnenia.bringo.orders.data.DisplayedAlertsUpdater;
import ro.ixnenia.bringo.search.data.db.DbService;
import ro.ixnenia.bringo.settings.LocalSettingsSerializer;
import ro.ixnenia.bringo.settings.LocalSettingsUpdater;
import ro.ixnenia.bringo.settings.SettingsSerializer;
import ro.ixnenia.bringo.settings.SettingsUpdater;
import services.AnalyticsManager;
import userprofile.UserExtendedInfoMapper;
import userprofile.UserProfileLocalDataSource;
import util2.ConnectivityMonitor;

/**
 * The application's singleton component. It owns every application-wide binding as a provider
 * field, built on first use by {@link SwitchingProvider} and then kept (DoubleCheck), and it
 * injects the application and the broadcast receivers. The shop server's address comes from
 * {@link #baseUrl()}.
 */
public final class AppComponent extends NavigationComponent {
    /**
     * Source of the application context. Every case that needs a Context or the app object passes
     * this module to ApplicationContextModule_ProvideContextFactory, and many of them cast the
     * result to BringoApplicationBase.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * Id 0: DeleteAccountUseCase. It gets the sign-out use case as a provider
     * (accountSettingsProvider), not as an instance, so that use case is built only when the
     * deletion use case asks for it.
     */
    public final Provider<DeleteAccountUseCase> accountDeletionProvider;

    /**
     * Id 1: AccountInteractorImpl over the profile repository, the bearer token repository, the
     * user profile local data source, the token migration use case and the logger. geoLocator
     * points at this same provider.
     */
    public final Provider<AccountInteractor> accountInteractorProvider;

    /**
     * Id 2: a SignOutUseCase with its own DoubleCheck. Its instance stays apart from the one
     * behind userSessionProvider (id 100), although both cases call the same constructor with the
     * same arguments.
     */
    public final Provider<SignOutUseCase> accountSettingsProvider;

    /**
     * Id 3: the AddressesRepository. Its four dependencies come in as providers, so creating it
     * builds none of them; case 3 explains why.
     */
    public final Provider<AddressesRepository> addressGeocoderProvider;

    /**
     * Id 4: a LocationProvider built on the plain application context.
     */
    public final Provider<LocationProvider> addressMapperProvider;

    /**
     * Ids 5, 6 and 41 each wrap the id-3 AddressesRepository together with the dispatchers, so all
     * three use cases share one repository.
     */
    public final Provider<RefreshAddressesUseCase> addressSearchProvider;

    public final Provider<SaveAddressUseCase> addressStoreProvider;

    /**
     * Id 7: GeolocationService, which combines the Android Geocoder (id 143), the maps interactor
     * (id 144), two address mappers, the connectivity monitor, the languages interactor and the
     * dispatchers.
     */
    public final Provider<GeolocationService> addressValidatorProvider;

    /**
     * Id 8: AddressesInteractorImpl. Its first get() builds the id-3 repository and, through ids
     * 41 and 147, the address DTO mapper and the languages stack. cartStore points at this same
     * provider.
     */
    public final Provider<AddressesInteractor> addressesInteractorProvider;

    /**
     * Ids 9, 23, 24, 26, 29, 30, 36, 48, 79, 91, 102 and 103 are cart use cases, each built on the
     * one CartRepository (id 28) plus the dispatchers. VoucherApplyUseCase (id 103) also takes
     * Analytics.
     */
    public final Provider<AllowCallUseCase> allowCallUseCaseProvider;

    /**
     * Id 10: the AppsFlyer library's own shared instance from AppsFlyerLib.getInstance();
     * DoubleCheck only stores the reference.
     */
    public final Provider<AppsFlyerLib> analyticsConsentProvider;

    /**
     * Id 11: Analytics over CoroutineJobs, the dispatchers and the tracker list of id 149.
     * notificationChannel points at this provider, and the application receives it wrapped in a
     * lazy.
     */
    public final Provider<Analytics> analyticsProvider;

    /**
     * Id 12: RegisterFcmTokenUseCase. It gets the CleverTap provider (id 13) rather than the
     * instance, so CleverTap is fetched only when the use case asks for it.
     */
    public final Provider<RegisterFcmTokenUseCase> analyticsSettingsProvider;

    /**
     * Id 13: the CleverTap default instance for the application context, fetched once and then
     * kept.
     */
    public final Provider<CleverTapAPI> analyticsTrackerProvider;

    /**
     * Id 14: CampaignsInteractorImpl over the addresses interactor and the campaigns repository of
     * id 152. CampaignsListGet (id 21) takes the same two objects.
     */
    public final Provider<CampaignsInteractor> appConfigProvider;

    /**
     * Id 15: the one AppDispatchers that most cases pass on. dispatchersProvider points at this
     * same provider, so the receivers get the same object too.
     */
    public final Provider<AppDispatchers> appDispatchersProvider;

    /**
     * Id 16: AccountRemoteUseCase over the account remote data source dependencies of id 157.
     */
    public final Provider<AccountRemoteUseCase> attachmentStoreProvider;

    /**
     * Id 17: SignInUseCase. It gets localSettingsStore, an uncached provider for id 100, so each
     * get() it makes builds a new SignOutUseCase.
     */
    public final Provider<SignInUseCase> authRepositoryProvider;

    /**
     * Id 18: BarcodeScannerImpl, built without dependencies.
     */
    public final Provider<BarcodeScanner> barcodeScannerProvider;

    /**
     * Ids 19, 57, 60, 61, 64 and 65 get the loyalty repository as a DoubleCheck.lazy over its
     * cached provider. The repository is built when one of them first uses it, and it is the same
     * instance everyone else gets.
     */
    public final Provider<VouchersSellableGetUseCase> benefitsRepositoryProvider;

    /**
     * Id 20: PoliciesInteractor over the navigation graph of id 69.
     */
    public final Provider<PoliciesInteractor> cacheInteractorProvider;

    /**
     * Id 21: CampaignsListGet over the addresses interactor and the campaigns repository of id
     * 152.
     */
    public final Provider<CampaignsListGet> campaignsRepositoryProvider;

    public final Provider<CartAddressMapper> cartAddressMapperProvider;

    public final Provider<app.orders.usecase.CartClearUseCase> cartClearUseCaseProvider;

    public final Provider<app.orders.usecase.CartCodesUseCase> cartCodesUseCaseProvider;

    /**
     * Id 25: LoyaltyInteractorImpl. It gets the loyalty repository and the account interactor as
     * providers, because the profile repository (id 81) builds this object while the account
     * interactor may still be under construction.
     */
    public final Provider<LoyaltyInteractor> cartInteractorProvider;

    public final Provider<CartDeleteUseCase> cartItemsProvider;

    /**
     * Id 27 builds no mapper of its own. Case 27 returns addressDtoMapperProvider's instance, so
     * both fields hand out the same AddressDtoMapper.
     */
    public final Provider<addresses.AddressDtoMapper> cartPriceMapperProvider;

    /**
     * Id 28: the CartRepository behind all the cart use cases. Case 28 builds its remote data
     * source and most of its mappers inline, and they are not shared.
     */
    public final Provider<CartRepository> cartRepositoryProvider;

    public final Provider<CartActionUseCase> cartStateProvider;

    public final Provider<EvreVelCompleteUseCase> cartSummaryProvider;

    /**
     * Ids 31, 78 and 86 each take the cached reCAPTCHA Task of id 83, so all three work through
     * one client. passwordRepositoryProvider points at this same provider.
     */
    public final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

    /**
     * Id 32: ChatRepository. Its remote data source, built inline, gets the bearer token
     * repository, Moshi (a second time through ChatMessageMapper), the dispatchers and the logger.
     */
    public final Provider<ChatRepository> chatRepositoryProvider;

    /**
     * Id 33: CartDeliverabilityUseCase over the cart repository and the stores interactor of id
     * 84.
     */
    public final Provider<CartDeliverabilityUseCase> checkoutRepositoryProvider;

    /**
     * Id 34: CheckoutUseCase over the cart and orders repositories, the settings interactor and
     * the logger.
     */
    public final Provider<CheckoutUseCase> checkoutUseCaseProvider;

    /**
     * Id 35: CompanyListUseCase over the CompaniesRepository of id 126.
     */
    public final Provider<CompanyListUseCase> companiesStoreProvider;

    public final Provider<PointsAsPaymentUseCase> companyBillingSetUseCaseProvider;

    public final Provider<ConfirmPickupUseCase> confirmPickupUseCaseProvider;

    public final Provider<GetContactTopicsListUseCase> contactRepositoryProvider;

    /**
     * Id 39: CountriesRepository over the countries local data source of id 164, which reads
     * through the country string mapper of id 165.
     */
    public final Provider<CountriesRepository> countriesProvider;

    /**
     * Id 40: a country.CountriesInteractorImpl made from two use cases over the id-39 repository.
     * countriesInteractorProvider (id 162) returns this same instance.
     */
    public final Provider<ResourceRequester> countriesRepositoryProvider;

    /**
     * Id 41: AddressesStreamUseCase over the id-3 repository. AddressesInteractorImpl resolves it
     * when it is built.
     */
    public final Provider<AddressesStreamUseCase> currentLocationProvider;

    /**
     * Id 42: CustomerServiceRepository over the data source of id 166, which holds both the public
     * and the private customer service APIs.
     */
    public final Provider<CustomerServiceRepository> customerServiceRepositoryProvider;

    /**
     * Ids 43 and 44 build the deep link resolvers for categories and products. Both take the
     * addresses interactor and the stores interactor of id 84.
     */
    public final Provider<CategoryDeepLinkAnalyzer> deepLinkHandlerProvider;

    public final Provider<DeepLinkAnalyzer> deepLinkParserProvider;

    /**
     * Id 45: PaymentDeepLinkResolver over the orders interactor of id 95.
     */
    public final Provider<PaymentDeepLinkHandler> deepLinkRepositoryProvider;

    /**
     * Id 46: AppsFlyerInitializer, which gets the settings interactor as a lazy. It is also the
     * first FlushPolicy in the set of id 114.
     */
    public final Provider<AppsFlyerInitializer> deepLinkRouterProvider;

    /**
     * Id 47: DevToolsInteractor, with a DisplayPrefs over the cache reset preference of id 265.
     * timerProvider points at this same provider.
     */
    public final Provider<DevToolsInteractor> environmentRepositoryProvider;

    public final Provider<EvreVelInviteUseCase> evreVelInviteUseCaseProvider;

    /**
     * Id 49: FilterProcessor over the FiltersRepository of id 169.
     */
    public final Provider<FilterProcessor> filtersRepositoryProvider;

    /**
     * Id 50: the one SharedPrefsManager. sharedPrefsManagerProvider (id 266) returns it,
     * networkConfigProvider aliases it, and the stores, alerts and FCM token data read through it.
     */
    public final Provider<app.prefs.SharedPrefsManager> filtersStoreProvider;

    /**
     * Id 51: LanguagesInteractorImpl over the refresh use case of id 52 and the languages
     * repository of id 174. Most mappers and remote data sources take it, and analyticsLogger
     * points at this provider.
     */
    public final Provider<LanguagesInteractor> languagesInteractorProvider;

    /**
     * Id 52: RefreshLanguagesUseCase over LanguagesRepository (id 174), the same repository the
     * languages interactor holds.
     */
    public final Provider<RefreshLanguagesUseCase> languagesRepositoryProvider;

    /**
     * Id 53: OnboardingInteractorImpl over the languages, account, addresses and settings
     * interactors, so its first get() builds all four.
     */
    public final Provider<OnboardingProvider> loadingRepositoryProvider;

    /**
     * Id 54: LoyaltyUpdateUseCase. Like SignInUseCase, it gets the uncached id-100 provider.
     */
    public final Provider<LoyaltyUpdateUseCase> loginOptionsProvider;

    /**
     * Id 55: BuildCardUseCase. Ids 56, 59 and 62 also take the loyalty repository as an instance,
     * which is resolved when each of them is built.
     */
    public final Provider<loyalty.domain.BuildCardUseCase> loyaltyCardValidatorProvider;

    public final Provider<EditLoyaltyCardUseCase> loyaltyCardsProvider;

    public final Provider<UpdateLoyaltyCardQuantityUseCase> loyaltyCardsStoreProvider;

    public final Provider<GetLoyaltyCardsUseCase> loyaltyHomeRepositoryProvider;

    public final Provider<RemoveLoyaltyCardUseCase> loyaltyMembershipProvider;

    public final Provider<UserVouchersGetUseCase> loyaltyOffersProvider;

    public final Provider<RefreshItemsBoughtUseCase> loyaltyPointsProvider;

    public final Provider<AddLoyaltyCardUseCase> loyaltyProgramsProvider;

    /**
     * Id 63: LoyaltyRepository over the remote data source of id 182 and the
     * LoyaltyDataDependencies of id 198. Every loyalty use case reaches this one repository.
     */
    public final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

    public final Provider<LoyaltyIdUseCase> loyaltyRewardsProvider;

    public final Provider<ItemsBoughtUseCase> loyaltyTiersProvider;

    /**
     * Id 66: CheckMaintenanceStatusUseCase over the MaintenanceRepository of id 203 and the
     * settings interactor.
     */
    public final Provider<CheckMaintenanceStatusUseCase> maintenanceRepositoryProvider;

    public final Provider<CompanyBillingSetUseCase> mealCardAuthorizeUseCaseProvider;

    /**
     * Id 68: MultistoreProductsList over the products remote data source of id 107.
     */
    public final Provider<MultistoreProductsList> multistoreProductsListProvider;

    /**
     * Id 69: the NavigationGraph over a map from navDestinations(). The graph is cached, so later
     * calls to navDestinations() leave it unchanged. connectivityObserver points at this same
     * provider.
     */
    public final Provider<NavigationGraph> navigationGraphProvider;

    /**
     * Id 70: the one NavigationManagerImpl, which the receivers get.
     */
    public final Provider<NavigationManager> navigationManagerProvider;

    /**
     * Id 71: LoggedUserAccountInteractorImpl. The FCM token repository (id 269) gets this provider
     * without calling it, because building it needs the profile repository, and the profile
     * repository's account dependencies build that FCM token repository.
     */
    public final Provider<AccountDataSource> notificationSettingsProvider;

    /**
     * Ids 72, 73, 74, 37 and 82 each wrap the OrdersRepository of id 75 together with the
     * dispatchers.
     */
    public final Provider<OrderByIdUseCase> orderByIdUseCaseProvider;

    public final Provider<OrderDetailUseCase> orderDetailUseCaseProvider;

    public final Provider<OrderUseCase> orderUseCaseProvider;

    /**
     * Id 75: OrdersRepository over the orders remote data source of id 207 and the
     * AlertsDependencies of id 221.
     */
    public final Provider<OrdersRepository> ordersRepositoryProvider;

    /**
     * Id 76: the PasswordPolicyEnforcer with its six rules; case 76 shows them.
     */
    public final Provider<PasswordPolicyEnforcer> passwordPolicyEnforcerProvider;

    /**
     * Id 77 returns phoneNumberInteractorProvider's instance, so both fields give the same
     * PhoneNumberInteractor.
     */
    public final Provider<PhoneNumberInteractor> phoneNumberValidatorProvider;

    /**
     * Id 78: RequestSmsSecurityCodeUseCase, which uses the shared reCAPTCHA Task and the profile
     * repository.
     */
    public final Provider<RequestSmsSecurityCodeUseCase> phoneVerificationProvider;

    public final Provider<MealCardAuthorizeUseCase> pointsAsPaymentUseCaseProvider;

    /**
     * Id 80: ProductsRepository over the products remote data source, Moshi, and the product DTO
     * and variant mappers.
     */
    public final Provider<ProductsRepository> productsRepositoryProvider;

    /**
     * Id 81: ProfileRepository. Its first get() builds the account remote dependencies (id 157,
     * which builds the push handler of id 94), the user profile local data source, the loyalty and
     * addresses interactors and the bearer token repository. accountRepositoryProvider points at
     * this provider.
     */
    public final Provider<ProfileRepository> profileRepositoryProvider;

    /**
     * Id 82: RateOrderUseCase over the orders repository.
     */
    public final Provider<RateOrderUseCase> rateOrderUseCaseProvider;

    /**
     * Id 83: a Task for the reCAPTCHA client. It is kept once made, so every caller waits on the
     * same Task. recaptchaTask points at this provider.
     */
    public final Provider<Task<RecaptchaTasksClient>> recaptchaTasksClientProvider;

    /**
     * Id 84: StoresInteractorImpl over five store use cases (ids 228 to 232), the store details
     * use case of id 117, the addresses interactor and the stores repository.
     */
    public final Provider<StoresInteractor> remoteDataSourceProvider;

    /**
     * Id 85: ReorderUseCase, which takes both the orders repository and the cart repository.
     */
    public final Provider<ReorderUseCase> reorderUseCaseProvider;

    /**
     * Id 86: the password recovery code request, which also uses the shared reCAPTCHA Task.
     */
    public final Provider<RequestPasswordRecoverySecurityCodeUseCase> requestPasswordRecoveryUseCaseProvider;

    /**
     * Id 87: SearchByBarcodeUseCase over the SearchRepository of id 88, which pairs the search
     * remote data source with the search history database holder.
     */
    public final Provider<SearchByBarcodeUseCase> searchByBarcodeUseCaseProvider;

    public final Provider<SearchRepository> searchRepositoryProvider;

    /**
     * Id 89: the settings interactor is a SettingsFacade over the ContentRepository of id 90 and
     * the languages interactor. cartRepository2 points at this provider.
     */
    public final Provider<SettingsInteractor> settingsInteractorProvider;

    /**
     * Id 90: ContentRepository over the settings local data source of id 236 and the SettingsStore
     * of id 240, which fetches settings over the shared Retrofit.
     */
    public final Provider<ContentRepository> settingsRepositoryProvider;

    public final Provider<VoucherRemoveUseCase> shippingMethodSetUseCaseProvider;

    /**
     * Id 92: SignUpUseCase, which gets the uncached id-100 provider.
     */
    public final Provider<SignUpUseCase> socialLoginProvider;

    /**
     * Id 93: the one Moshi, with an adapter for org.json.JSONObject. Every Retrofit converter
     * built in this component takes it. userRepository points at this provider.
     */
    public final Provider<Moshi> sortOptionsProvider;

    /**
     * Id 94: the PushNotificationHandler, typed as FcmInteractor; case 94 shows how it is set up.
     */
    public final Provider<FcmInteractor> startupTasksProvider;

    /**
     * Id 95: OrdersInteractorImpl. It gets eight providers plus one dispatchers instance, so it
     * builds its dependencies when it uses them.
     */
    public final Provider<OrdersInteractor> storesInteractorProvider;

    /**
     * Id 96: StoresLocalDataSource over the SharedPrefsManager of id 50.
     */
    public final Provider<StoresLocalDataSource> storesLocalDataSourceProvider;

    /**
     * Id 97: StoresRepository over the stores remote data source of id 243, the store.StoreMapper,
     * Moshi and the addresses interactor.
     */
    public final Provider<StoresRepository> storesRepositoryProvider;

    /**
     * Id 98 returns the bearer token repository's instance, and so do ids 227, 235 and 263. All
     * four TokenManager fields therefore give one BearerTokenRepository.
     */
    public final Provider<BearerToken.TokenManager> tokenManagerHolderProvider;

    /**
     * Id 99: a cached ProfileUpdateUseCase. keepAliveStore builds the same id without a cache, so
     * it makes a new object on each get().
     */
    public final Provider<ProfileUpdateUseCase> userProfileProvider;

    /**
     * Id 100: the cached SignOutUseCase, which signOutUseCase2Provider also points at.
     * localSettingsStore and the sign-out receiver's provider use id 100 without a cache, so each
     * of their get() calls makes a new one.
     */
    public final Provider<SignOutUseCase> userSessionProvider;

    /**
     * Id 101: VerifySecurityCodeUseCase over the profile repository.
     */
    public final Provider<VerifySecurityCodeUseCase> verifySecurityCodeUseCaseProvider;

    public final Provider<ShippingMethodSetUseCase> voucherApplyUseCaseProvider;

    public final Provider<app.orders.usecase.VoucherApplyUseCase> voucherRemoveUseCaseProvider;

    /**
     * Id 104: the Logger2 is an AppStartLogger. It gets the Crashlytics provider (h_2Provider), so
     * Crashlytics is fetched only when the logger asks for it. appLogger points at this provider.
     */
    public final Provider<Logger2> loggerProvider;

    /**
     * Id 105: ConnectivityMonitor over the app object and the dispatchers. locationServiceProvider
     * points at this same provider.
     */
    public final Provider<ConnectivityMonitor> connectivityMonitorProvider;

    /**
     * Id 106: AppPagingSourceFactory, whose logger is set through a setter after construction.
     */
    public final Provider<PagingSourceFactory> pagingSourceFactoryProvider;

    /**
     * Id 107: ProductsRemoteDataSource with two product APIs. One is created on the spot from the
     * shared Retrofit, and the other comes from id 249.
     */
    public final Provider<ProductsRemoteDataSource> productsRemoteDataSourceProvider;

    /**
     * Id 108: SearchDbHolder over the Room database of id 251.
     */
    public final Provider<SearchDbHolder> searchHistoryProvider;

    /**
     * Id 109: ProvidersHolder over the push payload parser map of id 252. The push handler of id
     * 94 takes it.
     */
    public final Provider<ProvidersHolder> pushNotificationProvider;

    /**
     * Id 110: the ProvidableMap that features look up by interface; case 110 shows what it holds.
     */
    public final Provider<ProvidableMap> dispatcherScope;

    /**
     * Id 111: the one ErrorManagerImpl. errorManager() and the sign-out receiver both get it from
     * here, so what they report reaches one error flow.
     */
    public final Provider<ErrorManager2> errorManager2Provider;

    /**
     * Id 112: LocaleListenerImpl, which is set on the application as languagesMigrationInteractor.
     */
    public final Provider<LocaleListener> localeListenerProvider;

    /**
     * Id 113: WorkerProviderFactory over the worker map of id 253. It is set on the application as
     * its worker factory.
     */
    public final Provider<WorkerProviderFactory> workerProviderFactoryProvider;

    /**
     * Id 114: ConnectionCheckImpl over two FlushPolicy objects. It is set on the application as
     * its initializers.
     */
    public final Provider<ConnectionCheck> connectionCheckProvider;

    /**
     * Id 115: NotificationDelegateImpl, which is injected into DisplayNotificationListener.
     */
    public final Provider<NotificationDelegate> notificationDelegateProvider;

    /**
     * Id 116: one java.net.CookieManager, which the sign-out receiver gets.
     */
    public final Provider<CookieManager> cookieManagerProvider;

    /**
     * Id 117: StoreDetailsUseCase. storeDetailsUseCase() returns it and the stores interactor
     * receives it, so both see the same instance.
     */
    public final Provider<StoreDetailsUseCase> storeDetailsUseCaseProvider;

    /**
     * Ids 118 and 119 hold the builders for the session and language components. Each is made with
     * this component and then kept, so all callers reuse one builder object.
     */
    public final Provider<SessionComponent.Builder> sessionBuilderProvider;

    public final Provider<LanguageComponent.Builder> languageBuilderProvider;

    /**
     * Id 120: an AnalyticsManager built without dependencies.
     */
    public final Provider<AnalyticsManager> networkMonitor;

    /**
     * Id 121: the one coil ImageLoader for the application context.
     */
    public final Provider<ImageLoader> locationProvider;

    /**
     * Id 122: CleverTapAnalytics, built without dependencies.
     */
    public final Provider<CleverTapAnalytics> chatServiceProvider;

    /**
     * Id 123: PushNotificationsManager, built without dependencies.
     */
    public final Provider<PushNotificationsManager> crashlyticsProvider;

    /**
     * Id 124: SocialSignOutUseCase. Both SignOutUseCase cases (ids 2 and 100) receive this
     * provider without calling it.
     */
    public final Provider<SocialSignOutUseCase> sessionStore;

    /**
     * Ids 125 and 126: CategoriesRepository and CompaniesRepository, each over its own remote data
     * source.
     */
    public final Provider<CategoriesRepository> categoriesRepositoryProvider;

    public final Provider<CompaniesRepository> companiesRepositoryProvider;

    /**
     * Id 127: the shared OkHttpClient behind the shared Retrofit; case 127 gives its interceptor
     * order.
     */
    public final Provider<OkHttpClient> okHttpClientProvider;

    /** Built at the first 401, for the same reason as the bearer interceptor. */
    dagger.Lazy<okhttp3.Authenticator> bearerTokenAuthenticator;

    /**
     * Id 128: the shared Retrofit. Every API interface created with create() in this component
     * comes from it, except the token API and the maps API.
     */
    public final Provider<Retrofit> retrofitProvider;

    /**
     * Id 130: BearerTokenRepository over the proto-stored local token of id 131 and the token API
     * data source of id 132. All the TokenManager fields resolve to it.
     */
    public final Provider<BearerTokenRepository> bearerTokenRepositoryProvider;

    /**
     * Id 131: the local token store, on a DataStore in bearer_token.pb.
     */
    public final Provider<BearerTokenLocalDataSource> bearerTokenLocalDataSourceProvider;

    /**
     * Id 132: the token remote data source, over the separate token API, the languages interactor,
     * the request executor and the logger.
     */
    public final Provider<BearerTokenRemoteDataSource> bearerTokenRemoteDataSourceProvider;

    /**
     * Id 133: the BearerTokenApi, on a Retrofit and client of its own; see case 133.
     */
    public final Provider<BearerTokenApi> bearerTokenApiProvider;

    /**
     * Id 134: NetworkRequestExecutorImpl over the logger. The remote data sources take this one
     * instance.
     */
    public final Provider<NetworkRequestExecutor> networkRequestExecutorProvider;

    /**
     * Id 135 returns the instance of id 226, so this field and userProfileLocalDataSourceProvider
     * give the same UserProfileLocalDataSource.
     */
    public final Provider<UserProfileLocalDataSource> authenticatorProvider;

    /**
     * Id 136: BearerTokenMigrationUseCase over the profile repository.
     */
    public final Provider<BearerTokenMigrationUseCase> bearerTokenMigrationUseCaseProvider;

    /**
     * Id 137: the address DataStore holder, on the file address.pb.
     */
    public final Provider<AddressDataStoreHolder> addressDataStoreHolderProvider;

    /**
     * Id 139: AddressesRemoteDataSource. Its two mappers come in as providers.
     */
    public final Provider<AddressesRemoteDataSource> addressesRemoteDataSourceProvider;

    /**
     * Id 140: AddressApi, from the shared Retrofit.
     */
    public final Provider<AddressApi> addressApiProvider;

    /**
     * Id 141: the AddressDtoMapper that cartPriceMapperProvider also hands out.
     */
    public final Provider<addresses.AddressDtoMapper> addressDtoMapperProvider;

    /**
     * Id 142: AddressBoMapper, passed to id 139 as a provider.
     */
    public final Provider<AddressBoMapper> addressBoMapperProvider;

    /**
     * Id 143: android.location.Geocoder on the application context.
     */
    public final Provider<Geocoder> geocoderProvider;

    /**
     * Id 144: GoogleMapsInteractor with its own maps Retrofit; see case 144.
     */
    public final Provider<MapsInteractor> mapsInteractorProvider;

    /**
     * Id 145: AddressMapper, used by GeolocationService.
     */
    public final Provider<AddressMapper> addressMapperProvider2;

    /**
     * Id 147: AddressMigrationUseCase over the address repository and the address DTO mapper.
     */
    public final Provider<AddressMigrationUseCase> addressMigrationUseCaseProvider;

    /**
     * Id 148: CoroutineJobs, built without dependencies; Analytics takes it.
     */
    public final Provider<CoroutineJobs> coroutineJobsProvider;

    /**
     * Id 149: the analytics trackers in a fixed order, LogTracker first and then the ads tracker.
     */
    public final Provider<List<Tracker<AnalyticsEvent>>> listProvider;

    /**
     * Id 150: LogTracker, the same instance as the first entry of the id-149 list.
     */
    public final Provider<LogTracker> logTrackerProvider;

    /**
     * Ids 152 to 156: the campaigns repository over its remote data source, which uses the API
     * from the shared Retrofit and a DTO mapper built on ImageDtoMapper.
     */
    public final Provider<CampaignsRepository> campaignsRepositoryProvider2;

    public final Provider<CampaignsRemoteDataSource> campaignsRemoteDataSourceProvider;

    public final Provider<CampaignsApi> campaignsApiProvider;

    public final Provider<CampaignDtoMapper> campaignDtoMapperProvider;

    /**
     * Id 156: ImageDtoMapper, which gets baseUrl() as read when the mapper is first built. Most
     * mappers that carry images take this one instance.
     */
    public final Provider<ImageDtoMapper> imageDtoMapperProvider;

    /**
     * Id 157: bundles the account and private APIs and the push handler of id 94, and gets two
     * mappers as providers.
     */
    public final Provider<AccountRemoteDataSourceDeps> accountRemoteDataSourceDepsProvider;

    /**
     * Ids 158 and 159: the account and private APIs, both from the shared Retrofit.
     */
    public final Provider<AccountApi> accountApiProvider;

    public final Provider<PrivateApiService> privateApiServiceProvider;

    public final Provider<UserProfileDtoMapper> userProfileDtoMapperProvider;

    /**
     * Id 161: PhoneNumberInteractor, with a validator and an analyzer that share libphonenumber's
     * PhoneNumberUtil instance.
     */
    public final Provider<PhoneNumberInteractor> phoneNumberInteractorProvider;

    /**
     * Id 162 returns countriesRepositoryProvider's instance, which is the id-40 interactor.
     */
    public final Provider<ResourceRequester> countriesInteractorProvider;

    /**
     * Id 163: UserExtendedInfoMapper, passed to id 157 as a provider.
     */
    public final Provider<UserExtendedInfoMapper> userExtendedInfoMapperProvider;

    public final Provider<CountriesLocalDataSource> countriesLocalDataSourceProvider;

    public final Provider<CountryStringMapper> countryStringMapperProvider;

    public final Provider<CustomerServiceRemoteDataSource> customerServiceRemoteDataSourceProvider;

    /**
     * Ids 167 and 168: the public and private customer service APIs, both from the shared
     * Retrofit.
     */
    public final Provider<CustomerServicePublicApi> customerServicePublicApiProvider;

    public final Provider<CustomerServicePrivateApi> customerServicePrivateApiProvider;

    /**
     * Ids 169 to 173: the filters repository, its remote data source, the API from the shared
     * Retrofit and two mappers that take the languages interactor.
     */
    public final Provider<FiltersRepository> filtersRepositoryProvider2;

    public final Provider<FiltersRemoteDataSource> filtersRemoteDataSourceProvider;

    public final Provider<FiltersApiService> filtersApiServiceProvider;

    public final Provider<FilterMapper> filterMapperProvider;

    public final Provider<SearchFilterMapper> searchFilterMapperProvider;

    /**
     * Id 174: LanguagesRepository over the local data source (id 175, on languages.pb through id
     * 176) and the remote data source of id 178, whose API comes from the shared Retrofit. Through
     * this path, building the bearer token repository builds the shared client.
     */
    public final Provider<LanguagesRepository> languagesRepositoryProvider2;

    public final Provider<LanguagesLocalDataSource> languagesLocalDataSourceProvider;

    /**
     * Id 176: the languages DataStore holder; see case 176.
     */
    public final Provider<LanguagesUpdate> languagesUpdateProvider;


    /**
     * Id 178: the languages remote data source, over LanguagesApi (id 179) and LanguagesMapper (id
     * 180, which uses the LocaleMapper of id 181).
     */
    public final Provider<app.languages2.RemoteDataSource> remoteDataSourceProvider2;

    public final Provider<LanguagesApi> languagesApiProvider;

    public final Provider<LanguagesMapper> languagesMapperProvider;

    public final Provider<LocaleMapper> localeMapperProvider;

    /**
     * Id 182: the loyalty remote data source, which takes its two APIs and ten mappers as lazies.
     */
    public final Provider<LoyaltyRemoteDataSource> loyaltyRemoteDataSourceProvider;

    public final Provider<LoyaltyApi> loyaltyApiProvider;

    public final Provider<PublicBadgesApi> publicBadgesApiProvider;

    /**
     * Ids 185 to 197 are the loyalty mappers. Several take other mappers as lazies or providers,
     * so a mapper's dependencies are built only when it first uses them.
     */
    public final Provider<UserLoyaltyCardMapper> userLoyaltyCardMapperProvider;

    public final Provider<LoyaltyCardDtoToLoyaltyCardBoMapper> loyaltyCardDtoToLoyaltyCardBoMapperProvider;

    public final Provider<LoyaltyVendorMapper> loyaltyVendorMapperProvider;


    /**
     * Id 189: VoucherMapper, which gets the promotion mapper's provider and fetches the mapper
     * when it uses it.
     */
    public final Provider<VoucherMapper> voucherMapperProvider;

    public final Provider<PromotionBoMapper> promotionBoMapperProvider;

    public final Provider<BadgeMapper> badgeMapperProvider;

    /**
     * Id 192: VendorPointsDtoToVendorPointsBoMapper, which gets the vendor mapper as a provider
     * and the settings interactor as an instance.
     */
    public final Provider<app.loyalty.bo.VendorPointsDtoToVendorPointsBoMapper> loyaltyVendorPointsMapperProvider;

    public final Provider<SellableItemModel> sellableItemModelProvider;

    public final Provider<ItemSellableMapper> itemSellableMapperProvider;

    public final Provider<LoyaltyPointsMapper> loyaltyPointsMapperProvider;

    public final Provider<LoyaltyProgramMapper> loyaltyProgramMapperProvider;

    public final Provider<PointsHistoryResponseMapper> pointsHistoryResponseMapperProvider;

    /**
     * Id 198: bundles the proto mappers of ids 199, 201 and 202 as lazies. Ids 199 and 201 each
     * own a DataStore file.
     */
    public final Provider<LoyaltyDataDependencies> loyaltyDataDependenciesProvider;

    public final Provider<UserLoyaltyCardListProtoMapper> userLoyaltyCardListProtoMapperProvider;

    public final Provider<LoyaltyVendorAskAddProtoMapper> loyaltyVendorAskAddProtoMapperProvider;

    public final Provider<UserLoyaltyCardBoMapper> userLoyaltyCardBoMapperProvider;

    /**
     * Ids 203 to 205: the maintenance repository, its remote data source and its API from the
     * shared Retrofit.
     */
    public final Provider<MaintenanceRepository> maintenanceRepositoryProvider2;

    public final Provider<MaintenanceRemoteDataSource> maintenanceRemoteDataSourceProvider;

    public final Provider<MaintenanceApi> maintenanceApiProvider;

    public final Provider<BillingAddressMapper> billingAddressMapperProvider;

    /**
     * Id 207: OrdersRemoteDataSource over the orders API and six order mappers.
     */
    public final Provider<OrdersRemoteDataSource> ordersRemoteDataSourceProvider;

    public final Provider<OrdersApi> ordersApiProvider;

    /**
     * Id 209: OrderMapper, which the cart repository also uses. It takes the stores interactor of
     * id 84 and the settings interactor.
     */
    public final Provider<OrderMapper> orderMapperProvider;

    /**
     * Ids 210 to 220 are the order mappers. Several take ImageDtoMapper and the languages
     * interactor, and PaymentMapper (id 213) wraps PaymentMethodMapper (id 214).
     */
    public final Provider<ShippingSlotMapper> shippingSlotMapperProvider;

    public final Provider<OrderItemMapper> orderItemMapperProvider;

    public final Provider<SampleProductMapper> sampleProductMapperProvider;

    public final Provider<PaymentMapper> paymentMapperProvider;

    public final Provider<PaymentMethodMapper> paymentMethodMapperProvider;

    public final Provider<HistoryOrderMapper> historyOrderMapperProvider;

    public final Provider<OrderEventMapper> orderEventMapperProvider;

    public final Provider<DeliveryOrderMapper> deliveryOrderMapperProvider;

    public final Provider<ServiceUserMapper> serviceUserMapperProvider;

    public final Provider<DeliveryItemMapper> deliveryItemMapperProvider;

    public final Provider<ReviewMapper> reviewsMapperProvider;

    /**
     * Id 221: AlertsDependencies over the DisplayedAlertsUpdater (displayed_alerts.pb) and the
     * SharedPrefsManager.
     */
    public final Provider<AlertsDependencies> alertsDependenciesProvider;

    public final Provider<DisplayedAlertsUpdater> displayedAlertsUpdaterProvider;

    /**
     * Ids 223 to 225: the product, variant and promotion mappers. The product and promotion
     * mappers take ImageDtoMapper; the variant mapper does not.
     */
    public final Provider<ProductDtoMapper> productDtoMapperProvider;

    public final Provider<ProductVariantMapper> productVariantMapperProvider;

    public final Provider<PromotionMapper> promotionMapperProvider;

    /**
     * Id 226: UserProfileLocalDataSource, the same instance that authenticatorProvider gives.
     */
    public final Provider<UserProfileLocalDataSource> userProfileLocalDataSourceProvider;

    /**
     * Id 227: the bearer token repository again, this time as the profile repository's
     * TokenManager.
     */
    public final Provider<BearerToken.TokenManager> tokenManagerProvider;

    /**
     * Ids 228 to 232 are store use cases over the StoresRepository of id 97, gathered into the
     * stores interactor.
     */
    public final Provider<StoresAvailabilityUseCase> storesAvailabilityUseCaseProvider;

    public final Provider<StoresFlowUseCase> storesFlowUseCaseProvider;

    public final Provider<StoresListUseCase> storesListUseCaseProvider;

    public final Provider<StoreTimetableUseCase> storeTimetableUseCaseProvider;

    public final Provider<StoreFromVendorUseCase> storeFromVendorUseCaseProvider;

    /**
     * Id 233: SearchRemoteDataSource, which gets the bearer token repository through id 235.
     */
    public final Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

    /**
     * Id 234: SearchApi, from the shared Retrofit.
     */
    public final Provider<SearchApi> searchApiProvider;

    public final Provider<BearerToken.TokenManager> tokenManagerProvider2;

    /**
     * Id 236: SettingsLocalDataSource over the settings.pb updater (id 237) and the
     * local_settings.pb updater (id 239).
     */
    public final Provider<SettingsLocalDataSource> settingsLocalDataSourceProvider;

    public final Provider<SettingsUpdater> settingsUpdaterProvider;

    /**
     * Id 238: the local settings DataStore. LocalSettingsUpdater (id 239) is its only user in this
     * component.
     */
    public final Provider<DataStore<Object>> dataStoreProvider;

    /**
     * Id 239: LocalSettingsUpdater over the DataStore of id 238.
     */
    public final Provider<LocalSettingsUpdater> localSettingsUpdaterProvider;

    /**
     * Id 240: SettingsStore; see case 240.
     */
    public final Provider<SettingsStore> settingsStoreProvider;

    /**
     * Id 241: CartAddressMapper2, passed to OrdersInteractorImpl as a provider.
     */
    public final Provider<CartAddressMapper2> cartAddressMapper2Provider;

    /**
     * Id 242: OrderListUseCase, built without dependencies. OrdersInteractorImpl gets its
     * provider.
     */
    public final Provider<OrderListUseCase> orderListUseCaseProvider;

    /**
     * Id 243: StoresRemoteDataSource with both store mappers, store.StoreMapper (id 245) and
     * app.store.mapper.StoreMapper (id 246).
     */
    public final Provider<StoresRemoteDataSource> storesRemoteDataSourceProvider;

    public final Provider<StoresApi> storesApiProvider;

    public final Provider<store.StoreMapper> storeMapperProvider;

    public final Provider<app.store.mapper.StoreMapper> storeMapperProvider2;

    /**
     * Id 247: the FirebaseCrashlytics instance, reached only through the AppStartLogger.
     */
    public final Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> h_2Provider;

    /**
     * Id 249: ProductsApi, from the shared Retrofit.
     */
    public final Provider<ProductsApi> productsApiProvider;

    /**
     * Id 250: BannerMapper, used by the products remote data source.
     */
    public final Provider<BannerMapper> bannerMapperProvider;

    /**
     * Id 251: the Room database behind the search history, in the file recent_searches.db.
     */
    public final Provider<DbService> dbServiceProvider;

    /**
     * Id 252: the push payload parsers, keyed by class; see case 252.
     */
    public final Provider<app.providers.ServiceProviders> serviceProvidersProvider;

    /**
     * Id 253: the worker providers, keyed by worker class name; see case 253.
     */
    public final Provider<providers.ServiceProviders> serviceProvidersProvider2;

    /**
     * Id 254: CategoryRemoteDataSource; see case 254.
     */
    public final Provider<CategoryRemoteDataSource> categoryRemoteDataSourceProvider;

    /**
     * Ids 255 to 258: the companies data source, its API from the shared Retrofit and two mappers.
     */
    public final Provider<CompaniesRemoteDataSource> companiesRemoteDataSourceProvider;

    public final Provider<CompaniesApi> companiesApiProvider;

    public final Provider<CompanyMapper> companyMapperProvider;

    public final Provider<CompanyInfoDtoMapper> companyInfoDtoMapperProvider;

    /**
     * Ids 259 to 262 are the shared client's first four interceptors, in the order case 127 adds
     * them.
     */
    public final Provider<JsonAcceptInterceptor> jsonAcceptInterceptorProvider;

    public final Provider<PlatformHeaderInterceptor> platformHeaderInterceptorProvider;

    public final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

    /**
     * Id 262: BearerTokenInterceptor over the token manager of id 263. It is built on the first
     * request, not together with the client.
     */
    public final Provider<BearerTokenInterceptor> bearerTokenInterceptorProvider;

    /**
     * Id 263: the bearer token repository as the interceptor, the authenticator and the FCM token
     * remote data source see it.
     */
    public final Provider<BearerToken.TokenManager> tokenManagerProvider3;

    /**
     * Id 264: CacheResetInterceptor over CacheResetPreference (id 265). DevToolsInteractor's
     * DisplayPrefs reads that same preference object.
     */
    public final Provider<CacheResetInterceptor> cacheResetInterceptorProvider;

    /**
     * Id 265: CacheResetPreference over id 266, which is the id-50 SharedPrefsManager.
     */
    public final Provider<CacheResetPreference> cacheResetPreferenceProvider;

    public final Provider<app.prefs.SharedPrefsManager> sharedPrefsManagerProvider;

    /**
     * Ids 267 and 268 are the shared client's last two interceptors. Both get the app object and
     * Moshi.
     */
    public final Provider<AppUpdateInterceptor> appUpdateInterceptorProvider;

    public final Provider<MaintenanceModeResponseInterceptorImpl> maintenanceModeResponseInterceptorImplProvider;

    /**
     * Id 269: FcmTokenRepository; see case 269.
     */
    public final Provider<fcm.data.FcmTokenRepository> fcmTokenRepositoryProvider;

    /**
     * Id 270 is not wrapped in DoubleCheck, so each get() builds a new ProfileRefreshUseCase.
     */
    public final Provider<account.domain.ProfileRefreshUseCase> profileRefreshUseCaseProvider;

    /**
     * Id 271 is also uncached, so each get() builds a new DownloadUserDataUseCase.
     */
    public final Provider<account.domain.DownloadUserDataUseCase> actionRepositoryProvider;

    public final Provider<ProfileRepository> accountRepositoryProvider;

    /**
     * This field and the ones below up to userRepository alias providers of other fields, apart
     * from keepAliveStore and localSettingsStore; the end of the constructor sets them.
     */
    public final Provider<LanguagesInteractor> analyticsLogger;

    public final Provider<Logger2> appLogger;

    public final Provider<SettingsInteractor> cartRepository2;

    public final Provider<AddressesInteractor> cartStore;

    public final Provider<NavigationGraph> connectivityObserver;

    public final Provider<AppDispatchers> dispatchersProvider;

    public final Provider<AccountInteractor> geoLocator;

    /**
     * An uncached provider for id 99, so each get() builds a new ProfileUpdateUseCase. The
     * FcmTokenUpdateUseCase inside id 71 takes it.
     */
    public final SwitchingProvider<ProfileUpdateUseCase> keepAliveStore;

    /**
     * An uncached provider for id 100, so each get() builds a new SignOutUseCase. Ids 17, 54, 92
     * and 99 take it.
     */
    public final SwitchingProvider<SignOutUseCase> localSettingsStore;

    public final Provider<ConnectivityMonitor> locationServiceProvider;

    public final Provider<app.prefs.SharedPrefsManager> networkConfigProvider;

    public final Provider<Analytics> notificationChannel;

    public final Provider<ChangePasswordUseCase> passwordRepositoryProvider;

    public final Provider<Task<RecaptchaTasksClient>> recaptchaTask;

    public final Provider<SignOutUseCase> signOutUseCase2Provider;

    public final Provider<DevToolsInteractor> timerProvider;

    public final Provider<Moshi> userRepository;

    /**
     * Order in this constructor matters only for the alias fields at the end, which copy fields
     * set earlier. SwitchingProviders read other fields through singletonC only when get() runs,
     * so the other assignments could come in any order.
     */
    public AppComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // DoubleCheck.provider makes the first get() build the object and later gets return it. It
        // also locks around that first build, so two threads asking at once still receive one
        // instance.
        this.accountDeletionProvider = DoubleCheck.provider(new SwitchingProvider<DeleteAccountUseCase>(this, 0));
        this.accountInteractorProvider = DoubleCheck.provider(new SwitchingProvider<AccountInteractor>(this, 1));
        this.accountSettingsProvider = DoubleCheck.provider(new SwitchingProvider<SignOutUseCase>(this, 2));
        this.addressGeocoderProvider = DoubleCheck.provider(new SwitchingProvider<AddressesRepository>(this, 3));
        this.addressMapperProvider = DoubleCheck.provider(new SwitchingProvider<LocationProvider>(this, 4));
        this.addressSearchProvider = DoubleCheck.provider(new SwitchingProvider<RefreshAddressesUseCase>(this, 5));
        this.addressStoreProvider = DoubleCheck.provider(new SwitchingProvider<SaveAddressUseCase>(this, 6));
        this.addressValidatorProvider = DoubleCheck.provider(new SwitchingProvider<GeolocationService>(this, 7));
        this.addressesInteractorProvider = DoubleCheck.provider(new SwitchingProvider<AddressesInteractor>(this, 8));
        this.allowCallUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<AllowCallUseCase>(this, 9));
        this.analyticsConsentProvider = DoubleCheck.provider(new SwitchingProvider<AppsFlyerLib>(this, 10));
        this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider<Analytics>(this, 11));
        this.analyticsSettingsProvider = DoubleCheck.provider(new SwitchingProvider<RegisterFcmTokenUseCase>(this, 12));
        this.analyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<CleverTapAPI>(this, 13));
        this.appConfigProvider = DoubleCheck.provider(new SwitchingProvider<CampaignsInteractor>(this, 14));
        this.appDispatchersProvider = DoubleCheck.provider(new SwitchingProvider<AppDispatchers>(this, 15));
        this.attachmentStoreProvider = DoubleCheck.provider(new SwitchingProvider<AccountRemoteUseCase>(this, 16));
        this.authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SignInUseCase>(this, 17));
        this.barcodeScannerProvider = DoubleCheck.provider(new SwitchingProvider<BarcodeScanner>(this, 18));
        this.benefitsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VouchersSellableGetUseCase>(this, 19));
        this.cacheInteractorProvider = DoubleCheck.provider(new SwitchingProvider<PoliciesInteractor>(this, 20));
        this.campaignsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CampaignsListGet>(this, 21));
        this.cartAddressMapperProvider = DoubleCheck.provider(new SwitchingProvider<CartAddressMapper>(this, 22));
        this.cartClearUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<app.orders.usecase.CartClearUseCase>(this, 23));
        this.cartCodesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<app.orders.usecase.CartCodesUseCase>(this, 24));
        this.cartInteractorProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyInteractor>(this, 25));
        this.cartItemsProvider = DoubleCheck.provider(new SwitchingProvider<CartDeleteUseCase>(this, 26));
        this.cartPriceMapperProvider = DoubleCheck.provider(new SwitchingProvider<addresses.AddressDtoMapper>(this, 27));
        this.cartRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CartRepository>(this, 28));
        this.cartStateProvider = DoubleCheck.provider(new SwitchingProvider<CartActionUseCase>(this, 29));
        this.cartSummaryProvider = DoubleCheck.provider(new SwitchingProvider<EvreVelCompleteUseCase>(this, 30));
        this.changePasswordUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ChangePasswordUseCase>(this, 31));
        this.chatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChatRepository>(this, 32));
        this.checkoutRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CartDeliverabilityUseCase>(this, 33));
        this.checkoutUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CheckoutUseCase>(this, 34));
        this.companiesStoreProvider = DoubleCheck.provider(new SwitchingProvider<CompanyListUseCase>(this, 35));
        this.companyBillingSetUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<PointsAsPaymentUseCase>(this, 36));
        this.confirmPickupUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ConfirmPickupUseCase>(this, 37));
        this.contactRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GetContactTopicsListUseCase>(this, 38));
        this.countriesProvider = DoubleCheck.provider(new SwitchingProvider<CountriesRepository>(this, 39));
        this.countriesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ResourceRequester>(this, 40));
        this.currentLocationProvider = DoubleCheck.provider(new SwitchingProvider<AddressesStreamUseCase>(this, 41));
        this.customerServiceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CustomerServiceRepository>(this, 42));
        this.deepLinkHandlerProvider = DoubleCheck.provider(new SwitchingProvider<CategoryDeepLinkAnalyzer>(this, 43));
        this.deepLinkParserProvider = DoubleCheck.provider(new SwitchingProvider<DeepLinkAnalyzer>(this, 44));
        this.deepLinkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PaymentDeepLinkHandler>(this, 45));
        this.deepLinkRouterProvider = DoubleCheck.provider(new SwitchingProvider<AppsFlyerInitializer>(this, 46));
        this.environmentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DevToolsInteractor>(this, 47));
        this.evreVelInviteUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<EvreVelInviteUseCase>(this, 48));
        this.filtersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FilterProcessor>(this, 49));
        this.filtersStoreProvider = DoubleCheck.provider(new SwitchingProvider<app.prefs.SharedPrefsManager>(this, 50));
        this.languagesInteractorProvider = DoubleCheck.provider(new SwitchingProvider<LanguagesInteractor>(this, 51));
        this.languagesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RefreshLanguagesUseCase>(this, 52));
        this.loadingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OnboardingProvider>(this, 53));
        this.loginOptionsProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyUpdateUseCase>(this, 54));
        this.loyaltyCardValidatorProvider = DoubleCheck.provider(new SwitchingProvider<loyalty.domain.BuildCardUseCase>(this, 55));
        this.loyaltyCardsProvider = DoubleCheck.provider(new SwitchingProvider<EditLoyaltyCardUseCase>(this, 56));
        this.loyaltyCardsStoreProvider = DoubleCheck.provider(new SwitchingProvider<UpdateLoyaltyCardQuantityUseCase>(this, 57));
        this.loyaltyHomeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GetLoyaltyCardsUseCase>(this, 58));
        this.loyaltyMembershipProvider = DoubleCheck.provider(new SwitchingProvider<RemoveLoyaltyCardUseCase>(this, 59));
        this.loyaltyOffersProvider = DoubleCheck.provider(new SwitchingProvider<UserVouchersGetUseCase>(this, 60));
        this.loyaltyPointsProvider = DoubleCheck.provider(new SwitchingProvider<RefreshItemsBoughtUseCase>(this, 61));
        this.loyaltyProgramsProvider = DoubleCheck.provider(new SwitchingProvider<AddLoyaltyCardUseCase>(this, 62));
        this.loyaltyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyRepository>(this, 63));
        this.loyaltyRewardsProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyIdUseCase>(this, 64));
        this.loyaltyTiersProvider = DoubleCheck.provider(new SwitchingProvider<ItemsBoughtUseCase>(this, 65));
        this.maintenanceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CheckMaintenanceStatusUseCase>(this, 66));
        this.mealCardAuthorizeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CompanyBillingSetUseCase>(this, 67));
        this.multistoreProductsListProvider = DoubleCheck.provider(new SwitchingProvider<MultistoreProductsList>(this, 68));
        this.navigationGraphProvider = DoubleCheck.provider(new SwitchingProvider<NavigationGraph>(this, 69));
        this.navigationManagerProvider = DoubleCheck.provider(new SwitchingProvider<NavigationManager>(this, 70));
        this.notificationSettingsProvider = DoubleCheck.provider(new SwitchingProvider<AccountDataSource>(this, 71));
        this.orderByIdUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<OrderByIdUseCase>(this, 72));
        this.orderDetailUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<OrderDetailUseCase>(this, 73));
        this.orderUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<OrderUseCase>(this, 74));
        this.ordersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrdersRepository>(this, 75));
        this.passwordPolicyEnforcerProvider = DoubleCheck.provider(new SwitchingProvider<PasswordPolicyEnforcer>(this, 76));
        this.phoneNumberValidatorProvider = DoubleCheck.provider(new SwitchingProvider<PhoneNumberInteractor>(this, 77));
        this.phoneVerificationProvider = DoubleCheck.provider(new SwitchingProvider<RequestSmsSecurityCodeUseCase>(this, 78));
        this.pointsAsPaymentUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<MealCardAuthorizeUseCase>(this, 79));
        this.productsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProductsRepository>(this, 80));
        this.profileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileRepository>(this, 81));
        this.rateOrderUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<RateOrderUseCase>(this, 82));
        this.recaptchaTasksClientProvider = DoubleCheck.provider(new SwitchingProvider<Task<RecaptchaTasksClient>>(this, 83));
        this.remoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<StoresInteractor>(this, 84));
        this.reorderUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ReorderUseCase>(this, 85));
        this.requestPasswordRecoveryUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<RequestPasswordRecoverySecurityCodeUseCase>(this, 86));
        this.searchByBarcodeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SearchByBarcodeUseCase>(this, 87));
        this.searchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SearchRepository>(this, 88));
        this.settingsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<SettingsInteractor>(this, 89));
        this.settingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContentRepository>(this, 90));
        this.shippingMethodSetUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<VoucherRemoveUseCase>(this, 91));
        this.socialLoginProvider = DoubleCheck.provider(new SwitchingProvider<SignUpUseCase>(this, 92));
        this.sortOptionsProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(this, 93));
        this.startupTasksProvider = DoubleCheck.provider(new SwitchingProvider<FcmInteractor>(this, 94));
        this.storesInteractorProvider = DoubleCheck.provider(new SwitchingProvider<OrdersInteractor>(this, 95));
        this.storesLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<StoresLocalDataSource>(this, 96));
        this.storesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StoresRepository>(this, 97));
        this.tokenManagerHolderProvider = DoubleCheck.provider(new SwitchingProvider<BearerToken.TokenManager>(this, 98));
        this.userProfileProvider = DoubleCheck.provider(new SwitchingProvider<ProfileUpdateUseCase>(this, 99));
        this.userSessionProvider = DoubleCheck.provider(new SwitchingProvider<SignOutUseCase>(this, 100));
        this.verifySecurityCodeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<VerifySecurityCodeUseCase>(this, 101));
        this.voucherApplyUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ShippingMethodSetUseCase>(this, 102));
        this.voucherRemoveUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<app.orders.usecase.VoucherApplyUseCase>(this, 103));
        this.loggerProvider = DoubleCheck.provider(new SwitchingProvider<Logger2>(this, 104));
        this.connectivityMonitorProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityMonitor>(this, 105));
        this.pagingSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<PagingSourceFactory>(this, 106));
        this.productsRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ProductsRemoteDataSource>(this, 107));
        this.searchHistoryProvider = DoubleCheck.provider(new SwitchingProvider<SearchDbHolder>(this, 108));
        this.pushNotificationProvider = DoubleCheck.provider(new SwitchingProvider<ProvidersHolder>(this, 109));
        this.dispatcherScope = DoubleCheck.provider(new SwitchingProvider<ProvidableMap>(this, 110));
        this.errorManager2Provider = DoubleCheck.provider(new SwitchingProvider<ErrorManager2>(this, 111));
        this.localeListenerProvider = DoubleCheck.provider(new SwitchingProvider<LocaleListener>(this, 112));
        this.workerProviderFactoryProvider = DoubleCheck.provider(new SwitchingProvider<WorkerProviderFactory>(this, 113));
        this.connectionCheckProvider = DoubleCheck.provider(new SwitchingProvider<ConnectionCheck>(this, 114));
        this.notificationDelegateProvider = DoubleCheck.provider(new SwitchingProvider<NotificationDelegate>(this, 115));
        this.cookieManagerProvider = DoubleCheck.provider(new SwitchingProvider<CookieManager>(this, 116));
        this.storeDetailsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<StoreDetailsUseCase>(this, 117));
        this.sessionBuilderProvider = DoubleCheck.provider(new SwitchingProvider<SessionComponent.Builder>(this, 118));
        this.languageBuilderProvider = DoubleCheck.provider(new SwitchingProvider<LanguageComponent.Builder>(this, 119));
        this.networkMonitor = DoubleCheck.provider(new SwitchingProvider<AnalyticsManager>(this, 120));
        this.locationProvider = DoubleCheck.provider(new SwitchingProvider<ImageLoader>(this, 121));
        this.chatServiceProvider = DoubleCheck.provider(new SwitchingProvider<CleverTapAnalytics>(this, 122));
        this.crashlyticsProvider = DoubleCheck.provider(new SwitchingProvider<PushNotificationsManager>(this, 123));
        this.sessionStore = DoubleCheck.provider(new SwitchingProvider<SocialSignOutUseCase>(this, 124));
        this.categoriesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CategoriesRepository>(this, 125));
        this.companiesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CompaniesRepository>(this, 126));
        this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(this, 127));
        this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(this, 128));
        this.bearerTokenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BearerTokenRepository>(this, 130));
        this.bearerTokenLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<BearerTokenLocalDataSource>(this, 131));
        this.bearerTokenRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<BearerTokenRemoteDataSource>(this, 132));
        this.bearerTokenApiProvider = DoubleCheck.provider(new SwitchingProvider<BearerTokenApi>(this, 133));
        this.networkRequestExecutorProvider = DoubleCheck.provider(new SwitchingProvider<NetworkRequestExecutor>(this, 134));
        this.authenticatorProvider = DoubleCheck.provider(new SwitchingProvider<UserProfileLocalDataSource>(this, 135));
        this.bearerTokenMigrationUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<BearerTokenMigrationUseCase>(this, 136));
        this.addressDataStoreHolderProvider = DoubleCheck.provider(new SwitchingProvider<AddressDataStoreHolder>(this, 137));
        this.addressesRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AddressesRemoteDataSource>(this, 139));
        this.addressApiProvider = DoubleCheck.provider(new SwitchingProvider<AddressApi>(this, 140));
        this.addressDtoMapperProvider = DoubleCheck.provider(new SwitchingProvider<addresses.AddressDtoMapper>(this, 141));
        this.addressBoMapperProvider = DoubleCheck.provider(new SwitchingProvider<AddressBoMapper>(this, 142));
        this.geocoderProvider = DoubleCheck.provider(new SwitchingProvider<Geocoder>(this, 143));
        this.mapsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<MapsInteractor>(this, 144));
        this.addressMapperProvider2 = DoubleCheck.provider(new SwitchingProvider<AddressMapper>(this, 145));
        this.addressMigrationUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<AddressMigrationUseCase>(this, 147));
        this.coroutineJobsProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineJobs>(this, 148));
        this.listProvider = DoubleCheck.provider(new SwitchingProvider<List<Tracker<AnalyticsEvent>>>(this, 149));
        this.logTrackerProvider = DoubleCheck.provider(new SwitchingProvider<LogTracker>(this, 150));
        this.campaignsRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<CampaignsRepository>(this, 152));
        this.campaignsRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CampaignsRemoteDataSource>(this, 153));
        this.campaignsApiProvider = DoubleCheck.provider(new SwitchingProvider<CampaignsApi>(this, 154));
        this.campaignDtoMapperProvider = DoubleCheck.provider(new SwitchingProvider<CampaignDtoMapper>(this, 155));
        this.imageDtoMapperProvider = DoubleCheck.provider(new SwitchingProvider<ImageDtoMapper>(this, 156));
        this.accountRemoteDataSourceDepsProvider = DoubleCheck.provider(new SwitchingProvider<AccountRemoteDataSourceDeps>(this, 157));
        this.accountApiProvider = DoubleCheck.provider(new SwitchingProvider<AccountApi>(this, 158));
        this.privateApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<PrivateApiService>(this, 159));
        this.userProfileDtoMapperProvider = DoubleCheck.provider(new SwitchingProvider<UserProfileDtoMapper>(this, 160));
        this.phoneNumberInteractorProvider = DoubleCheck.provider(new SwitchingProvider<PhoneNumberInteractor>(this, 161));
        this.countriesInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ResourceRequester>(this, 162));
        this.userExtendedInfoMapperProvider = DoubleCheck.provider(new SwitchingProvider<UserExtendedInfoMapper>(this, 163));
        this.countriesLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CountriesLocalDataSource>(this, 164));
        this.countryStringMapperProvider = DoubleCheck.provider(new SwitchingProvider<CountryStringMapper>(this, 165));
        this.customerServiceRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CustomerServiceRemoteDataSource>(this, 166));
        this.customerServicePublicApiProvider = DoubleCheck.provider(new SwitchingProvider<CustomerServicePublicApi>(this, 167));
        this.customerServicePrivateApiProvider = DoubleCheck.provider(new SwitchingProvider<CustomerServicePrivateApi>(this, 168));
        this.filtersRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<FiltersRepository>(this, 169));
        this.filtersRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<FiltersRemoteDataSource>(this, 170));
        this.filtersApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<FiltersApiService>(this, 171));
        this.filterMapperProvider = DoubleCheck.provider(new SwitchingProvider<FilterMapper>(this, 172));
        this.searchFilterMapperProvider = DoubleCheck.provider(new SwitchingProvider<SearchFilterMapper>(this, 173));
        this.languagesRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<LanguagesRepository>(this, 174));
        this.languagesLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<LanguagesLocalDataSource>(this, 175));
        this.languagesUpdateProvider = DoubleCheck.provider(new SwitchingProvider<LanguagesUpdate>(this, 176));
        this.remoteDataSourceProvider2 = DoubleCheck.provider(new SwitchingProvider<app.languages2.RemoteDataSource>(this, 178));
        this.languagesApiProvider = DoubleCheck.provider(new SwitchingProvider<LanguagesApi>(this, 179));
        this.languagesMapperProvider = DoubleCheck.provider(new SwitchingProvider<LanguagesMapper>(this, 180));
        this.localeMapperProvider = DoubleCheck.provider(new SwitchingProvider<LocaleMapper>(this, 181));
        this.loyaltyRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyRemoteDataSource>(this, 182));
        this.loyaltyApiProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyApi>(this, 183));
        this.publicBadgesApiProvider = DoubleCheck.provider(new SwitchingProvider<PublicBadgesApi>(this, 184));
        this.userLoyaltyCardMapperProvider = DoubleCheck.provider(new SwitchingProvider<UserLoyaltyCardMapper>(this, 185));
        this.loyaltyCardDtoToLoyaltyCardBoMapperProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyCardDtoToLoyaltyCardBoMapper>(this, 186));
        this.loyaltyVendorMapperProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyVendorMapper>(this, 187));
        this.voucherMapperProvider = DoubleCheck.provider(new SwitchingProvider<VoucherMapper>(this, 189));
        this.promotionBoMapperProvider = DoubleCheck.provider(new SwitchingProvider<PromotionBoMapper>(this, 190));
        this.badgeMapperProvider = DoubleCheck.provider(new SwitchingProvider<BadgeMapper>(this, 191));
        this.loyaltyVendorPointsMapperProvider = DoubleCheck.provider(new SwitchingProvider<app.loyalty.bo.VendorPointsDtoToVendorPointsBoMapper>(this, 192));
        this.sellableItemModelProvider = DoubleCheck.provider(new SwitchingProvider<SellableItemModel>(this, 193));
        this.itemSellableMapperProvider = DoubleCheck.provider(new SwitchingProvider<ItemSellableMapper>(this, 194));
        this.loyaltyPointsMapperProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyPointsMapper>(this, 195));
        this.loyaltyProgramMapperProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyProgramMapper>(this, 196));
        this.pointsHistoryResponseMapperProvider = DoubleCheck.provider(new SwitchingProvider<PointsHistoryResponseMapper>(this, 197));
        this.loyaltyDataDependenciesProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyDataDependencies>(this, 198));
        this.userLoyaltyCardListProtoMapperProvider = DoubleCheck.provider(new SwitchingProvider<UserLoyaltyCardListProtoMapper>(this, 199));
        this.loyaltyVendorAskAddProtoMapperProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyVendorAskAddProtoMapper>(this, 201));
        this.userLoyaltyCardBoMapperProvider = DoubleCheck.provider(new SwitchingProvider<UserLoyaltyCardBoMapper>(this, 202));
        this.maintenanceRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<MaintenanceRepository>(this, 203));
        this.maintenanceRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<MaintenanceRemoteDataSource>(this, 204));
        this.maintenanceApiProvider = DoubleCheck.provider(new SwitchingProvider<MaintenanceApi>(this, 205));
        this.billingAddressMapperProvider = DoubleCheck.provider(new SwitchingProvider<BillingAddressMapper>(this, 206));
        this.ordersRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<OrdersRemoteDataSource>(this, 207));
        this.ordersApiProvider = DoubleCheck.provider(new SwitchingProvider<OrdersApi>(this, 208));
        this.orderMapperProvider = DoubleCheck.provider(new SwitchingProvider<OrderMapper>(this, 209));
        this.shippingSlotMapperProvider = DoubleCheck.provider(new SwitchingProvider<ShippingSlotMapper>(this, 210));
        this.orderItemMapperProvider = DoubleCheck.provider(new SwitchingProvider<OrderItemMapper>(this, 211));
        this.sampleProductMapperProvider = DoubleCheck.provider(new SwitchingProvider<SampleProductMapper>(this, 212));
        this.paymentMapperProvider = DoubleCheck.provider(new SwitchingProvider<PaymentMapper>(this, 213));
        this.paymentMethodMapperProvider = DoubleCheck.provider(new SwitchingProvider<PaymentMethodMapper>(this, 214));
        this.historyOrderMapperProvider = DoubleCheck.provider(new SwitchingProvider<HistoryOrderMapper>(this, 215));
        this.orderEventMapperProvider = DoubleCheck.provider(new SwitchingProvider<OrderEventMapper>(this, 216));
        this.deliveryOrderMapperProvider = DoubleCheck.provider(new SwitchingProvider<DeliveryOrderMapper>(this, 217));
        this.serviceUserMapperProvider = DoubleCheck.provider(new SwitchingProvider<ServiceUserMapper>(this, 218));
        this.deliveryItemMapperProvider = DoubleCheck.provider(new SwitchingProvider<DeliveryItemMapper>(this, 219));
        this.reviewsMapperProvider = DoubleCheck.provider(new SwitchingProvider<ReviewMapper>(this, 220));
        this.alertsDependenciesProvider = DoubleCheck.provider(new SwitchingProvider<AlertsDependencies>(this, 221));
        this.displayedAlertsUpdaterProvider = DoubleCheck.provider(new SwitchingProvider<DisplayedAlertsUpdater>(this, 222));
        this.productDtoMapperProvider = DoubleCheck.provider(new SwitchingProvider<ProductDtoMapper>(this, 223));
        this.productVariantMapperProvider = DoubleCheck.provider(new SwitchingProvider<ProductVariantMapper>(this, 224));
        this.promotionMapperProvider = DoubleCheck.provider(new SwitchingProvider<PromotionMapper>(this, 225));
        this.userProfileLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<UserProfileLocalDataSource>(this, 226));
        this.tokenManagerProvider = DoubleCheck.provider(new SwitchingProvider<BearerToken.TokenManager>(this, 227));
        this.storesAvailabilityUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<StoresAvailabilityUseCase>(this, 228));
        this.storesFlowUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<StoresFlowUseCase>(this, 229));
        this.storesListUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<StoresListUseCase>(this, 230));
        this.storeTimetableUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<StoreTimetableUseCase>(this, 231));
        this.storeFromVendorUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<StoreFromVendorUseCase>(this, 232));
        this.searchRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<SearchRemoteDataSource>(this, 233));
        this.searchApiProvider = DoubleCheck.provider(new SwitchingProvider<SearchApi>(this, 234));
        this.tokenManagerProvider2 = DoubleCheck.provider(new SwitchingProvider<BearerToken.TokenManager>(this, 235));
        this.settingsLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<SettingsLocalDataSource>(this, 236));
        this.settingsUpdaterProvider = DoubleCheck.provider(new SwitchingProvider<SettingsUpdater>(this, 237));
        this.dataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Object>>(this, 238));
        this.localSettingsUpdaterProvider = DoubleCheck.provider(new SwitchingProvider<LocalSettingsUpdater>(this, 239));
        this.settingsStoreProvider = DoubleCheck.provider(new SwitchingProvider<SettingsStore>(this, 240));
        this.cartAddressMapper2Provider = DoubleCheck.provider(new SwitchingProvider<CartAddressMapper2>(this, 241));
        this.orderListUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<OrderListUseCase>(this, 242));
        this.storesRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<StoresRemoteDataSource>(this, 243));
        this.storesApiProvider = DoubleCheck.provider(new SwitchingProvider<StoresApi>(this, 244));
        this.storeMapperProvider = DoubleCheck.provider(new SwitchingProvider<store.StoreMapper>(this, 245));
        this.storeMapperProvider2 = DoubleCheck.provider(new SwitchingProvider<app.store.mapper.StoreMapper>(this, 246));
        this.h_2Provider = DoubleCheck.provider(new SwitchingProvider<com.google.firebase.crashlytics.FirebaseCrashlytics>(this, 247));
        this.productsApiProvider = DoubleCheck.provider(new SwitchingProvider<ProductsApi>(this, 249));
        this.bannerMapperProvider = DoubleCheck.provider(new SwitchingProvider<BannerMapper>(this, 250));
        this.dbServiceProvider = DoubleCheck.provider(new SwitchingProvider<DbService>(this, 251));
        this.serviceProvidersProvider = DoubleCheck.provider(new SwitchingProvider<app.providers.ServiceProviders>(this, 252));
        this.serviceProvidersProvider2 = DoubleCheck.provider(new SwitchingProvider<providers.ServiceProviders>(this, 253));
        this.categoryRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CategoryRemoteDataSource>(this, 254));
        this.companiesRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CompaniesRemoteDataSource>(this, 255));
        this.companiesApiProvider = DoubleCheck.provider(new SwitchingProvider<CompaniesApi>(this, 256));
        this.companyMapperProvider = DoubleCheck.provider(new SwitchingProvider<CompanyMapper>(this, 257));
        this.companyInfoDtoMapperProvider = DoubleCheck.provider(new SwitchingProvider<CompanyInfoDtoMapper>(this, 258));
        this.jsonAcceptInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<JsonAcceptInterceptor>(this, 259));
        this.platformHeaderInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<PlatformHeaderInterceptor>(this, 260));
        this.userAgentInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<UserAgentInterceptor>(this, 261));
        this.bearerTokenInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<BearerTokenInterceptor>(this, 262));
        this.tokenManagerProvider3 = DoubleCheck.provider(new SwitchingProvider<BearerToken.TokenManager>(this, 263));
        // A lambda rather than a SwitchingProvider. The first time the client's authenticator
        // runs, it builds the authenticator from the app object, tokenManagerProvider3, the
        // dispatchers and the logger.
        this.bearerTokenAuthenticator = DoubleCheck.lazy((dagger.internal.Provider<okhttp3.Authenticator>) () ->
                new app.network.auth.BearerTokenAuthenticator(((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)), tokenManagerProvider3.get(), appDispatchersProvider.get(), loggerProvider.get()));
        this.cacheResetInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<CacheResetInterceptor>(this, 264));
        this.cacheResetPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<CacheResetPreference>(this, 265));
        this.sharedPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.prefs.SharedPrefsManager>(this, 266));
        this.appUpdateInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AppUpdateInterceptor>(this, 267));
        this.maintenanceModeResponseInterceptorImplProvider = DoubleCheck.provider(new SwitchingProvider<MaintenanceModeResponseInterceptorImpl>(this, 268));
        this.fcmTokenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<fcm.data.FcmTokenRepository>(this, 269));
        // Neither this field nor id 271 below is wrapped in DoubleCheck, unlike the fields above.
        this.profileRefreshUseCaseProvider = new SwitchingProvider<account.domain.ProfileRefreshUseCase>(this, 270);
        this.actionRepositoryProvider = new SwitchingProvider<account.domain.DownloadUserDataUseCase>(this, 271);
        // From here on, each alias takes the provider object of an earlier field, so both names
        // give the same instance. Setting an alias before its target would copy null.
        this.accountRepositoryProvider = profileRepositoryProvider;
        this.analyticsLogger = languagesInteractorProvider;
        this.appLogger = loggerProvider;
        this.cartRepository2 = settingsInteractorProvider;
        this.cartStore = addressesInteractorProvider;
        this.connectivityObserver = navigationGraphProvider;
        this.dispatchersProvider = appDispatchersProvider;
        this.geoLocator = accountInteractorProvider;
        // These two are new, uncached SwitchingProviders for ids 99 and 100, not aliases of
        // userProfileProvider and userSessionProvider.
        this.keepAliveStore = new SwitchingProvider<ProfileUpdateUseCase>(this, 99);
        this.localSettingsStore = new SwitchingProvider<SignOutUseCase>(this, 100);
        this.locationServiceProvider = connectivityMonitorProvider;
        this.networkConfigProvider = filtersStoreProvider;
        this.notificationChannel = analyticsProvider;
        this.passwordRepositoryProvider = changePasswordUseCaseProvider;
        this.recaptchaTask = recaptchaTasksClientProvider;
        this.signOutUseCase2Provider = userSessionProvider;
        this.timerProvider = environmentRepositoryProvider;
        this.userRepository = sortOptionsProvider;
    }

    /**
     * The shop server's base URL. Runs and tests point the app at another server by setting the
     * system property shop.baseUrl before the component is built.
     */
    public static String baseUrl() {
        // The property is read on each call. The shared Retrofit, the token API Retrofit and
        // ImageDtoMapper each read it once, when first built, so changing it afterwards reaches
        // none of them.
        return System.getProperty("shop.baseUrl", "https://api.shop.example/");
    }

    /**
     * Static accessor for the context module, reading the field set in the constructor.
     */
    public static ApplicationContextModule getApplicationContextModule(AppComponent component) {
        return component.applicationContextModule;
    }

    /**
     * Every subgraph of the app, keyed by the subgraph class that callers look up.
     */
    public static Map<Class<? extends NavDestination>, NavDestination> navDestinations() {
        // Builds a new map on each call. LinkedHashMap keeps insertion order, and a repeated key
        // would replace the earlier entry; all keys here differ. In this component only case 69
        // calls this method.
        Map<Class<? extends NavDestination>, NavDestination> destinations = new LinkedHashMap<>();
        // One subgraph per part; the NavHost builds the routes of each.
        destinations.put(ro.ixnenia.bringo.loading.navigation.LoadingNavigationSubgraph.class, new ro.ixnenia.bringo.loading.navigation.LoadingRootSubgraph());
        destinations.put(app.config3.ConfigBase.class, new app.config3.SettingsNavGraph());
        destinations.put(ro.ixnenia.bringo.account.navigation.AccountNavigationSubgraph.class, new ro.ixnenia.bringo.account.navigation.AccountNavigation());
        destinations.put(ro.ixnenia.bringo.addresses.navigation.AddressesNavigationSubgraph.class, new ro.ixnenia.bringo.addresses.navigation.AddressesGraph());
        destinations.put(ro.ixnenia.bringo.campaigns.navigation.CampaignsNavigationSubgraph.class, new ro.ixnenia.bringo.campaigns.navigation.CampaignsNavigationSubgraphImpl());
        destinations.put(ro.ixnenia.bringo.categories.navigation.CategoriesNavigationSubgraph.class, new ro.ixnenia.bringo.categories.navigation.CategoriesNavigationGraph());
        destinations.put(ro.ixnenia.bringo.chat.navigation.ChatNavigationSubgraph.class, new ro.ixnenia.bringo.chat.navigation.ChatSubgraph());
        destinations.put(ro.ixnenia.bringo.companies.navigation.CompaniesNavigationSubgraph.class, new ro.ixnenia.bringo.companies.navigation.CompaniesSubgraph());
        destinations.put(ro.ixnenia.bringo.countries.navigation.CountriesNavigationSubgraph.class, new ro.ixnenia.bringo.countries.navigation.CountriesGraph());
        destinations.put(ro.ixnenia.bringo.filters.navigation.FiltersNavigationSubgraph.class, new ro.ixnenia.bringo.filters.navigation.FiltersNavigationGraph());
        destinations.put(ro.ixnenia.bringo.loyalty.navigation.VouchersNavigationSubgraph.class, new ro.ixnenia.bringo.loyalty.navigation.VouchersNavigationSubgraphImpl());
        destinations.put(ro.ixnenia.bringo.orders.navigation.CartsNavigationSubgraph.class, new ro.ixnenia.bringo.orders.navigation.CartsNavigationSubgraphImpl());
        destinations.put(ro.ixnenia.bringo.orders.navigation.OrdersNavigationSubgraph.class, new ro.ixnenia.bringo.orders.navigation.RootOrdersNavigationSubgraph());
        destinations.put(ro.ixnenia.bringo.payments.navigation.PaymentsNavigationSubgraph.class, new ro.ixnenia.bringo.payments.navigation.PaymentsNavigationSubgraphImpl());
        destinations.put(ro.ixnenia.bringo.products.navigation.ProductsNavigationSubgraph.class, new ro.ixnenia.bringo.products.navigation.ProductsNavigationSubgraphImpl());
        destinations.put(ro.ixnenia.bringo.search.navigation.SearchNavigationSubgraph.class, new ro.ixnenia.bringo.search.navigation.SearchGraph());
        destinations.put(ro.ixnenia.bringo.stores.navigation.StoresNavigationSubgraph.class, new ro.ixnenia.bringo.stores.navigation.StoresNavigation());
        destinations.put(ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraph.class, new ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraphImpl());
        destinations.put(app.onboarding.OnboardingSubgraphBase.class, new app.onboarding.OnboardingSubgraph());
        destinations.put(app.languages5.ComposeDestination.class, new app.languages5.LanguageSelectDestination());
        destinations.put(ro.ixnenia.bringo.policies.navigation.PolicyNavigationBase.class, new ro.ixnenia.bringo.policies.navigation.PoliciesNavigationSubgraphImpl());
        // AppUpdateDestination and MaintenanceDestination go in as their shared INSTANCE objects,
        // so every map built here holds those same two; the other destinations are new on each
        // call.
        destinations.put(ui.node.AbstractNodeElement.class, app.appupdate.AppUpdateDestination.INSTANCE);
        destinations.put(app.compose.nav.ComposableBase.class, app.maintenance3.MaintenanceDestination.INSTANCE);
        destinations.put(devtools.DevToolsSubgraph.class, new devtools.DevToolsNavigation());
        return destinations;
    }

    public ErrorManager2 errorManager() {
        // The cached ErrorManagerImpl of id 111, so every call returns the same object the
        // sign-out receiver holds.
        return errorManager2Provider.get();
    }

    public StoreDetailsUseCase storeDetailsUseCase() {
        // The StoreDetailsUseCase of id 117, the same instance the stores interactor holds once it
        // exists.
        return storeDetailsUseCaseProvider.get();
    }

    @Override
    public void injectApplication(BaseApplication application) {
        // Each field gets the cached instance of its provider. sharedPrefsManager is the id-50
        // manager, reached through its networkConfigProvider alias.
        application.sharedPrefsManager = networkConfigProvider.get();
        application.languagesMigrationInteractor = localeListenerProvider.get();
        application.workerFactory = workerProviderFactoryProvider.get();
        // Wrapped in a lazy, so Analytics, its trackers and the ads tracker's Retrofit API are
        // built at first use rather than during injection.
        application.analytics = DoubleCheck.lazy(analyticsProvider);
        // The ConnectionCheckImpl of id 114, holding the AppsFlyer initializer and the CleverTap
        // opt-out initializer.
        application.initializers = connectionCheckProvider.get();
        // appLogger aliases loggerProvider, so this is the AppStartLogger of id 104.
        application.logger = appLogger.get();
    }

    @Override
    public void inject(SignOutReceiver receiver) {
        receiver.dispatchers = dispatchersProvider.get();
        // A new, uncached provider for id 100. Each get() by the receiver builds a new
        // SignOutUseCase, separate from the cached one in userSessionProvider.
        receiver.signOutUseCaseProvider = new SwitchingProvider<SignOutUseCase>(this, 100);
        // The same ErrorManagerImpl that errorManager() returns to other callers.
        receiver.globalErrorDispatcher = errorManager();
        receiver.cookieManager = cookieManagerProvider.get();
        receiver.navigationManager = navigationManagerProvider.get();
        // Gets the built NavigationGraph of id 69, not its provider.
        receiver.navigationGraphProvider = navigationGraphProvider.get();
        receiver.logger = appLogger.get();
    }

    @Override
    public void inject(DisplayNotificationListener receiver) {
        // DisplayNotificationListener gets Analytics built now, not as a lazy the way the
        // application does, along with the notification delegate, the dispatchers and the logger.
        receiver.displayNotificationDelegate = notificationDelegateProvider.get();
        receiver.analytics = analyticsProvider.get();
        receiver.dispatchers = dispatchersProvider.get();
        receiver.logger = appLogger.get();
    }

    @Override
    public void inject(AppUpdateReceiver receiver) {
        // AppUpdateReceiver and MaintenanceModeReceiver get the same four cached objects.
        receiver.navigationManager = navigationManagerProvider.get();
        receiver.navigationGraphProvider = navigationGraphProvider.get();
        receiver.settingsInteractor = settingsInteractorProvider.get();
        receiver.dispatchers = dispatchersProvider.get();
    }

    @Override
    public void inject(MaintenanceModeReceiver receiver) {
        receiver.navigationGraphProvider = navigationGraphProvider.get();
        receiver.navigationManager = navigationManagerProvider.get();
        receiver.settingsInteractor = settingsInteractorProvider.get();
        receiver.dispatchers = dispatchersProvider.get();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder on each call. It holds this component and needs the saved state holder
        // before build().
        return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // A new builder on each call, holding this component.
        return new ServiceCBuilder(this);
    }

    /**
     * Builds the activity-retained component around the holder of the activity's saved state.
     */
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        public final AppComponent singletonC;
        /**
         * Set by savedStateHandleHolder(); build() refuses to run while it is null.
         */
        public SavedStateHandleHolder savedStateHandleHolder;

        public ActivityRetainedCBuilder(AppComponent singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // Returns this so the setter can be chained before build().
            this.savedStateHandleHolder = holder;
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Fails fast, naming the holder's class, instead of building a component without saved
            // state.
            if (savedStateHandleHolder == null) {
                throw new IllegalStateException(SavedStateHandleHolder.class.getCanonicalName() + " must be set");
            }
            // Each build() makes a new ActivityRetainedCImpl. The builder keeps the holder, so a
            // second build() reuses it.
            return new ActivityRetainedCImpl(singletonC, savedStateHandleHolder);
        }
    }

    /**
     * Builds the service component; the service itself is only checked for presence.
     */
    public static final class ServiceCBuilder implements ServiceComponentBuilder {
        public final AppComponent singletonC;
        /**
         * Set by service(). Only build() reads it, to check that it was set.
         */
        public Service service;

        public ServiceCBuilder(AppComponent singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = service;
            return this;
        }

        @Override
        public ServiceComponent build() {
            if (service == null) {
                throw new IllegalStateException(Service.class.getCanonicalName() + " must be set");
            }
            // A new FcmServiceInjector on each build(). It gets only the singleton component; the
            // service passed in is not handed on.
            return new FcmServiceInjector(singletonC);
        }
    }

    /**
     * One class serves every binding of this component; the id picks the branch. Each get() builds
     * a new object, and the DoubleCheck around each field keeps the first one.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent singletonC;
        /**
         * Chooses the branch: id/100 picks get0, get1 or get2, and the exact id picks the case
         * inside it.
         */
        public final int id;

        public SwitchingProvider(AppComponent singletonC, int id) {
            this.singletonC = singletonC;
            this.id = id;
        }

        @Override
        public T get() {
            // Integer division sends ids 0 to 99 to get0, 100 to 199 to get1 and 200 to 299 to
            // get2. For example, id 153 gives 1 and reaches the campaigns remote data source in
            // get1. Id 350 gives 3 and id -150 gives -1, and both throw AssertionError here.
            switch (id / 100) {
                case 0:
                    return get0();
                case 1:
                    return get1();
                case 2:
                    return get2();
                default:
                    throw new AssertionError(id);
            }
        }

        @SuppressWarnings("unchecked")
        private T get0() {
            // Each case calls get() on the providers it needs, so building one object builds its
            // dependencies first. Providers passed without get() are left for the object to call
            // later.
            switch (id) {
                case 0:
                    // Takes accountSettingsProvider unresolved, so the SignOutUseCase is built
                    // only when the deletion use case asks for it.
                    return (T) new DeleteAccountUseCase(singletonC.appDispatchersProvider.get(), singletonC.accountSettingsProvider, singletonC.profileRepositoryProvider.get());
                case 1:
                    // Resolving the profile repository here builds much of the graph; see case 81.
                    return (T) new AccountInteractorImpl(singletonC.profileRepositoryProvider.get(), singletonC.bearerTokenRepositoryProvider.get(), singletonC.authenticatorProvider.get(), singletonC.bearerTokenMigrationUseCaseProvider.get(), singletonC.loggerProvider.get());
                case 2:
                    return (T) new SignOutUseCase(singletonC.profileRepositoryProvider.get(), singletonC.analyticsProvider.get(), singletonC.appDispatchersProvider.get(), singletonC.sessionStore);
                case 3:
                    // All four dependencies go in as providers. The account interactor (id 1)
                    // builds the profile repository, which builds the addresses interactor, which
                    // builds this repository. Calling accountInteractorProvider.get() here would
                    // re-enter id 1 while it is still being built.
                    return (T) new AddressesRepository(singletonC.accountInteractorProvider, singletonC.addressDataStoreHolderProvider, singletonC.addressesRemoteDataSourceProvider, singletonC.languagesInteractorProvider);
                case 4:
                    return (T) new LocationProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
                case 5:
                    return (T) new RefreshAddressesUseCase(singletonC.addressGeocoderProvider.get(), singletonC.appDispatchersProvider.get());
                case 6:
                    return (T) new SaveAddressUseCase(singletonC.addressGeocoderProvider.get(), singletonC.appDispatchersProvider.get());
                case 7:
                    // The cast to BringoApplicationBase requires the application context to be of
                    // that class; any other Application would throw ClassCastException here.
                    return (T) new GeolocationService(((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.geocoderProvider.get(), singletonC.mapsInteractorProvider.get(), singletonC.addressMapperProvider2.get(), singletonC.addressDtoMapperProvider.get(), singletonC.connectivityMonitorProvider.get(), singletonC.languagesInteractorProvider.get(), singletonC.appDispatchersProvider.get());
                case 8:
                    // CurrentAddressCoordinatesUseCase is made inline and has no cache of its own.
                    // Ids 41 and 147 and the repository are shared instances.
                    return (T) new AddressesInteractorImpl(new app.geolocation.CurrentAddressCoordinatesUseCase(singletonC.addressGeocoderProvider.get(), singletonC.appDispatchersProvider.get()), singletonC.currentLocationProvider.get(), singletonC.addressMigrationUseCaseProvider.get(), singletonC.addressGeocoderProvider.get(), singletonC.sortOptionsProvider.get());
                case 9:
                    return (T) new AllowCallUseCase(singletonC.cartRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 10:
                    return (T) AppsFlyerLib.getInstance();
                case 11:
                    // The tracker list of id 149 is resolved here, so building Analytics also
                    // builds the ads tracker and its Retrofit API.
                    return (T) new Analytics(singletonC.coroutineJobsProvider.get(), singletonC.appDispatchersProvider.get(), singletonC.listProvider.get());
                case 12:
                    return (T) new RegisterFcmTokenUseCase(singletonC.analyticsTrackerProvider, singletonC.appDispatchersProvider.get());
                case 13:
                    return (T) CleverTapAPI.getDefaultInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
                case 14:
                    return (T) new CampaignsInteractorImpl(singletonC.addressesInteractorProvider.get(), singletonC.appDispatchersProvider.get(), singletonC.campaignsRepositoryProvider2.get());
                case 15:
                    return (T) new AppDispatchers();
                case 16:
                    return (T) new AccountRemoteUseCase(singletonC.accountRemoteDataSourceDepsProvider.get());
                case 17:
                    // localSettingsStore is the uncached id-100 provider, so each get() the
                    // sign-in use case makes on it returns a new SignOutUseCase.
                    return (T) new SignInUseCase(singletonC.profileRepositoryProvider.get(), singletonC.cartInteractorProvider.get(), singletonC.appDispatchersProvider.get(), singletonC.localSettingsStore);
                case 18:
                    return (T) new BarcodeScannerImpl();
                case 19:
                    // A DoubleCheck.lazy over the cached provider. The repository is built at the
                    // first get() on the lazy, and it is the same repository as everywhere else.
                    return (T) new VouchersSellableGetUseCase(DoubleCheck.lazy(singletonC.loyaltyRepositoryProvider), singletonC.appDispatchersProvider.get());
                case 20:
                    return (T) new PoliciesInteractor(singletonC.navigationGraphProvider.get());
                case 21:
                    return (T) new CampaignsListGet(singletonC.addressesInteractorProvider.get(), singletonC.campaignsRepositoryProvider2.get(), singletonC.appDispatchersProvider.get());
                case 22:
                    return (T) new CartAddressMapper();
                case 23:
                    return (T) new app.orders.usecase.CartClearUseCase(singletonC.cartRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 24:
                    return (T) new app.orders.usecase.CartCodesUseCase(singletonC.cartRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 25:
                    // Both dependencies go in as providers. The profile repository resolves this
                    // interactor while building, which can be during the account interactor's own
                    // build.
                    return (T) new LoyaltyInteractorImpl(singletonC.loyaltyRepositoryProvider, singletonC.accountInteractorProvider);
                case 26:
                    return (T) new CartDeleteUseCase(singletonC.cartRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 27:
                    // Hands back the instance of id 141 instead of building a second
                    // AddressDtoMapper.
                    return (T) singletonC.addressDtoMapperProvider.get();
                case 28:
                    // The remote data source and five mappers are made inline for this repository
                    // alone. OrderMapper, ShippingSlotMapper, PaymentMethodMapper and
                    // ImageDtoMapper come from shared providers. Two API interfaces are created
                    // from the shared Retrofit, which builds the shared client if it does not
                    // exist yet.
                    return (T) new CartRepository(new app.orders.data.CartRemoteDataSource(((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.retrofitProvider.get().create(app.orders.data.CartApi.class), singletonC.retrofitProvider.get().create(app.orders.data.SelectShippingApi.class), singletonC.languagesInteractorProvider.get(), singletonC.networkRequestExecutorProvider.get(), singletonC.orderMapperProvider.get(), new app.cart.mapping.ShippingMethodMapper(((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.shippingSlotMapperProvider.get(), singletonC.languagesInteractorProvider.get()), singletonC.paymentMethodMapperProvider.get(), new app.cart.mapping.CartParticipantMapper(), new app.cart.mapping.EvreVelInviteMapper(singletonC.imageDtoMapperProvider.get(), singletonC.sortOptionsProvider.get()), new app.cart.mapping.CartVoucherMapper(), singletonC.accountInteractorProvider.get(), new app.cart.mapping.CartSimpleMapper(singletonC.languagesInteractorProvider.get())), singletonC.accountInteractorProvider.get(), singletonC.loggerProvider.get(), singletonC.appDispatchersProvider.get(), singletonC.addressesInteractorProvider.get());
                case 29:
                    return (T) new CartActionUseCase(singletonC.cartRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 30:
                    return (T) new EvreVelCompleteUseCase(singletonC.cartRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 31:
                    return (T) new ChangePasswordUseCase(singletonC.recaptchaTasksClientProvider.get(), singletonC.appDispatchersProvider.get(), singletonC.profileRepositoryProvider.get());
                case 32:
                    // ChatMessageMapper is built inline with the same Moshi that the data source
                    // gets.
                    return (T) new ChatRepository(new app.chat.ChatRemoteDataSource(((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), new app.chat.ChatMessageMapper(singletonC.sortOptionsProvider.get()), singletonC.bearerTokenRepositoryProvider.get(), singletonC.appDispatchersProvider.get(), singletonC.sortOptionsProvider.get(), singletonC.loggerProvider.get()));
                case 33:
                    return (T) new CartDeliverabilityUseCase(singletonC.cartRepositoryProvider.get(), singletonC.remoteDataSourceProvider.get(), singletonC.appDispatchersProvider.get());
                case 34:
                    return (T) new CheckoutUseCase(singletonC.cartRepositoryProvider.get(), singletonC.ordersRepositoryProvider.get(), singletonC.appDispatchersProvider.get(), singletonC.settingsInteractorProvider.get(), singletonC.loggerProvider.get());
                case 35:
                    return (T) new CompanyListUseCase(singletonC.companiesRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 36:
                    return (T) new PointsAsPaymentUseCase(singletonC.cartRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 37:
                    return (T) new ConfirmPickupUseCase(singletonC.ordersRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 38:
                    return (T) new GetContactTopicsListUseCase(((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.profileRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 39:
                    return (T) new CountriesRepository(singletonC.countriesLocalDataSourceProvider.get());
                case 40:
                    // Both use cases are made inline around the same CountriesRepository of id 39.
                    return (T) new country.CountriesInteractorImpl(new country.CountryFinderUseCase(singletonC.countriesProvider.get(), singletonC.appDispatchersProvider.get()), new country.DefaultCountryUseCase(singletonC.countriesProvider.get(), singletonC.appDispatchersProvider.get()));
                case 41:
                    return (T) new AddressesStreamUseCase(singletonC.addressGeocoderProvider.get(), singletonC.appDispatchersProvider.get());
                case 42:
                    return (T) new CustomerServiceRepository(singletonC.customerServiceRemoteDataSourceProvider.get());
                case 43:
                    return (T) new CategoryDeepLinkResolver(singletonC.addressesInteractorProvider.get(), singletonC.remoteDataSourceProvider.get(), singletonC.categoriesRepositoryProvider.get());
                case 44:
                    return (T) new app.products.deeplink.ProductsInteractorImpl(singletonC.addressesInteractorProvider.get(), singletonC.remoteDataSourceProvider.get(), singletonC.productsRepositoryProvider.get());
                case 45:
                    // Resolves the orders interactor of id 95, which holds only providers, so this
                    // builds little beyond it.
                    return (T) new PaymentDeepLinkResolver(singletonC.storesInteractorProvider.get());
                case 46:
                    // The settings interactor goes in as a lazy, so it is built only when the
                    // initializer first reads settings.
                    return (T) new AppsFlyerInitializer(((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), DoubleCheck.lazy(singletonC.settingsInteractorProvider));
                case 47:
                    // DisplayPrefs is made inline over the shared CacheResetPreference of id 265.
                    return (T) new DevToolsInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), new app.cache2.DisplayPrefs(singletonC.cacheResetPreferenceProvider.get()));
                case 48:
                    return (T) new EvreVelInviteUseCase(singletonC.cartRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 49:
                    return (T) new FilterProcessor(singletonC.filtersRepositoryProvider2.get(), singletonC.appDispatchersProvider.get());
                case 50:
                    // The only place a SharedPrefsManager is constructed. Id 266 and the
                    // networkConfigProvider alias hand out this same object.
                    return (T) new app.prefs.SharedPrefsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
                case 51:
                    return (T) new LanguagesInteractorImpl(singletonC.languagesRepositoryProvider.get(), singletonC.languagesRepositoryProvider2.get(), singletonC.appDispatchersProvider.get());
                case 52:
                    return (T) new RefreshLanguagesUseCase(singletonC.languagesRepositoryProvider2.get(), singletonC.appDispatchersProvider.get());
                case 53:
                    return (T) new onboarding.OnboardingInteractorImpl(singletonC.languagesInteractorProvider.get(), singletonC.accountInteractorProvider.get(), singletonC.addressesInteractorProvider.get(), singletonC.settingsInteractorProvider.get());
                case 54:
                    return (T) new LoyaltyUpdateUseCase(singletonC.profileRepositoryProvider.get(), singletonC.cartInteractorProvider.get(), singletonC.appDispatchersProvider.get(), singletonC.localSettingsStore);
                case 55:
                    return (T) new loyalty.domain.BuildCardUseCase(singletonC.loyaltyRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 56:
                    return (T) new EditLoyaltyCardUseCase(singletonC.loyaltyRepositoryProvider.get());
                case 57:
                    return (T) new UpdateLoyaltyCardQuantityUseCase(DoubleCheck.lazy(singletonC.loyaltyRepositoryProvider));
                case 58:
                    return (T) new GetLoyaltyCardsUseCase(singletonC.loyaltyRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 59:
                    return (T) new RemoveLoyaltyCardUseCase(singletonC.loyaltyRepositoryProvider.get());
                case 60:
                    return (T) new UserVouchersGetUseCase(DoubleCheck.lazy(singletonC.loyaltyRepositoryProvider), singletonC.appDispatchersProvider.get());
                case 61:
                    return (T) new RefreshItemsBoughtUseCase(DoubleCheck.lazy(singletonC.loyaltyRepositoryProvider), singletonC.appDispatchersProvider.get());
                case 62:
                    return (T) new AddLoyaltyCardUseCase(singletonC.loyaltyRepositoryProvider.get());
                case 63:
                    return (T) new LoyaltyRepository(singletonC.loyaltyRemoteDataSourceProvider.get(), singletonC.loyaltyDataDependenciesProvider.get());
                case 64:
                    return (T) new LoyaltyIdUseCase(DoubleCheck.lazy(singletonC.loyaltyRepositoryProvider));
                case 65:
                    return (T) new ItemsBoughtUseCase(DoubleCheck.lazy(singletonC.loyaltyRepositoryProvider), singletonC.appDispatchersProvider.get());
                case 66:
                    return (T) new CheckMaintenanceStatusUseCase(singletonC.maintenanceRepositoryProvider2.get(), singletonC.settingsInteractorProvider.get(), singletonC.appDispatchersProvider.get());
                case 67:
                    return (T) new CompanyBillingSetUseCase(singletonC.cartRepositoryProvider.get(), singletonC.billingAddressMapperProvider.get(), singletonC.appDispatchersProvider.get());
                case 68:
                    return (T) new MultistoreProductsList(singletonC.productsRemoteDataSourceProvider.get());
                case 69:
                    // navDestinations() builds its map now, once, because this provider is cached.
                    return (T) new NavigationGraph(navDestinations());
                case 70:
                    return (T) new NavigationManagerImpl();
                case 71:
                    // FcmTokenUpdateUseCase gets keepAliveStore, the uncached id-99 provider, so
                    // each get() on it builds a new ProfileUpdateUseCase.
                    return (T) new account.core.LoggedUserAccountInteractorImpl(singletonC.profileRepositoryProvider.get(), new account.domain.FcmTokenUpdateUseCase(singletonC.appDispatchersProvider.get(), singletonC.keepAliveStore, singletonC.profileRepositoryProvider.get()), singletonC.appDispatchersProvider.get());
                case 72:
                    return (T) new OrderByIdUseCase(singletonC.ordersRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 73:
                    return (T) new OrderDetailUseCase(singletonC.ordersRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 74:
                    return (T) new OrderUseCase(singletonC.ordersRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 75:
                    return (T) new OrdersRepository(singletonC.ordersRemoteDataSourceProvider.get(), singletonC.alertsDependenciesProvider.get(), singletonC.appDispatchersProvider.get());
                case 76:
                {
                    // Each rule carries the text of its row on the password's check list.
                    android.content.Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule);
                    // The six rules go into a LinkedHashSet in this order: length, lowercase,
                    // uppercase, digit, special character, longest run. The set keeps that order
                    // and would drop a rule equal to one already in it. Each error text is read
                    // from the context once, when the enforcer is first built, and stays with it.
                    return (T) new PasswordPolicyEnforcer(new LinkedHashSet<Rule>(Arrays.<Rule>asList(
                        Rule.getLengthRule().withValidationError(context.getString(ro.ixnenia.bringo.ma.R.string.account_password_rule_length)),
                        Rule.getLowercaseRule().withValidationError(context.getString(ro.ixnenia.bringo.ma.R.string.account_password_rule_lowercase)),
                        Rule.getUppercaseRule().withValidationError(context.getString(ro.ixnenia.bringo.ma.R.string.account_password_rule_uppercase)),
                        Rule.getDigitRule().withValidationError(context.getString(ro.ixnenia.bringo.ma.R.string.account_password_rule_digit)),
                        Rule.getSpecialCharRule().withValidationError(context.getString(ro.ixnenia.bringo.ma.R.string.account_password_rule_special)),
                        Rule.getMaxRunRule().withValidationError(context.getString(ro.ixnenia.bringo.ma.R.string.account_password_rule_max_run)))));
                }
                case 77:
                    // Returns the instance of id 161.
                    return (T) singletonC.phoneNumberInteractorProvider.get();
                case 78:
                    return (T) new RequestSmsSecurityCodeUseCase(singletonC.recaptchaTasksClientProvider.get(), singletonC.appDispatchersProvider.get(), singletonC.profileRepositoryProvider.get());
                case 79:
                    return (T) new MealCardAuthorizeUseCase(singletonC.cartRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 80:
                    return (T) new ProductsRepository(singletonC.productsRemoteDataSourceProvider.get(), singletonC.sortOptionsProvider.get(), singletonC.productDtoMapperProvider.get(), singletonC.productVariantMapperProvider.get());
                case 81:
                    return (T) new ProfileRepository(singletonC.accountRemoteDataSourceDepsProvider.get(), singletonC.userProfileLocalDataSourceProvider.get(), singletonC.cartInteractorProvider.get(), singletonC.addressesInteractorProvider.get(), singletonC.tokenManagerProvider.get(), singletonC.appDispatchersProvider.get());
                case 82:
                    return (T) new RateOrderUseCase(singletonC.ordersRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 83:
                    // The site key comes from the system property shop.recaptchaSiteKey, with a
                    // built-in fallback, and is read once, when the Task is made. The cast
                    // requires the context to be the Application.
                    return (T) Recaptcha.getTasksClient((Application) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), System.getProperty("shop.recaptchaSiteKey", "YOUR_RECAPTCHA_SITE_KEY"));
                case 84:
                    // Resolving id 117 here makes the stores interactor and storeDetailsUseCase()
                    // share one StoreDetailsUseCase.
                    return (T) new StoresInteractorImpl(singletonC.storesAvailabilityUseCaseProvider.get(), singletonC.storesFlowUseCaseProvider.get(), singletonC.storesListUseCaseProvider.get(), singletonC.storeTimetableUseCaseProvider.get(), singletonC.storeFromVendorUseCaseProvider.get(), singletonC.storeDetailsUseCaseProvider.get(), singletonC.addressesInteractorProvider.get(), singletonC.storesRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 85:
                    return (T) new ReorderUseCase(singletonC.ordersRepositoryProvider.get(), singletonC.cartRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 86:
                    return (T) new RequestPasswordRecoverySecurityCodeUseCase(singletonC.recaptchaTasksClientProvider.get(), singletonC.appDispatchersProvider.get(), singletonC.profileRepositoryProvider.get());
                case 87:
                    return (T) new SearchByBarcodeUseCase(singletonC.searchRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 88:
                    return (T) new SearchRepository(singletonC.searchRemoteDataSourceProvider.get(), singletonC.searchHistoryProvider.get());
                case 89:
                    return (T) new SettingsFacade(((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.settingsRepositoryProvider.get(), singletonC.languagesInteractorProvider.get());
                case 90:
                    return (T) new ContentRepository(singletonC.settingsLocalDataSourceProvider.get(), singletonC.settingsStoreProvider.get(), singletonC.languagesInteractorProvider.get(), singletonC.loggerProvider.get());
                case 91:
                    return (T) new VoucherRemoveUseCase(singletonC.cartRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 92:
                    return (T) new SignUpUseCase(singletonC.appDispatchersProvider.get(), singletonC.localSettingsStore, singletonC.profileRepositoryProvider.get());
                case 93:
                    // The JSONObject adapter is added before build(). A built Moshi cannot take
                    // more adapters, so any further adapter means building a new instance.
                    return (T) new Moshi.Builder().add(org.json.JSONObject.class, new network.result.JsonObjectAdapter()).build();
                case 94:
                {
                    // The push handler: FCM registration through the token repository, and the
                    // payload parsers that read a notification's deep link.
                    notification.PushNotificationHandler handler = new notification.PushNotificationHandler(singletonC.fcmTokenRepositoryProvider.get(), new app.fcm.domain.FcmRegistrationUseCase(((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.fcmTokenRepositoryProvider.get(), singletonC.loggerProvider.get()));
                    // The payload parsers come from the ProvidersHolder of id 109, which wraps the
                    // map of id 252.
                    handler.setPayloadParserFuncProviders(singletonC.pushNotificationProvider.get());
                    // The factory lambda resolves Moshi and the logger each time it runs. Both are
                    // cached, so every parsed notification gets the same two objects.
                    handler.setBundleParserFactory((bundle, parserFunc, parserFuncClass) -> new ro.ixnenia.bringo.fcm.data.notifications.BaseNotification.ParsedNotification(bundle, parserFunc, parserFuncClass, singletonC.sortOptionsProvider.get(), singletonC.loggerProvider.get()));
                    return (T) handler;
                }
                case 95:
                    // Every dependency except the dispatchers goes in as a provider, so this
                    // interactor builds nothing up front.
                    return (T) new OrdersInteractorImpl(singletonC.cartRepositoryProvider, singletonC.accountInteractorProvider, singletonC.cartAddressMapper2Provider, singletonC.cartItemsProvider, singletonC.checkoutRepositoryProvider, singletonC.ordersRepositoryProvider, singletonC.orderListUseCaseProvider, singletonC.settingsInteractorProvider, singletonC.appDispatchersProvider.get());
                case 96:
                    return (T) new StoresLocalDataSource(singletonC.filtersStoreProvider.get());
                case 97:
                    return (T) new StoresRepository(singletonC.storesRemoteDataSourceProvider.get(), singletonC.storeMapperProvider.get(), singletonC.sortOptionsProvider.get(), singletonC.addressesInteractorProvider.get(), singletonC.appDispatchersProvider.get());
                case 98:
                    // Not a separate token manager: this returns the bearer token repository of id
                    // 130.
                    return (T) singletonC.bearerTokenRepositoryProvider.get();
                case 99:
                    // Takes localSettingsStore, so each get() on it builds a new SignOutUseCase.
                    return (T) new ProfileUpdateUseCase(singletonC.appDispatchersProvider.get(), singletonC.localSettingsStore, singletonC.profileRepositoryProvider.get());
                default:
                    // Every id from 0 to 99 has a case above. This throw is reached by ids -1 to
                    // -99, since id/100 is 0 for them.
                    throw new AssertionError(id);
            }
        }

        @SuppressWarnings("unchecked")
        private T get1() {
            switch (id) {
                case 100:
                    // Same arguments as case 2. Which instance a caller gets depends on the field
                    // or provider it holds.
                    return (T) new SignOutUseCase(singletonC.profileRepositoryProvider.get(), singletonC.analyticsProvider.get(), singletonC.appDispatchersProvider.get(), singletonC.sessionStore);
                case 101:
                    return (T) new VerifySecurityCodeUseCase(singletonC.profileRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 102:
                    return (T) new ShippingMethodSetUseCase(singletonC.cartRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 103:
                    return (T) new app.orders.usecase.VoucherApplyUseCase(singletonC.cartRepositoryProvider.get(), singletonC.appDispatchersProvider.get(), singletonC.analyticsProvider.get());
                case 104:
                    // Crashlytics is passed as a provider, so FirebaseCrashlytics.getInstance()
                    // runs only when the logger first asks for it.
                    return (T) new AppStartLogger(singletonC.h_2Provider);
                case 105:
                    return (T) new ConnectivityMonitor(((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.appDispatchersProvider.get());
                case 106: {
                    AppPagingSourceFactory pagingSourceFactory = new AppPagingSourceFactory();
                    // Set after construction; the factory has no logger until this line runs.
                    pagingSourceFactory.setLogger(singletonC.loggerProvider.get());
                    return (T) pagingSourceFactory;
                }
                case 107:
                    // ProductsApi2 is created here from the shared Retrofit, while ProductsApi
                    // comes cached from id 249.
                    return (T) new ProductsRemoteDataSource(singletonC.retrofitProvider.get().create(products.ProductsApi2.class), singletonC.productsApiProvider.get(), singletonC.languagesInteractorProvider.get(), singletonC.networkRequestExecutorProvider.get(), singletonC.productDtoMapperProvider.get(), singletonC.bannerMapperProvider.get());
                case 108:
                    return (T) new SearchDbHolder(singletonC.dbServiceProvider.get());
                case 109:
                    return (T) new ProvidersHolder(singletonC.serviceProvidersProvider.get());
                case 110: {
                    // What each feature supplies to the screens of the others, keyed by the looked-up interface.
                    Map<Class<?>, Object> providers = new LinkedHashMap<>();
                    // Each key is the interface a feature looks up. LinkedHashMap keeps insertion
                    // order, and putting the same key twice would keep only the later value.
                    providers.put(app.banner2.CheckoutRenderer.class, new app.banner2.ProductListComposables());
                    providers.put(stores.StoreInfoProvider.class, new stores.StoreInfoProviderImpl(singletonC.remoteDataSourceProvider.get()));
                    providers.put(app.loyalty.ui.LoyaltyContentFactory.class, new app.loyalty.ui.LoyaltyComposableProviderImpl());
                    providers.put(account.ui.SettingsContentFactory.class, new account.ui.AccountScreenStubs());
                    providers.put(app.barcode.ui.ImageLoaderFactory.class, new app.barcode.ui.ImageComposables());
                    providers.put(startup.StartupContentProvider.class, new app.loading.LoadingScreenContent());
                    providers.put(localization.LocaleStateProvider.class, new localization.LocaleStateProviderImpl());
                    // Keyed by its own class, so lookups must use FlashCartProvider itself.
                    providers.put(app.orders.ui.FlashCartProvider.class, new app.orders.ui.FlashCartProvider());
                    providers.put(confirmation.ConfirmContentProvider.class, new app.orders.ui.CheckoutConfirmContentProvider());
                    providers.put(app.stores.screens.CampaignsProvider.class, new app.stores.screens.CampaignsComposableProvider());
                    providers.put(filters.ui.FiltersComposableProvider.class, new filters.ui.FiltersComposableProviderImpl());
                    providers.put(app.maps.MapProvider.class, new app.maps.StaticMapProvider());
                    providers.put(app.orders.header.OrdersHeaderProvider.class, new app.orders.header.OrdersHeaderProviderImpl());
                    providers.put(app.orders.ui.SelectedOrderIndexProvider.class, new app.orders.ui.OrderSelectionState());
                    // PhoneInputProvider lookups get countries.ui.PhoneNumberFieldImpl.
                    providers.put(app.countries.ui.PhoneInputProvider.class, new countries.ui.PhoneNumberFieldImpl());
                    providers.put(cartbutton.AddToCartButtonProvider.class, new app.orders.cart.CartButtonProvider());
                    // One EmptyScaffoldContent sits under two keys, so top and column lookups
                    // return the same object.
                    design.EmptyScaffoldContent scaffoldContent = new design.EmptyScaffoldContent();
                    providers.put(design.TopContentProvider.class, scaffoldContent);
                    providers.put(design.ColumnContentProvider.class, scaffoldContent);
                    // The map is built once, because id 110 is cached, and every lookup shares the
                    // objects in it.
                    return (T) new ProvidableMap(providers);
                }
                case 111:
                    // DoubleCheck keeps this single ErrorManagerImpl. A second instance would hold
                    // its own current error and its own reported set.
                    return (T) new ErrorManagerImpl();
                case 112:
                    return (T) new LocaleListenerImpl();
                case 113:
                    // Takes the worker map of id 253.
                    return (T) new WorkerProviderFactory(singletonC.serviceProvidersProvider2.get());
                case 114:
                    // A LinkedHashSet holding the AppsFlyer initializer of id 46 and a CleverTap
                    // opt-out initializer made inline, in that order. The set would drop a second
                    // equal element.
                    return (T) new ConnectionCheckImpl(new LinkedHashSet<FlushPolicy>(Arrays.asList(singletonC.deepLinkRouterProvider.get(), new CleverTapOptOutInitializer(((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))))));
                case 115:
                    return (T) new NotificationDelegateImpl(singletonC.appDispatchersProvider.get());
                case 116:
                    // The no-argument constructor gives an in-memory cookie store and the JDK's
                    // default policy, which accepts cookies only from the original server.
                    return (T) new CookieManager();
                case 117:
                    return (T) new StoreDetailsUseCase(singletonC.storesRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 118:
                    // These builders get this component. Being cached, one builder object serves
                    // all callers.
                    return (T) new ComponentBuilderFactory(singletonC);
                case 119:
                    return (T) new ComponentBuilderImpl(singletonC);
                case 120:
                    return (T) new AnalyticsManager();
                case 121:
                    // Built with no options beyond the context, so coil's defaults apply.
                    return (T) new ImageLoader.Builder(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)).build();
                case 122:
                    return (T) new CleverTapAnalytics();
                case 123:
                    return (T) new PushNotificationsManager();
                case 124:
                    return (T) new SocialSignOutUseCase(((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.profileRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 125:
                    return (T) new CategoriesRepository(singletonC.categoryRemoteDataSourceProvider.get());
                case 126:
                    return (T) new CompaniesRepository(singletonC.companiesRemoteDataSourceProvider.get());
                case 127:
                    // OkHttp runs application interceptors in the order they are added: json
                    // accept, platform header, user agent, bearer token, cache reset, app update,
                    // then maintenance mode on the request, and in reverse on the response. Every
                    // interceptor but the bearer one is resolved now. The authenticator runs only
                    // when a response comes back with 401.
                    return (T) new OkHttpClient.Builder()
                        .addInterceptor(singletonC.jsonAcceptInterceptorProvider.get())
                        .addInterceptor(singletonC.platformHeaderInterceptorProvider.get())
                        .addInterceptor(singletonC.userAgentInterceptorProvider.get())
                        // Resolved at the first request: the token manager's own chain reaches this client.
                        .addInterceptor(chain -> singletonC.bearerTokenInterceptorProvider.get().intercept(chain))
                        .addInterceptor(singletonC.cacheResetInterceptorProvider.get())
                        .addInterceptor(singletonC.appUpdateInterceptorProvider.get())
                        .addInterceptor(singletonC.maintenanceModeResponseInterceptorImplProvider.get())
                        .authenticator((route, response) -> singletonC.bearerTokenAuthenticator.get().authenticate(route, response))
                        .build();
                case 128:
                    // Calls okHttpClientProvider.get(), so building Retrofit builds the shared
                    // client and its interceptors, but not the bearer one. The call adapter
                    // factory wraps call results, and the Moshi of id 93 converts bodies.
                    return (T) new Retrofit.Builder()
                        .baseUrl(baseUrl())
                        .client(singletonC.okHttpClientProvider.get())
                        .addCallAdapterFactory(new NetworkResponseCallAdapter.Factory(new DefaultNetworkResultFactory(), new DefaultNetworkErrorBuilder()))
                        .addConverterFactory(MoshiConverterFactory.create(singletonC.sortOptionsProvider.get()))
                        .build();
                case 130:
                    // Resolving the remote data source builds the token API's own Retrofit (id
                    // 133) and the languages interactor, which in turn builds the shared Retrofit.
                    return (T) new BearerTokenRepository(singletonC.bearerTokenLocalDataSourceProvider.get(), singletonC.bearerTokenRemoteDataSourceProvider.get(), singletonC.appDispatchersProvider.get());
                case 131:
                    // Jetpack DataStore does not allow two active DataStores on one file in a
                    // process. The DoubleCheck on id 131 makes this the only one on
                    // bearer_token.pb.
                    return (T) new BearerTokenLocalDataSource(new ro.ixnenia.bringo.network.auth.BearerTokenParamsSerializer((DataStore) DataStoreFactory.INSTANCE.create(ro.ixnenia.bringo.network.auth.BearerTokenProtoSerializer.INSTANCE, () -> DataStoreFile.dataStoreFile(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), "bearer_token.pb"))), singletonC.appDispatchersProvider.get());
                case 132:
                    return (T) new BearerTokenRemoteDataSource(singletonC.bearerTokenApiProvider.get(), singletonC.languagesInteractorProvider.get(), singletonC.networkRequestExecutorProvider.get(), singletonC.loggerProvider.get());
                case 133:
                    // The token API has its own client, without the bearer interceptor and authenticator:
                    // refreshing the token must not wait for that token (and the shared client needs this API).
                    return (T) new Retrofit.Builder()
                        .baseUrl(baseUrl())
                        .client(new OkHttpClient.Builder()
                            .addInterceptor(singletonC.jsonAcceptInterceptorProvider.get())
                            .addInterceptor(singletonC.platformHeaderInterceptorProvider.get())
                            .addInterceptor(singletonC.userAgentInterceptorProvider.get())
                            .build())
                        .addCallAdapterFactory(new NetworkResponseCallAdapter.Factory(new DefaultNetworkResultFactory(), new DefaultNetworkErrorBuilder()))
                        .addConverterFactory(MoshiConverterFactory.create(singletonC.sortOptionsProvider.get()))
                        .build()
                        .create(BearerTokenApi.class);
                case 134:
                    return (T) new NetworkRequestExecutorImpl(singletonC.loggerProvider.get());
                case 135:
                    // Returns the instance of id 226.
                    return (T) singletonC.userProfileLocalDataSourceProvider.get();
                case 136:
                    return (T) new BearerTokenMigrationUseCase(singletonC.profileRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 137:
                    // The address DataStore on address.pb, built once because id 137 is cached.
                    return (T) new AddressDataStoreHolder(new ro.ixnenia.bringo.addresses.AddressBoProtoWriter((DataStore) DataStoreFactory.INSTANCE.create(ro.ixnenia.bringo.addresses.AddressBoProtoParser.INSTANCE, () -> DataStoreFile.dataStoreFile(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), "address.pb"))));
                case 139:
                    // Both mappers go in as providers, and the data source fetches them when it
                    // maps a response.
                    return (T) new AddressesRemoteDataSource(singletonC.addressApiProvider.get(), singletonC.languagesInteractorProvider.get(), singletonC.networkRequestExecutorProvider.get(), singletonC.addressDtoMapperProvider, singletonC.addressBoMapperProvider);
                case 140:
                    return (T) singletonC.retrofitProvider.get().create(AddressApi.class);
                case 141:
                    return (T) new addresses.AddressDtoMapper(((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.languagesInteractorProvider.get());
                case 142:
                    return (T) new AddressBoMapper();
                case 143:
                    // Geocoder(Context) takes the default locale when built. Since this object is
                    // cached, that locale stays with it.
                    return (T) new Geocoder(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
                // Unlike the shared client, the maps client adds only the json accept and user
                // agent interceptors; the platform header interceptor is left out too.
                case 144:
                {
                    // The maps web service has its own address (maps.baseUrl), apart from the shop server,
                    // and its own client, without the shop's bearer interceptor and authenticator.
                    app.maps.remote.GoogleMapsApiService mapsApi = new Retrofit.Builder()
                        .baseUrl(System.getProperty("maps.baseUrl", "https://maps.googleapis.com/maps/api/"))
                        .client(new OkHttpClient.Builder()
                            .addInterceptor(singletonC.jsonAcceptInterceptorProvider.get())
                            .addInterceptor(singletonC.userAgentInterceptorProvider.get())
                            .build())
                        .addCallAdapterFactory(new NetworkResponseCallAdapter.Factory(new DefaultNetworkResultFactory(), new DefaultNetworkErrorBuilder()))
                        .addConverterFactory(MoshiConverterFactory.create(singletonC.sortOptionsProvider.get()))
                        .build()
                        .create(app.maps.remote.GoogleMapsApiService.class);
                    // One repository, made inline, serves all five maps use cases. The geocoding
                    // and place details mappers are made inline as well, each with the languages
                    // interactor.
                    app.maps.remote.GoogleMapsRepository mapsRepository = new app.maps.remote.GoogleMapsRepository(new app.maps.remote.GoogleMapsRemoteDataSource(mapsApi, singletonC.networkRequestExecutorProvider.get(), new maps.geocoding.GeocodingResultDtoAddressMapper(singletonC.languagesInteractorProvider.get()), new maps.places.PlaceDetailsResultDtoAddressMapper(singletonC.languagesInteractorProvider.get()), singletonC.languagesInteractorProvider.get()), singletonC.appDispatchersProvider.get(), singletonC.languagesInteractorProvider.get());
                    // Fetched once and handed to all five use cases and to the interactor.
                    AppDispatchers dispatchers = singletonC.appDispatchersProvider.get();
                    return (T) new maps.GoogleMapsInteractor(new app.maps.usecase.GeocodingUseCase(mapsRepository, dispatchers), new app.maps.usecase.PlaceDetailsUseCase(mapsRepository, dispatchers), new app.maps.usecase.PlacesSuggestUseCase(mapsRepository, dispatchers), new app.maps.usecase.PlaceAddressUseCase(mapsRepository, dispatchers), new app.maps.usecase.ReverseGeocodingUseCase(mapsRepository, dispatchers), dispatchers);
                }
                case 145:
                    return (T) new AddressMapper();
                case 147:
                    return (T) new AddressMigrationUseCase(singletonC.addressGeocoderProvider.get(), singletonC.addressDtoMapperProvider.get(), singletonC.appDispatchersProvider.get());
                case 148:
                    return (T) new CoroutineJobs();
                case 149: {
                    // The ads tracker reports promoted products' impressions and clicks to the ad server.
                    analytics.CitrusTracker citrus = new analytics.CitrusTracker(singletonC.settingsInteractorProvider.get(), singletonC.appDispatchersProvider.get(),
                        new analytics.data.CitrusRemoteDataSource(singletonC.retrofitProvider.get().create(analytics.data.AdTrackerApi.class), singletonC.networkRequestExecutorProvider.get()));
                    // Set after construction, the same member injection LogTracker gets.
                    citrus.logger = singletonC.appLogger.get();
                    // Arrays.asList gives a fixed-size list with the LogTracker of id 150 first
                    // and the ads tracker second, and Analytics receives it in that order. The raw
                    // Tracker cast lets the ads tracker sit in a list of Tracker<AnalyticsEvent>.
                    return (T) Arrays.<Tracker<AnalyticsEvent>>asList(singletonC.logTrackerProvider.get(), (Tracker) citrus);
                }
                case 150:
                {
                    // Tracker.logger is a member injection.
                    LogTracker tracker = new LogTracker(singletonC.appDispatchersProvider.get());
                    // Until this line the tracker has no logger; it is returned only after the
                    // logger is set.
                    tracker.logger = singletonC.appLogger.get();
                    return (T) tracker;
                }
                case 152:
                    return (T) new CampaignsRepository(singletonC.campaignsRemoteDataSourceProvider.get());
                case 153:
                    return (T) new CampaignsRemoteDataSource(singletonC.campaignsApiProvider.get(), singletonC.languagesInteractorProvider.get(), singletonC.networkRequestExecutorProvider.get(), singletonC.campaignDtoMapperProvider.get());
                case 154:
                    return (T) singletonC.retrofitProvider.get().create(CampaignsApi.class);
                case 155:
                    return (T) new CampaignDtoMapper(singletonC.imageDtoMapperProvider.get(), singletonC.languagesInteractorProvider.get(), ((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));
                case 156:
                    // baseUrl() is read once, when the mapper is first built.
                    return (T) new ImageDtoMapper(baseUrl());
                case 157:
                    // Resolving startupTasksProvider builds the push handler and the FCM token
                    // repository here. The two mappers go in as providers.
                    return (T) new AccountRemoteDataSourceDeps(singletonC.accountApiProvider.get(), singletonC.privateApiServiceProvider.get(), singletonC.languagesInteractorProvider.get(), singletonC.networkRequestExecutorProvider.get(), singletonC.userProfileDtoMapperProvider, singletonC.startupTasksProvider.get(), singletonC.userExtendedInfoMapperProvider);
                case 158:
                    return (T) singletonC.retrofitProvider.get().create(AccountApi.class);
                case 159:
                    return (T) singletonC.retrofitProvider.get().create(PrivateApiService.class);
                case 160:
                    // Takes the phone number interactor and, through id 162, the countries
                    // interactor of id 40.
                    return (T) new UserProfileDtoMapper(singletonC.phoneNumberInteractorProvider.get(), singletonC.countriesInteractorProvider.get(), singletonC.settingsInteractorProvider.get());
                case 161:
                    // Both use cases share PhoneNumberUtil.getInstance(), libphonenumber's
                    // process-wide instance. Only the analyzer also gets the countries interactor.
                    return (T) new PhoneNumberInteractor(new app.phonenumber.PhoneNumberValidatorUseCase(com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance(), singletonC.appDispatchersProvider.get(), singletonC.loggerProvider.get()), new app.phonenumber.PhoneNumberAnalyzerUseCase(com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance(), singletonC.countriesInteractorProvider.get(), singletonC.appDispatchersProvider.get(), singletonC.loggerProvider.get()));
                case 162:
                    // Returns the instance of id 40.
                    return (T) singletonC.countriesRepositoryProvider.get();
                case 163:
                    return (T) new UserExtendedInfoMapper(singletonC.languagesInteractorProvider.get());
                case 164:
                    return (T) new CountriesLocalDataSource(((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.countryStringMapperProvider.get());
                case 165:
                    return (T) new CountryStringMapper(((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.loggerProvider.get());
                case 166:
                    return (T) new CustomerServiceRemoteDataSource(singletonC.customerServicePublicApiProvider.get(), singletonC.customerServicePrivateApiProvider.get(), singletonC.networkRequestExecutorProvider.get(), singletonC.languagesInteractorProvider.get(), singletonC.accountInteractorProvider.get());
                case 167:
                    return (T) singletonC.retrofitProvider.get().create(CustomerServicePublicApi.class);
                case 168:
                    return (T) singletonC.retrofitProvider.get().create(CustomerServicePrivateApi.class);
                case 169:
                    return (T) new FiltersRepository(singletonC.filtersRemoteDataSourceProvider.get());
                case 170:
                    return (T) new FiltersRemoteDataSource(singletonC.filtersApiServiceProvider.get(), singletonC.networkRequestExecutorProvider.get(), singletonC.filterMapperProvider.get(), singletonC.searchFilterMapperProvider.get());
                case 171:
                    return (T) singletonC.retrofitProvider.get().create(FiltersApiService.class);
                case 172:
                    return (T) new FilterMapper(singletonC.languagesInteractorProvider.get());
                case 173:
                    return (T) new SearchFilterMapper(singletonC.languagesInteractorProvider.get());
                case 174:
                    return (T) new LanguagesRepository(singletonC.languagesLocalDataSourceProvider.get(), singletonC.remoteDataSourceProvider2.get(), singletonC.loggerProvider.get());
                case 175:
                    return (T) new LanguagesLocalDataSource(singletonC.languagesUpdateProvider.get());
                case 176:
                    // The languages DataStore on languages.pb, built once because id 176 is
                    // cached.
                    return (T) new LanguagesUpdate((DataStore) DataStoreFactory.INSTANCE.create(ro.ixnenia.bringo.languages.LanguagesParser.INSTANCE, () -> DataStoreFile.dataStoreFile(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), "languages.pb")));
                case 178:
                    return (T) new app.languages2.RemoteDataSource(singletonC.languagesApiProvider.get(), singletonC.networkRequestExecutorProvider.get(), singletonC.languagesMapperProvider.get());
                case 179:
                    return (T) singletonC.retrofitProvider.get().create(LanguagesApi.class);
                case 180:
                    return (T) new LanguagesMapper(singletonC.localeMapperProvider.get());
                case 181:
                    return (T) new LocaleMapper();
                case 182:
                    // Twelve lazies, each over a cached provider. The two APIs and ten mappers are
                    // built only when the data source first uses them, and they are then the same
                    // instances as elsewhere.
                    return (T) new LoyaltyRemoteDataSource(DoubleCheck.lazy(singletonC.loyaltyApiProvider), DoubleCheck.lazy(singletonC.publicBadgesApiProvider), singletonC.networkRequestExecutorProvider.get(), DoubleCheck.lazy(singletonC.userLoyaltyCardMapperProvider), DoubleCheck.lazy(singletonC.loyaltyCardDtoToLoyaltyCardBoMapperProvider), DoubleCheck.lazy(singletonC.voucherMapperProvider), DoubleCheck.lazy(singletonC.loyaltyVendorPointsMapperProvider), DoubleCheck.lazy(singletonC.promotionBoMapperProvider), DoubleCheck.lazy(singletonC.sellableItemModelProvider), DoubleCheck.lazy(singletonC.badgeMapperProvider), DoubleCheck.lazy(singletonC.loyaltyPointsMapperProvider), DoubleCheck.lazy(singletonC.loyaltyProgramMapperProvider), DoubleCheck.lazy(singletonC.pointsHistoryResponseMapperProvider), singletonC.languagesInteractorProvider.get());
                case 183:
                    return (T) singletonC.retrofitProvider.get().create(LoyaltyApi.class);
                case 184:
                    return (T) singletonC.retrofitProvider.get().create(PublicBadgesApi.class);
                case 185:
                    // The DTO mapper goes in as a lazy too, so this mapper builds nothing up
                    // front.
                    return (T) new UserLoyaltyCardMapper(DoubleCheck.lazy(singletonC.loyaltyCardDtoToLoyaltyCardBoMapperProvider));
                case 186:
                    return (T) new LoyaltyCardDtoToLoyaltyCardBoMapper(DoubleCheck.lazy(singletonC.loyaltyVendorMapperProvider), DoubleCheck.lazy(singletonC.imageDtoMapperProvider));
                case 187:
                    return (T) new LoyaltyVendorMapper(singletonC.imageDtoMapperProvider.get(), singletonC.languagesInteractorProvider.get());
                case 189:
                    // A provider, not a lazy. Each get() on it returns the cached
                    // PromotionBoMapper.
                    return (T) new VoucherMapper(singletonC.promotionBoMapperProvider);
                case 190:
                    // Three mappers go in as providers; only the languages interactor is resolved
                    // now.
                    return (T) new PromotionBoMapper(singletonC.loyaltyVendorMapperProvider, singletonC.badgeMapperProvider, singletonC.imageDtoMapperProvider, singletonC.languagesInteractorProvider.get());
                case 191:
                    return (T) new BadgeMapper(singletonC.languagesInteractorProvider.get());
                case 192:
                    return (T) new app.loyalty.bo.VendorPointsDtoToVendorPointsBoMapper(singletonC.loyaltyVendorMapperProvider, singletonC.settingsInteractorProvider.get());
                case 193:
                    return (T) new SellableItemModel(DoubleCheck.lazy(singletonC.loyaltyVendorMapperProvider), DoubleCheck.lazy(singletonC.badgeMapperProvider), DoubleCheck.lazy(singletonC.itemSellableMapperProvider), DoubleCheck.lazy(singletonC.imageDtoMapperProvider), singletonC.languagesInteractorProvider.get());
                case 194:
                    return (T) new ItemSellableMapper(singletonC.languagesInteractorProvider.get());
                case 195:
                    return (T) new LoyaltyPointsMapper();
                case 196:
                    return (T) new LoyaltyProgramMapper();
                case 197:
                    return (T) new PointsHistoryResponseMapper();
                case 198:
                    // Three proto mappers as lazies, so ids 199 and 201 open their DataStore files
                    // only when first used.
                    return (T) new LoyaltyDataDependencies(DoubleCheck.lazy(singletonC.userLoyaltyCardListProtoMapperProvider), DoubleCheck.lazy(singletonC.loyaltyVendorAskAddProtoMapperProvider), DoubleCheck.lazy(singletonC.userLoyaltyCardBoMapperProvider), singletonC.appDispatchersProvider.get());
                case 199:
                    // DataStore on user_loyalty_cards.pb, made once through the lazy in id 198.
                    return (T) new UserLoyaltyCardListProtoMapper((DataStore) DataStoreFactory.INSTANCE.create(ro.ixnenia.bringo.loyalty.data.UserLoyaltyCardListDataStoreSerializer.INSTANCE, () -> DataStoreFile.dataStoreFile(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), "user_loyalty_cards.pb")));
                default:
                    // Ids from 100 to 199 without a case above end here.
                    throw new AssertionError(id);
            }
        }

        @SuppressWarnings("unchecked")
        private T get2() {
            switch (id) {
                case 201:
                    // DataStore on loyalty_vendor_ask_add.pb, made once through the lazy in id
                    // 198.
                    return (T) new LoyaltyVendorAskAddProtoMapper((DataStore) DataStoreFactory.INSTANCE.create(ro.ixnenia.bringo.loyalty.data.LoyaltyVendorAskAddDataStoreSerializer.INSTANCE, () -> DataStoreFile.dataStoreFile(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), "loyalty_vendor_ask_add.pb")));
                case 202:
                    return (T) new UserLoyaltyCardBoMapper();
                case 203:
                    return (T) new MaintenanceRepository(singletonC.maintenanceRemoteDataSourceProvider.get());
                case 204:
                    return (T) new MaintenanceRemoteDataSource(singletonC.maintenanceApiProvider.get(), singletonC.languagesInteractorProvider.get(), singletonC.networkRequestExecutorProvider.get());
                case 205:
                    return (T) singletonC.retrofitProvider.get().create(MaintenanceApi.class);
                case 206:
                    return (T) new BillingAddressMapper();
                case 207:
                    return (T) new OrdersRemoteDataSource(singletonC.ordersApiProvider.get(), singletonC.languagesInteractorProvider.get(), singletonC.accountInteractorProvider.get(), singletonC.networkRequestExecutorProvider.get(), singletonC.orderMapperProvider.get(), singletonC.historyOrderMapperProvider.get(), singletonC.deliveryOrderMapperProvider.get(), singletonC.deliveryItemMapperProvider.get(), singletonC.orderEventMapperProvider.get(), singletonC.reviewsMapperProvider.get());
                case 208:
                    return (T) singletonC.retrofitProvider.get().create(OrdersApi.class);
                case 209:
                    // Resolves the stores interactor of id 84, so building the order mapper builds
                    // the stores stack too.
                    return (T) new OrderMapper(((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.shippingSlotMapperProvider.get(), singletonC.imageDtoMapperProvider.get(), singletonC.orderItemMapperProvider.get(), singletonC.sampleProductMapperProvider.get(), singletonC.paymentMapperProvider.get(), singletonC.remoteDataSourceProvider.get(), singletonC.settingsInteractorProvider.get(), singletonC.sortOptionsProvider.get());
                case 210:
                    return (T) new ShippingSlotMapper(((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.languagesInteractorProvider.get());
                case 211:
                    // Takes the product deep link analyzer of id 44.
                    return (T) new OrderItemMapper(singletonC.imageDtoMapperProvider.get(), singletonC.languagesInteractorProvider.get(), singletonC.deepLinkParserProvider.get(), singletonC.settingsInteractorProvider.get(), singletonC.sortOptionsProvider.get());
                case 212:
                    return (T) new SampleProductMapper(singletonC.imageDtoMapperProvider.get());
                case 213:
                    return (T) new PaymentMapper(singletonC.paymentMethodMapperProvider.get());
                case 214:
                    return (T) new PaymentMethodMapper(singletonC.languagesInteractorProvider.get());
                case 215:
                    return (T) new HistoryOrderMapper(singletonC.imageDtoMapperProvider.get(), singletonC.orderEventMapperProvider.get(), singletonC.languagesInteractorProvider.get(), ((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));
                case 216:
                    return (T) new OrderEventMapper();
                case 217:
                    return (T) new DeliveryOrderMapper(((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.imageDtoMapperProvider.get(), singletonC.serviceUserMapperProvider.get(), singletonC.shippingSlotMapperProvider.get());
                case 218:
                    return (T) new ServiceUserMapper();
                case 219:
                    return (T) new DeliveryItemMapper(singletonC.imageDtoMapperProvider.get(), singletonC.languagesInteractorProvider.get());
                case 220:
                    return (T) new ReviewMapper();
                case 221:
                    // The SharedPrefsManager here is the id-50 one, reached through
                    // filtersStoreProvider.
                    return (T) new AlertsDependencies(singletonC.displayedAlertsUpdaterProvider.get(), singletonC.filtersStoreProvider.get(), singletonC.appDispatchersProvider.get());
                case 222:
                    // DataStore on displayed_alerts.pb, built once because id 222 is cached.
                    return (T) new DisplayedAlertsUpdater((DataStore) DataStoreFactory.INSTANCE.create(ro.ixnenia.bringo.orders.data.DisplayedAlertsProtoSerializer.INSTANCE, () -> DataStoreFile.dataStoreFile(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), "displayed_alerts.pb")));
                case 223:
                    // Takes the countries interactor through id 162.
                    return (T) new ProductDtoMapper(((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.imageDtoMapperProvider.get(), singletonC.productVariantMapperProvider.get(), singletonC.promotionMapperProvider.get(), singletonC.languagesInteractorProvider.get(), singletonC.countriesInteractorProvider.get());
                case 224:
                    return (T) new ProductVariantMapper(singletonC.languagesInteractorProvider.get());
                case 225:
                    return (T) new PromotionMapper(singletonC.imageDtoMapperProvider.get(), singletonC.languagesInteractorProvider.get());
                case 226:
                    // The one UserProfileLocalDataSource; authenticatorProvider (id 135) returns
                    // it too.
                    return (T) new UserProfileLocalDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.loggerProvider.get(), singletonC.appDispatchersProvider.get());
                case 227:
                    // Returns the bearer token repository, which the profile repository uses as
                    // its TokenManager.
                    return (T) singletonC.bearerTokenRepositoryProvider.get();
                case 228:
                    return (T) new StoresAvailabilityUseCase(singletonC.storesRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 229:
                    return (T) new StoresFlowUseCase(singletonC.storesRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 230:
                    return (T) new StoresListUseCase(singletonC.storesRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 231:
                    return (T) new StoreTimetableUseCase(singletonC.storesRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 232:
                    return (T) new StoreFromVendorUseCase(singletonC.storesRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 233:
                    // Gets the bearer token repository through id 235.
                    return (T) new SearchRemoteDataSource(singletonC.searchApiProvider.get(), singletonC.languagesInteractorProvider.get(), singletonC.networkRequestExecutorProvider.get(), singletonC.tokenManagerProvider2.get());
                case 234:
                    return (T) singletonC.retrofitProvider.get().create(SearchApi.class);
                case 235:
                    return (T) singletonC.bearerTokenRepositoryProvider.get();
                case 236:
                    return (T) new SettingsLocalDataSource(singletonC.settingsUpdaterProvider.get(), singletonC.localSettingsUpdaterProvider.get(), singletonC.languagesInteractorProvider.get());
                case 237:
                    // DataStore on settings.pb, a separate file from the local_settings.pb of id
                    // 238.
                    return (T) new SettingsUpdater(((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), (DataStore) DataStoreFactory.INSTANCE.create(SettingsSerializer.INSTANCE, () -> DataStoreFile.dataStoreFile(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), "settings.pb")));
                case 238:
                    // The local settings (LocalSettingsBoProto), in the file local_settings.pb.
                    return (T) DataStoreFactory.INSTANCE.create(LocalSettingsSerializer.INSTANCE, () -> DataStoreFile.dataStoreFile(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), "local_settings.pb"));
                case 239:
                    return (T) new LocalSettingsUpdater(singletonC.dataStoreProvider.get());
                case 240:
                    // Two TranslationMapper objects are made, one inside each settings mapper.
                    // SettingsApi comes from the shared Retrofit.
                    return (T) new SettingsStore(singletonC.retrofitProvider.get().create(app.repository.SettingsApi.class), singletonC.languagesInteractorProvider.get(), new app.settings.mapper.SettingsDtoSettingsBoMapper(((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), new app.settings.mapper.TranslationMapper(((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))), singletonC.languagesInteractorProvider.get()), new app.settings.mapper.SettingsTranslationsMapper(new app.settings.mapper.TranslationMapper(((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))), singletonC.languagesInteractorProvider.get()), singletonC.networkRequestExecutorProvider.get());
                case 241:
                    return (T) new CartAddressMapper2();
                case 242:
                    return (T) new OrderListUseCase();
                case 243:
                    return (T) new StoresRemoteDataSource(singletonC.storesApiProvider.get(), singletonC.languagesInteractorProvider.get(), singletonC.networkRequestExecutorProvider.get(), singletonC.storeMapperProvider.get(), singletonC.storeMapperProvider2.get());
                case 244:
                    return (T) singletonC.retrofitProvider.get().create(StoresApi.class);
                case 245:
                    return (T) new store.StoreMapper(singletonC.imageDtoMapperProvider.get());
                case 246:
                    return (T) new app.store.mapper.StoreMapper(singletonC.imageDtoMapperProvider.get(), singletonC.languagesInteractorProvider.get());
                case 247:
                    // Crashlytics's own shared instance, stored once.
                    return (T) com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
                case 249:
                    return (T) singletonC.retrofitProvider.get().create(ProductsApi.class);
                case 250:
                    return (T) new BannerMapper();
                case 251:
                    // The Room database recent_searches.db, built once because id 251 is cached.
                    return (T) androidx.room.Room.databaseBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), DbService.class, "recent_searches.db").build();
                case 252: {
                    // The push payload parsers, keyed by their class.
                    BringoApplicationBase context = (BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule);
                    // LinkedHashMap keyed by parser class, keeping insertion order. It holds six
                    // parsers, each with a mapper made inline over the context fetched above.
                    Map<Class<?>, NotificationParserFactory> parsers = new LinkedHashMap<>();
                    parsers.put(ro.ixnenia.bringo.orders.fcm.order.OrderNotificationImpl.PayloadParserFuncProviderImpl.class, new ro.ixnenia.bringo.orders.fcm.order.OrderNotificationImpl.PayloadParserFuncProviderImpl(new ro.ixnenia.bringo.orders.fcm.order.OrderNotificationMapper(context, singletonC.languagesInteractorProvider.get()), singletonC.sortOptionsProvider.get()));
                    parsers.put(ro.ixnenia.bringo.orders.fcm.evrevel.EvreVelNotification.PayloadParserFuncProviderImpl.class, new ro.ixnenia.bringo.orders.fcm.evrevel.EvreVelNotification.PayloadParserFuncProviderImpl(new app.evrevel.notification.EvreVelNotificationMapper(context, singletonC.settingsInteractorProvider.get())));
                    parsers.put(ro.ixnenia.bringo.chat.fcm.chat.ChatNotificationImpl.PayloadParserFuncProviderImpl.class, new ro.ixnenia.bringo.chat.fcm.chat.ChatNotificationImpl.PayloadParserFuncProviderImpl(new ro.ixnenia.bringo.chat.fcm.chat.ChatNotificationMapper(singletonC.imageDtoMapperProvider.get(), singletonC.languagesInteractorProvider.get(), context), singletonC.sortOptionsProvider.get()));
                    parsers.put(ro.ixnenia.bringo.stores.fcm.marketing.MarketingNotification.PayloadParserFuncProviderImpl.class, new ro.ixnenia.bringo.stores.fcm.marketing.MarketingNotification.PayloadParserFuncProviderImpl(new ro.ixnenia.bringo.stores.fcm.marketing.MarketingNotificationMapper(singletonC.imageDtoMapperProvider.get(), singletonC.languagesInteractorProvider.get(), context), singletonC.sortOptionsProvider.get()));
                    // The favorite-products mapper resolves the stores interactor of id 84.
                    parsers.put(ro.ixnenia.bringo.stores.fcm.marketing.FavoriteProductsMarketingNotification.PayloadParserFuncProviderImpl.class, new ro.ixnenia.bringo.stores.fcm.marketing.FavoriteProductsMarketingNotification.PayloadParserFuncProviderImpl(new ro.ixnenia.bringo.stores.fcm.marketing.FavoriteProductsMarketingNotificationMapper(context, singletonC.languagesInteractorProvider.get(), singletonC.remoteDataSourceProvider.get(), singletonC.imageDtoMapperProvider.get()), singletonC.sortOptionsProvider.get()));
                    // The product mapper takes the product deep link analyzer of id 44.
                    parsers.put(ro.ixnenia.bringo.products.fcm.ProductMarketingNotification.PayloadParserFuncProviderImpl.class, new ro.ixnenia.bringo.products.fcm.ProductMarketingNotification.PayloadParserFuncProviderImpl(new ro.ixnenia.bringo.products.fcm.ProductMarketingNotificationMapper(context, singletonC.languagesInteractorProvider.get(), singletonC.deepLinkParserProvider.get(), singletonC.imageDtoMapperProvider.get()), singletonC.sortOptionsProvider.get()));
                    return (T) new app.providers.ServiceProviders(parsers);
                }
                case 253:
                    // The worker factories, keyed by worker class name.
                {
                    // Keys are Class.getName() strings, so lookups must use the binary class name.
                    // The value is a provider lambda, so each lookup builds a new
                    // FcmTokenRegistrationWorkerProvider with the cached repository, dispatchers
                    // and logger.
                    Map<String, javax.inject.Provider<WorkerProvider<?>>> workers = new LinkedHashMap<>();
                    workers.put(ro.ixnenia.bringo.fcm.data.FcmTokenRegistrationWorker.class.getName(), () -> new ro.ixnenia.bringo.fcm.data.FcmTokenRegistrationWorkerProvider(singletonC.fcmTokenRepositoryProvider.get(), singletonC.appDispatchersProvider.get(), singletonC.loggerProvider.get()));
                    return (T) new providers.ServiceProviders(workers);
                }
                case 254:
                    // CategoryApi and CategoryMapper are made inline, belonging to this data
                    // source alone.
                    return (T) new CategoryRemoteDataSource(singletonC.retrofitProvider.get().create(app.categories2.CategoryApi.class), singletonC.languagesInteractorProvider.get(), singletonC.networkRequestExecutorProvider.get(), new categories.CategoryMapper(singletonC.imageDtoMapperProvider.get(), singletonC.languagesInteractorProvider.get()));
                case 255:
                    return (T) new CompaniesRemoteDataSource(singletonC.companiesApiProvider.get(), singletonC.languagesInteractorProvider.get(), singletonC.networkRequestExecutorProvider.get(), singletonC.companyMapperProvider.get(), singletonC.companyInfoDtoMapperProvider.get());
                case 256:
                    return (T) singletonC.retrofitProvider.get().create(CompaniesApi.class);
                case 257:
                    return (T) new CompanyMapper(((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));
                case 258:
                    return (T) new CompanyInfoDtoMapper();
                case 259:
                    return (T) new JsonAcceptInterceptor();
                case 260:
                    return (T) new PlatformHeaderInterceptor(((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));
                case 261:
                    return (T) new UserAgentInterceptor(((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));
                case 262:
                    // Resolving id 263 builds the bearer token repository. This happens at the
                    // first request, through the lambda in case 127.
                    return (T) new BearerTokenInterceptor(singletonC.tokenManagerProvider3.get());
                case 263:
                    return (T) singletonC.bearerTokenRepositoryProvider.get();
                case 264:
                    // Takes the preference of id 265, which DevToolsInteractor's DisplayPrefs also
                    // reads.
                    return (T) new CacheResetInterceptor(singletonC.cacheResetPreferenceProvider.get());
                case 265:
                    return (T) new CacheResetPreference(singletonC.sharedPrefsManagerProvider.get());
                case 266:
                    // Returns the SharedPrefsManager of id 50.
                    return (T) singletonC.filtersStoreProvider.get();
                case 267:
                    return (T) new AppUpdateInterceptor(((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.sortOptionsProvider.get());
                case 268:
                    return (T) new MaintenanceModeResponseInterceptorImpl(((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.sortOptionsProvider.get());
                case 270:
                    // Passes a new, uncached provider for id 2, so each get() on it builds a new
                    // SignOutUseCase rather than the one accountSettingsProvider keeps.
                    return (T) new account.domain.ProfileRefreshUseCase(singletonC.appDispatchersProvider.get(), new SwitchingProvider<SignOutUseCase>(singletonC, 2), singletonC.profileRepositoryProvider.get());
                case 271:
                    return (T) new account.domain.DownloadUserDataUseCase(singletonC.profileRepositoryProvider.get(), singletonC.appDispatchersProvider.get());
                case 269:
                    // The local data source reads through the SharedPrefsManager, and the remote
                    // one uses the shared Retrofit and the bearer token repository.
                    // notificationSettingsProvider goes in unresolved: id 71 needs the profile
                    // repository, whose account dependencies build this repository.
                    return (T) new fcm.data.FcmTokenRepository(new fcm.data.FcmTokenLocalDataSource(((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.filtersStoreProvider.get()), new fcm.data.FcmTokenRemoteDataSource(singletonC.retrofitProvider.get().create(fcm.data.ApiService.class), singletonC.tokenManagerProvider3.get(), singletonC.networkRequestExecutorProvider.get(), singletonC.languagesInteractorProvider.get()), singletonC.notificationSettingsProvider, singletonC.appDispatchersProvider.get());
                default:
                    // Ids from 200 to 299 without a case end here. Case order in a Java switch
                    // does not affect which case runs, so 269 may follow 271.
                    throw new AssertionError(id);
            }
        }

    }
}
