/*
 * WorkManager factory that looks up a javax.inject Provider in ServiceProviders by the requested
 * worker class name. It then asks the WorkerProvider that the Provider supplies to build the
 * worker with the given context and parameters.
 */
package app.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import javax.inject.Provider;

import providers.ServiceProviders;

/**
 * Creates workers through the {@link WorkerProvider} registered under the worker class name.
 */
public final class WorkerProviderFactory extends WorkerFactory {
    public final ServiceProviders providers;

    public WorkerProviderFactory(@NonNull ServiceProviders providers) {
        this.providers = providers;
    }

    @Override
    public final ListenableWorker createWorker(
            @NonNull Context context,
            @NonNull String workerClassName,
            @NonNull WorkerParameters workerParameters) {
        Provider factoryProvider = (Provider) providers.get(workerClassName);
        // A WorkerFactory that returns null tells WorkManager it cannot build this class, and
        // WorkManager then falls back to its default creation.
        if (factoryProvider == null) {
            return null;
        }
        // The object from Provider.get() is cast to WorkerProvider; a registration of any other
        // type throws ClassCastException here.
        return ((WorkerProvider) factoryProvider.get()).createWorker(context, workerParameters);
    }
}
