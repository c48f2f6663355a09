/*
 * Supplies a Geocoder to the fragment component by building it from the application context and
 * the locale of the selected language. The factory reads both from AppComponent and resolves the
 * locale before constructing the Geocoder. DoubleCheck wraps the factory, so the Geocoder is built
 * on the first getGeocoder call and that instance is returned from then on.
 */
package app.di2

import android.location.Geocoder
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import geocoding.GeocoderModule
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext

class GeocoderHolder(
    contextHolder: AppComponent,
    geocoderModule: GeocoderModule
) : FragmentComponent() {
    /**
     * DoubleCheck caches the first result of GeocoderFactory.get, so the locale is read only once;
     * a later language change does not rebuild this Geocoder.
     */
    val geocoderProvider: dagger.internal.Provider<Geocoder> = dagger.internal.DoubleCheck.provider<Geocoder>(GeocoderFactory<Geocoder>(contextHolder, this))

    override fun getGeocoder(): Geocoder = geocoderProvider.get()

    class GeocoderFactory<T>(
        val contextHolder: AppComponent,
        holder: GeocoderHolder
    ) : dagger.internal.Provider<T> {
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            val component = contextHolder
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)
            val localeHelper = component.languagesRepositoryProvider2.get()
            val applicationContext = context.applicationContext
            // The locale is resolved synchronously before the Geocoder is built
            val locale: Locale = kotlinx.coroutines.runBlocking(EmptyCoroutineContext) { localeHelper.getSelectedLanguage().locale }
            return Geocoder(applicationContext, locale) as T
        }
    }
}
