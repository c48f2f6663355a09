// Stand-in for the Smartlook SDK (not served by any registry): keeps the user, preferences and
// recording state in memory and records nothing.
package com.smartlook.android.core.api

import com.smartlook.android.core.api.enumeration.Status
import com.smartlook.android.core.video.annotation.RenderingMode

class Smartlook private constructor() {
    val user = User()
    val preferences = Preferences()
    val state = State()

    /** Marks recording as running. */
    fun start() {
        state.status = Status.Recording
    }

    /** Marks recording as stopped. */
    fun stop() {
        state.status = Status.NotRecording(Status.NotRecording.Cause.STOPPED)
    }

    /** Remembers the screen the user entered last. */
    fun trackNavigationEnter(name: String) {
        state.lastScreen = name
    }

    class User {
        var session = Session()
            private set
        var email: String? = null
        var identifier: String? = null
        var name: String? = null

        /** Forgets the user's data and starts a new session. */
        fun openNew() {
            email = null
            identifier = null
            name = null
            val listeners = session.listeners
            session = Session().also { it.listeners.addAll(listeners) }
        }
    }

    class Preferences {
        var renderingMode: RenderingMode? = RenderingMode.NATIVE
    }

    class State {
        var status: Status = Status.NotRecording(Status.NotRecording.Cause.NOT_STARTED)
        var lastScreen: String? = null
    }

    companion object {
        @JvmStatic
        val instance: Smartlook by lazy { Smartlook() }
    }
}
