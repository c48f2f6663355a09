/*
 * Background job that sends a token to FcmTokenRepository on the io dispatcher, reading the token
 * and the force flag from the input data set by TokenRegistrationScheduler. A missing token or any
 * thrown error ends in failure with registered false. Success carries the repository's own result,
 * so a repository false still finishes as success.
 */
package ro.ixnenia.bringo.fcm.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import kotlinx.coroutines.withContext
import app.logging2.Logger2
import fcm.data.FcmTokenRepository
import app.resource.AppDispatchers

internal class FcmTokenRegistrationWorker(
  context: Context,
  params: WorkerParameters,
  private val fcmTokenRepository: FcmTokenRepository,
  private val dispatchers: AppDispatchers,
  private val logger: Logger2
) : CoroutineWorker(context, params) {

  override suspend fun doWork(): Result = withContext(dispatchers.io) {
    try {
      val token = inputData.getString("worker.data.key.token")
            ?: return@withContext Result.failure(workDataOf("worker.data.key.registered" to false))
      val forceFetch = inputData.getBoolean("worker.data.key.force", false)
      val sentTokenToServer = fcmTokenRepository.sendRegistrationToServer(token, forceFetch)
      return@withContext Result.success(workDataOf("worker.data.key.registered" to sentTokenToServer))
    } catch (ex: Throwable) {
      logger.forTag("FcmTokenRegistrationWorker")
        .logWarning(ex.stackTraceToString())
    }
    // Reached only after an exception, which has already been logged with its stack trace.
    return@withContext Result.failure(workDataOf("worker.data.key.registered" to false))
  }
}
