/*
 * Builds account use cases for a session-level component on top of a shared AppComponent. The use
 * cases draw their repositories, dispatchers and stores from the owner's providers and fields.
 * Every getter except getStaticMaps builds a new use case on each call. getStaticMaps returns one
 * LoggedUserAccountInteractorImpl per instance, held in lazyStore. That interactor is built by the
 * nested provider, which also wires in an FcmTokenUpdateUseCase made from the same owner.
 */
package app.di2;

import account.core.AccountDataSource;
import account.core.LoggedUserAccountInteractorImpl;
import account.domain.ChangePasswordUseCase;
import account.domain.DeleteAccountUseCase;
import account.domain.FcmTokenUpdateUseCase;
import account.domain.ProfileUpdateUseCase;
import account.domain.RequestSmsSecurityCodeUseCase;
import account.domain.SignOutUseCase;
import account.domain.SocialSignOutUseCase;
import account.domain.ChangePasswordUseCase2;
import account2.ProfileRepository;
import app.resource.AppDispatchers;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class AppComponentImpl extends ServiceComponent {
    /**
     * Shared component that supplies every provider and store used here; the nested provider also
     * reads it.
     */
    public final AppComponent owner;

    /**
     * Read only by getStaticMaps.
     */
    public final Provider<AccountDataSource> lazyStore;

    public AppComponentImpl(AppComponent owner) {
        this.owner = owner;
        // DoubleCheck makes getStaticMaps return one LoggedUserAccountInteractorImpl per instance of this class.
        this.lazyStore = DoubleCheck.provider(new AppComponentImpl.FcmTokenUpdaterProvider<>(owner, this));
    }

    @Override
    public SocialSignOutUseCase getGeocoder() {
        // The owner's application context is cast to BringoApplicationBase, so a context of any
        // other type throws ClassCastException here.
        return new SocialSignOutUseCase((BringoApplicationBase) ApplicationContextModule_ProvideContextFactory.provideContext(owner.applicationContextModule), owner.accountRepositoryProvider.get(), owner.dispatchersProvider.get());
    }

    @Override
    public ChangePasswordUseCase2 getPlaces() {
        return new ChangePasswordUseCase2(owner.accountRepositoryProvider.get(), owner.dispatchersProvider.get());
    }

    @Override
    public SignOutUseCase getDirections() {
        // Builds a SignOutUseCase from the same four sources as getRoutes; each call still returns
        // a new instance.
        return new SignOutUseCase(owner.accountRepositoryProvider.get(), owner.notificationChannel.get(), owner.dispatchersProvider.get(), owner.sessionStore);
    }

    @Override
    public SignOutUseCase getRoutes() {
        ProfileRepository repository = owner.accountRepositoryProvider.get();
        return new SignOutUseCase(repository, owner.notificationChannel.get(), owner.dispatchersProvider.get(), owner.sessionStore);
    }

    @Override
    public AccountDataSource getStaticMaps() {
        // The first call runs FcmTokenUpdaterProvider.get(); later calls return that same
        // interactor.
        return lazyStore.get();
    }

    @Override
    public DeleteAccountUseCase getTiles() {
        ProfileRepository repository = owner.accountRepositoryProvider.get();
        // Unlike the other use cases, this one receives the accountSettingsProvider itself rather
        // than a value taken from it.
        return new DeleteAccountUseCase(owner.dispatchersProvider.get(), owner.accountSettingsProvider, repository);
    }

    @Override
    public RequestSmsSecurityCodeUseCase getElevation() {
        ProfileRepository repository = owner.accountRepositoryProvider.get();
        AppDispatchers dispatchers = owner.dispatchersProvider.get();
        // RequestSmsSecurityCodeUseCase and ChangePasswordUseCase take the same three arguments in
        // the same order.
        return new RequestSmsSecurityCodeUseCase(owner.recaptchaTask.get(), dispatchers, repository);
    }

    @Override
    public ProfileUpdateUseCase getTimeZone() {
        ProfileRepository repository = owner.accountRepositoryProvider.get();
        return new ProfileUpdateUseCase(owner.dispatchersProvider.get(), owner.localSettingsStore, repository);
    }

    @Override
    public ChangePasswordUseCase getGeolocation() {
        ProfileRepository repository = owner.accountRepositoryProvider.get();
        AppDispatchers dispatchers = owner.dispatchersProvider.get();
        return new ChangePasswordUseCase(owner.recaptchaTask.get(), dispatchers, repository);
    }

    /**
     * Creates the {@link LoggedUserAccountInteractorImpl} backing {@link #lazyStore}.
     */
    public static final class FcmTokenUpdaterProvider<T> implements Provider<T> {
        public final AppComponent component;

        public final AppComponentImpl appComponentImpl;

        public FcmTokenUpdaterProvider(AppComponent component, AppComponentImpl appComponentImpl) {
            this.component = component;
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public T get() {
            // The constructor of the outer class passes owner and this, so component and
            // appComponentImpl.owner are the same object here, and both repository reads go
            // through the same provider.
            ProfileRepository repository = component.accountRepositoryProvider.get();
            AppComponent owner = appComponentImpl.owner;
            ProfileRepository ownerRepository = owner.accountRepositoryProvider.get();
            FcmTokenUpdateUseCase updateUseCase = new FcmTokenUpdateUseCase(
                    owner.dispatchersProvider.get(),
                    owner.keepAliveStore,
                    ownerRepository
            );
            // The cast to T is unchecked; lazyStore uses this provider as a
            // Provider<AccountDataSource>.
            return (T) new LoggedUserAccountInteractorImpl(
                    repository,
                    updateUseCase,
                    component.dispatchersProvider.get()
            );
        }
    }
}
