/*
 * Lazily fills in the identity and cache on a shared DeviceInfoHolder when called. Each is built
 * only if it is still null, and each new value is saved through storage.promoState.persist, so
 * running the task again leaves values that are already set untouched.
 */
package app.clevertap.tasks

import java.util.concurrent.Callable
import localstore.DeviceCache
import localstore.DeviceInfoHolder
import manager.ProfileManager
import profile.ProfileHelper

class DeviceInfoInitTask(
    private val storage: CoreServices,
    private val deviceInfo: DeviceInfoHolder,
    deviceUtils: DeviceUtils,
    private val helper: ProfileHelper,
    private val deviceId: String,
    private val accountId: String,
    private val profileManager: ProfileManager
) : Callable<Void?> {
    override fun call(): Void? {
        val config = storage.promoState
        val context = storage.context

        // The identity is set on the holder before profileManager.load() is called and before it
        // is saved.
        if (deviceInfo.identity == null) {
            val identity = DeviceUtils.identity(context, helper, deviceId, accountId)
            deviceInfo.identity = identity
            profileManager.load()
            config.persist.save(identity)
        }

        if (deviceInfo.cache == null) {
            // The cache is filled from whatever readCache returns for this key.
            val cacheKey = DeviceUtils.buildKey(2, deviceId, accountId)
            val cache = DeviceCache(DeviceUtils.readCache(context, cacheKey))
            deviceInfo.cache = cache
            config.persist.save(cache)
        }

        return null
    }
}
