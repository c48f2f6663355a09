/*
 * Contract for objects that build a worker from the application context and the WorkerParameters.
 * WorkerProviderFactory calls createWorker after finding the provider under the worker class name.
 */
package app.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import ro.ixnenia.bringo.fcm.data.FcmTokenRegistrationWorker;

/**
 * Creates a worker for the given context and parameters.
 */
public interface WorkerProvider<T extends ListenableWorker> {
    @NonNull
    FcmTokenRegistrationWorker createWorker(@NonNull Context appContext,
                                            @NonNull WorkerParameters workerParameters);
}
