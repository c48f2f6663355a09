package app.addresses.ui

import android.location.Location

/** Location callback that ignores every update. */
class LocationConsumer : (Location) -> Unit {
    /**
     * The body is empty, so no location is stored or forwarded.
     */
    override fun invoke(location: Location) {
    }
}
