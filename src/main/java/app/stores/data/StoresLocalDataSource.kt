/*
 * Reads from shared preferences whether the flash-cart notice was shown. The flag defaults to
 * false until StoreHomeViewModel stores true under the same key.
 */
package app.stores.data

import app.prefs.SharedPrefsManager

class StoresLocalDataSource(val sharedPrefsManager: SharedPrefsManager) {

    fun isFlashCartInfoShown(): Boolean {
        return sharedPrefsManager.preferences.getBoolean(
            "orders_flash_cart_info_shown",
            false
        )
    }
}
