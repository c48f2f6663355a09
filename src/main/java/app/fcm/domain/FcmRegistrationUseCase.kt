/*
 * Reports whether this device's Firebase Cloud Messaging token ends up registered, as a flow that
 * emits a single answer. buildFlow races a ten-second timeout against a chain that checks Play
 * Services, fetches the FCM token and hands it to a WorkManager job through
 * FcmMessageListenerService.TokenRegistrationScheduler. It then follows that job's unique work to
 * read its outcome. The first value from either branch is emitted and all other branches are
 * cancelled.
 */
package app.fcm.domain

import app.di2.BringoApplicationBase

import fcm.data.FcmTokenRepository

import app.logging2.Logger2

import app.play.services.checkPlayServices

import app.usecase.SubjectUseCase

import com.google.firebase.messaging.FirebaseMessaging

import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.channels.awaitClose

import androidx.lifecycle.asFlow
import androidx.work.WorkInfo
import androidx.work.WorkManager

import ro.ixnenia.bringo.fcm.FcmMessageListenerService
import ro.ixnenia.bringo.fcm.data.FcmTokenRegistrationWorker

internal class FcmRegistrationUseCase(
        private val context: BringoApplicationBase,
        private val fcmTokenRepository: FcmTokenRepository,
        private val logger: Logger2,
) : SubjectUseCase<FcmRegistrationUseCase.Params, Boolean?>() {

    data class Params(
            val forceSendRegistrationTokenToServer: Boolean = true
    )

    /**
     * The returned flow emits once. That value is the first one from the merge below, so a slow
     * branch never adds a second emission.
     */
    override fun buildFlow(params: Params): Flow<Boolean?> {
        return flow {
            val timeoutFlow = flow<Boolean?> {
                // 10000 ms is ten seconds. If nothing else answers by then, the answer is false.
                delay(10000)
                emit(false)
            }
            val fcmRegistrationFlow = callbackFlow<RegistrationResult> {
                // Without Play Services the channel gets one Failure and is then cancelled, so
                // this branch never reaches awaitClose.
                if (!context.checkPlayServices()) {
                    trySend(RegistrationResult.Failure)
                    cancel()
                } else {
                    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                        when {
                            task.isSuccessful -> {
                                val fcmToken = task.result
                                logger.forTag("FcmRegistrationUseCase").logDebug("FCM token received")
                                when {
                                    // The token is taken from the task only after isSuccessful; a
                                    // blank token counts as a failed registration.
                                    fcmToken!!.isBlank() -> {
                                        trySend(RegistrationResult.Failure)
                                    }

                                    // When the fetched token equals the locally stored one, the
                                    // stored copy is cleared before the worker is queued. The same
                                    // token is therefore sent again, with force = true, rather
                                    // than treated as already registered.
                                    fcmToken == fcmTokenRepository.localDataSource.getFcmToken() -> {
                                        fcmTokenRepository.localDataSource.clear()
                                        FcmMessageListenerService.TokenRegistrationScheduler.enqueueTokenRegistration(
                                            context,
                                            fcmToken,
                                            force = true
                                        )
                                        trySend(RegistrationResult.WaitForWorker)
                                    }

                                    else -> {
                                        FcmMessageListenerService.TokenRegistrationScheduler.enqueueTokenRegistration(
                                            context,
                                            fcmToken,
                                            force = true
                                        )
                                        trySend(RegistrationResult.WaitForWorker)
                                    }
                                }
                            }

                            else -> {
                                trySend(RegistrationResult.Failure)
                            }
                        }
                    }
                    // This keeps the callback channel open so the listener can still deliver. It
                    // closes once first() below has its value and cancels collection.
                    awaitClose()
                }
            }

            val workManagerFlow = flow<Boolean?> {
                // The work is looked up by the worker class's simple name as its unique work name.
                // Each finished WorkInfo in an update yields one value.
                WorkManager.getInstance(context)
                    .getWorkInfosForUniqueWorkLiveData(FcmTokenRegistrationWorker::class.java.simpleName)
                    .asFlow()
                    .collect { workInfos ->
                        workInfos.forEach { workInfo ->
                            if (workInfo.state.isFinished) {
                                if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                                    // A succeeded job answers with its
                                    // "worker.data.key.registered" output. That output is false
                                    // when the key is absent.
                                    emit(workInfo.outputData.getBoolean("worker.data.key.registered", false))
                                } else {
                                    // Failed or cancelled work counts as not registered.
                                    emit(false)
                                }
                            }
                        }
                    }
            }

            // Whichever answers first wins: the timeout, a failed registration or the worker's outcome.
            val registered = merge(
                timeoutFlow,
                fcmRegistrationFlow.flatMapMerge { result ->
                    when (result) {
                        RegistrationResult.Failure -> flowOf<Boolean?>(false)
                        RegistrationResult.WaitForWorker -> workManagerFlow
                        is RegistrationResult.Success -> flowOf<Boolean?>(true)
                    }
                }
            ).first()
            // The first answer, whether null, false or true, is passed on unchanged as this flow's
            // only emission.
            when (registered) {
                null -> emit(null)
                false -> emit(false)
                true -> emit(true)
            }
        }
    }

    sealed class RegistrationResult {

        data object Failure : RegistrationResult()

        data object WaitForWorker : RegistrationResult()

        class Success : RegistrationResult()
    }
}
