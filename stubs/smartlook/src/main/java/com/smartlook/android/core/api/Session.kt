// Stand-in for the Smartlook SDK (not served by any registry): a recording session and its
// listeners, kept in memory; no recording is made and no URL is ever produced.
package com.smartlook.android.core.api

import java.net.URL

class Session {
    val listeners: MutableSet<Listener> = LinkedHashSet()

    interface Listener {
        fun onUrlChanged(url: URL)
    }
}
