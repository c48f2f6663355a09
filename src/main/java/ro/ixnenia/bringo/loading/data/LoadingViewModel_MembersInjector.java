package ro.ixnenia.bringo.loading.data;

import dagger.MembersInjector;

import providers.InjectProvider;

import app.logging2.Logger2;

import util2.ConnectivityMonitor;

/**
 * Sets logger and connectivityMonitor on a LoadingViewModel that already exists.
 */
public final class LoadingViewModel_MembersInjector implements MembersInjector<LoadingViewModel> {
    private final InjectProvider<Logger2> loggerProvider;

    private final InjectProvider<ConnectivityMonitor> connectivityMonitorProvider;

    private LoadingViewModel_MembersInjector(InjectProvider<Logger2> loggerProvider, InjectProvider<ConnectivityMonitor> connectivityMonitorProvider) {
        this.loggerProvider = loggerProvider;
        this.connectivityMonitorProvider = connectivityMonitorProvider;
    }

    public static MembersInjector<LoadingViewModel> create(InjectProvider<Logger2> loggerProvider, InjectProvider<ConnectivityMonitor> connectivityMonitorProvider) {
        return new LoadingViewModel_MembersInjector(loggerProvider, connectivityMonitorProvider);
    }

    /**
     * Fetches fresh values on every call and overwrites both fields. It must assign the same
     * fields as the factory's get().
     */
    @Override
    public void injectMembers(LoadingViewModel instance) {
        instance.logger = loggerProvider.get();
        instance.connectivityMonitor = connectivityMonitorProvider.get();
    }
}
