/*
 * Bridges the platform's callback-based measurement API to the suspending androidx
 * MeasurementManager contract. Each supported call suspends the coroutine. It hands the platform
 * service a direct executor, Runnable::run, so the callback runs on whatever thread delivers it.
 * It also hands over an OutcomeReceiver built from the continuation, which resumes with the result
 * or throws the reported error. Deletion and web registration calls throw NotImplementedError
 * instead.
 */
package measurement

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.net.Uri
import android.view.InputEvent

import androidx.core.os.asOutcomeReceiver
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

@SuppressLint("NewApi", "ClassVerificationFailure")
open class MeasurementManagerImplCommon(val mMeasurementManager: MeasurementManager) :
    androidx.privacysandbox.ads.adservices.measurement.MeasurementManager() {

    override suspend fun deleteRegistrations(deletionRequest: DeletionRequest) {
        throw NotImplementedError()
    }

    /**
     * Suspends until the receiver resumes the continuation; each call gets its own
     * executor and receiver.
     */
    override suspend fun getMeasurementApiStatus(): Int {
        return suspendCancellableCoroutine { continuation ->
            mMeasurementManager.getMeasurementApiStatus(Runnable::run,
                continuation.asOutcomeReceiver())
        }
    }

    override suspend fun registerSource(uri: Uri, event: InputEvent?) {
        // The type argument Any matches the receiver's Object result type, and the result is
        // discarded; a null event is passed through unchanged.
        suspendCancellableCoroutine<Any> { continuation ->
            mMeasurementManager.registerSource(uri, event, Runnable::run,
                continuation.asOutcomeReceiver())
        }
    }

    override suspend fun registerTrigger(uri: Uri) {
        // Like registerSource, this suspends until the receiver reports success or an error, and
        // the Any result is dropped.
        suspendCancellableCoroutine<Any> { continuation ->
            mMeasurementManager.registerTrigger(uri, Runnable::run,
                continuation.asOutcomeReceiver())
        }
    }

    override suspend fun registerWebSource(request: WebSourceRegistrationRequest) {
        throw NotImplementedError()
    }

    override suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest) {
        throw NotImplementedError()
    }

}
