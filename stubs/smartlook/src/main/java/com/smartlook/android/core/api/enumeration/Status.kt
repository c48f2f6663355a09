// Stand-in for the Smartlook SDK (not served by any registry): the recording status.
package com.smartlook.android.core.api.enumeration

sealed class Status {
    object Recording : Status()

    class NotRecording(val cause: Cause) : Status() {
        enum class Cause {
            NOT_STARTED,
            STOPPED,
            PROJECT_LIMIT_REACHED,
            STORAGE_LIMIT_REACHED,
        }
    }
}
