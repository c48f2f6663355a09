package app.addresses.ui

import maps.Builder

/**
 * Each call changes nothing, so invoking it repeatedly has no effect.
 */
class CameraStateInit : Function1<Builder, Unit> {
    // Leaves the camera position state at its defaults.
    override fun invoke(builder: Builder) {
    }
}
