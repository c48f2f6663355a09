/*
 * A function object that ignores its Context argument and builds a fresh MeasurementManagerImpl
 * from the stored context.
 */
package measurement

import android.content.Context
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

class MeasurementManagerFactory(val context: Context) : (Context) -> MeasurementManager {
    override fun invoke(it: Context): MeasurementManager =
        MeasurementManagerImpl(context)
}
