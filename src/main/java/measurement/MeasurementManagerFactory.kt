package measurement

import android.content.Context

class MeasurementManagerFactory(val context: Context) : (Context) -> MeasurementManagerBase {
    /**
     * The Context argument is ignored; every instance uses the constructor's context.
     */
    override fun invoke(it: Context): MeasurementManagerBase =
        MeasurementManagerImpl(context)
}
