/*
 * Builds a new FcmTokenRegistrationWorker on each createWorker call, passing on the given context
 * and worker parameters together with the same repository, dispatchers and logger every time.
 */
package ro.ixnenia.bringo.fcm.data

import android.content.Context
import androidx.work.WorkerParameters
import app.logging2.Logger2
import app.resource.AppDispatchers
import app.work.WorkerProvider
import fcm.data.FcmTokenRepository

/**
 * Creates [FcmTokenRegistrationWorker] with its repository, dispatchers and logger.
 */
internal class FcmTokenRegistrationWorkerProvider(
    private val fcmTokenRepository: FcmTokenRepository,
    private val dispatchers: AppDispatchers,
    private val logger: Logger2,
) : WorkerProvider<FcmTokenRegistrationWorker> {
    /**
     * Keeps no per-call state, so repeated calls give independent workers.
     */
    override fun createWorker(appContext: Context, workerParameters: WorkerParameters): FcmTokenRegistrationWorker =
        FcmTokenRegistrationWorker(appContext, workerParameters, fcmTokenRepository, dispatchers, logger)
}
