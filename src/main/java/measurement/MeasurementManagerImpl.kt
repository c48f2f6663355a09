/*
 * Wraps the platform measurement manager returned by MeasurementManager.get for the given context
 * in the shared coroutine-based implementation.
 */
package measurement

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("NewApi", "ClassVerificationFailure")
class MeasurementManagerImpl(context: Context) :
    MeasurementManagerImplCommon(MeasurementManager.get(context))
