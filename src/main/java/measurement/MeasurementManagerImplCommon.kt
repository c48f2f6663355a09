package measurement

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.net.Uri
import android.view.InputEvent

import executors.CallbackExecutor
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import receivers.ContinuationOutcomeReceiver

@SuppressLint("NewApi", "ClassVerificationFailure")
open class MeasurementManagerImplCommon(val mMeasurementManager: MeasurementManager) :
    MeasurementManagerBase() {

    override suspend fun deleteRegistrations(deletionRequest: DeletionRequest) {
        throw NotImplementedError()
    }

    /**
     * Suspends until the receiver resumes the continuation; each call gets its own
     * CallbackExecutor and receiver.
     */
    override suspend fun getMeasurementApiStatus(): Int {
        return suspendCancellableCoroutine { continuation ->
            mMeasurementManager.getMeasurementApiStatus(CallbackExecutor(),
                ContinuationOutcomeReceiver(continuation))
        }
    }

    /**
     * Returns only after the platform callback resumes the continuation; the resumed value is
     * discarded, and event may be null.
     */
    override suspend fun registerSource(uri: Uri, event: InputEvent?) {
        suspendCancellableCoroutine<Any> { continuation ->
            mMeasurementManager.registerSource(uri, event, CallbackExecutor(),
                ContinuationOutcomeReceiver(continuation))
        }
    }

    override suspend fun registerSource(request: SourceRegistrationRequest) {
        coroutineScope {
            throw NotImplementedError()
        }
    }

    override suspend fun registerTrigger(uri: Uri) {
        // Same callback pattern as registerSource; the result value is ignored.
        suspendCancellableCoroutine<Any> { continuation ->
            mMeasurementManager.registerTrigger(uri, CallbackExecutor(),
                ContinuationOutcomeReceiver(continuation))
        }
    }

    override suspend fun registerWebSource(request: WebSourceRegistrationRequest) {
        throw NotImplementedError()
    }

    override suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest) {
        throw NotImplementedError()
    }

}
