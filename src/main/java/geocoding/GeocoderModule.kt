package geocoding

/**
 * Module instance handed to each language component; it carries no state of its own.
 */
class GeocoderModule
