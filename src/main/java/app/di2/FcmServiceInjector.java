/*
 * Fills the FCM message listener service's fields from the singleton component. The constructor
 * creates one single-check provider whose notification factory is shared by every injection
 * through this injector. That factory's create builds a RemoteNotification from the message,
 * parser function and class, adding the user repository and logger, which it reads from the
 * singleton on each create call rather than when the factory is made.
 */
package app.di2;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ro.ixnenia.bringo.fcm.FcmMessageListenerService;
import ro.ixnenia.bringo.fcm.data.notifications.BaseNotification;

public final class FcmServiceInjector extends ViewModelComponent {
    public final AppComponent singletonComponent;
    public final dagger.internal.Provider<BaseNotification.RemoteNotification.Factory> notificationFactoryProvider;

    public FcmServiceInjector(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // Built once here and reused by every injectFcmMessageListenerService(...) call on this injector.
        this.notificationFactoryProvider = dagger.internal.SingleCheck.provider(new NotificationFactoryProvider<>(singletonComponent));
    }

    @Override
    public final void injectFcmMessageListenerService(FcmMessageListenerService service) {
        AppComponent appComponent = this.singletonComponent;
        // payloadParserFuncProviders and logger are read from the singleton's providers on each
        // injection. payloadParserFactory comes from the single-check provider, so every service
        // injected here gets the same factory object.
        service.payloadParserFuncProviders = appComponent.pushNotificationProvider.get();
        service.payloadParserFactory = this.notificationFactoryProvider.get();
        service.logger = appComponent.appLogger.get();
    }

    public static final class NotificationFactoryProvider<T> implements dagger.internal.Provider<T> {
        public final AppComponent singletonComponent;

        public NotificationFactoryProvider(AppComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public final T get() {
            // The unchecked cast needs T to be a supertype of this factory type. Here T is
            // BaseNotification.RemoteNotification.Factory.
            return (T) new BaseNotification.RemoteNotification.Factory() {
                @Override
                public final BaseNotification.RemoteNotification create(RemoteMessage message, Function1<? super com.squareup.moshi.Moshi, ? extends List<? extends BaseNotification>> function, Class<?> parserClass) {
                    AppComponent appComponent = NotificationFactoryProvider.this.singletonComponent;
                    return new BaseNotification.RemoteNotification(message, function, parserClass, appComponent.userRepository.get(),
                            appComponent.appLogger.get());
                }
            };
        }
    }
}
