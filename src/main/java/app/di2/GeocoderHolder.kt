package app.di2

import android.location.Geocoder
import geocoding.GeocoderModule
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext

class GeocoderHolder(
    contextHolder: AppComponent,
    geocoderModule: GeocoderModule
) : GeocoderSource() {
    /**
     * Every getGeocoder call goes through this provider. GeocoderFactory builds each Geocoder with
     * the locale current at build time, and that Geocoder keeps it afterwards.
     */
    val geocoderProvider: vr.e_2<Geocoder> = vr.b_2.b(GeocoderFactory(contextHolder, this))

    override fun getGeocoder(): Geocoder = geocoderProvider.get()

    class GeocoderFactory<T>(
        val contextHolder: AppComponent,
        holder: GeocoderHolder
    ) : vr.e_2<T> {
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            val component = contextHolder
            val context = component.applicationContextModule.context
            val localeHelper = component.localeHelperProvider.get()
            val applicationContext = context.applicationContext
            // The locale is resolved synchronously before the Geocoder is built
            val locale: Locale = jx.i_2.d(EmptyCoroutineContext) { localeHelper.getLocale() }
            return Geocoder(applicationContext, locale) as T
        }
    }
}
