/*
 * Wraps the platform measurement system service, passed through StateHelpers.asMeasurementManager,
 * in the shared coroutine-based measurement implementation.
 */
package measurement

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context

import account.StateHelpers

@SuppressLint("NewApi", "ClassVerificationFailure")
class ExtensionsMeasurementManagerImpl(context: Context) :
    MeasurementManagerImplCommon(StateHelpers.asMeasurementManager(context.getSystemService(MeasurementManager::class.java)))
