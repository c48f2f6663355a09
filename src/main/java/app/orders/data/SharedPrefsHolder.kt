/*
 * Keeps a SharedPrefsManager privately and exposes no members of its own.
 */
package app.orders.data

import app.prefs.SharedPrefsManager

class SharedPrefsHolder(
    private val sharedPrefsManager: SharedPrefsManager,
)
