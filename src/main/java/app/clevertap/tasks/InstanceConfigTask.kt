/*
 * Saves the settings returned by the instance config's c() into ConfigStore, using the given app
 * context, when the task is called.
 */
package app.clevertap.tasks

import android.content.Context
import com.clevertap.android.sdk.CleverTapInstanceConfig
import configstore.ConfigStore
import java.util.concurrent.Callable

class InstanceConfigTask(
    private val appContext: Context,
    private val config: CleverTapInstanceConfig
) : Callable<Unit> {
    override fun call() {
        val settings = config.c()
        ConfigStore.save(appContext, settings)
    }
}
