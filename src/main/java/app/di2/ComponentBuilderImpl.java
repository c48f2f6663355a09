package app.di2;

import app.languages3.LanguageComponent;
import geocoding.GeocoderModule;

public final class ComponentBuilderImpl implements LanguageComponent.Builder {
    public final AppComponent singletonComponent;

    public ComponentBuilderImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /**
     * Each build() creates a new GeocoderHolder with its own new GeocoderModule. Only the singleton
     * component is shared between builds.
     */
    @Override
    public final GeocoderHolder build() {
        GeocoderModule module = new GeocoderModule();
        AppComponent appComponent = this.singletonComponent;
        return new GeocoderHolder(appComponent, module);
    }
}
