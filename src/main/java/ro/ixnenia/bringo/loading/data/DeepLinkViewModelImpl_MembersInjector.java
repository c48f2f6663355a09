/*
 * Assigns logger and connectivityMonitor on an existing DeepLinkViewModelImpl.
 * DeepLinkViewModelImpl_Factory.get makes the same two assignments after construction, so both
 * places must be kept in step when a field-injected member is added or removed.
 */
package ro.ixnenia.bringo.loading.data;

import dagger.MembersInjector;

import dagger.internal.Provider;

import app.logging2.Logger2;

import util2.ConnectivityMonitor;

public final class DeepLinkViewModelImpl_MembersInjector implements MembersInjector<DeepLinkViewModelImpl> {
    private final Provider<Logger2> loggerProvider;

    private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

    private DeepLinkViewModelImpl_MembersInjector(
            Provider<Logger2> loggerProvider,
            Provider<ConnectivityMonitor> connectivityMonitorProvider) {
        this.loggerProvider = loggerProvider;
        this.connectivityMonitorProvider = connectivityMonitorProvider;
    }

    public static MembersInjector<DeepLinkViewModelImpl> create(
            Provider<Logger2> loggerProvider,
            Provider<ConnectivityMonitor> connectivityMonitorProvider) {
        return new DeepLinkViewModelImpl_MembersInjector(loggerProvider, connectivityMonitorProvider);
    }

    @Override
    public void injectMembers(DeepLinkViewModelImpl instance) {
        instance.logger = loggerProvider.get();
        instance.connectivityMonitor = connectivityMonitorProvider.get();
    }
}
