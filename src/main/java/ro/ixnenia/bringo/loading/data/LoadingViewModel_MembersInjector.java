/*
 * Assigns logger and connectivityMonitor on an existing LoadingViewModel. These are the same two
 * assignments that LoadingViewModel_Factory.get makes after construction, so both places must be
 * kept in step.
 */
package ro.ixnenia.bringo.loading.data;

import dagger.MembersInjector;

import dagger.internal.Provider;

import app.logging2.Logger2;

import util2.ConnectivityMonitor;

public final class LoadingViewModel_MembersInjector implements MembersInjector<LoadingViewModel> {
    private final Provider<Logger2> loggerProvider;

    private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

    private LoadingViewModel_MembersInjector(Provider<Logger2> loggerProvider, Provider<ConnectivityMonitor> connectivityMonitorProvider) {
        this.loggerProvider = loggerProvider;
        this.connectivityMonitorProvider = connectivityMonitorProvider;
    }

    public static MembersInjector<LoadingViewModel> create(Provider<Logger2> loggerProvider, Provider<ConnectivityMonitor> connectivityMonitorProvider) {
        return new LoadingViewModel_MembersInjector(loggerProvider, connectivityMonitorProvider);
    }

    @Override
    public void injectMembers(LoadingViewModel instance) {
        instance.logger = loggerProvider.get();
        instance.connectivityMonitor = connectivityMonitorProvider.get();
    }
}
