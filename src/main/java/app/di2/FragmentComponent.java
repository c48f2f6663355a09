/*
 * Declares an abstract generated component that combines the geocoder provider and language
 * component contracts.
 */
package app.di2;

import app.languages3.LanguageComponent;
import app.location2.GeocoderProvider;

public abstract class FragmentComponent implements
        dagger.hilt.internal.GeneratedComponent,
        GeocoderProvider,
        LanguageComponent {
}
