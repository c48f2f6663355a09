package app.cache2

/**
 * The developer settings kept on the device (see [DisplayPrefs]).
 */
interface AddressSearchState {
    var orientationLocked: Boolean

    var darkModeAllowed: Boolean

    var resetCache: Boolean
}
