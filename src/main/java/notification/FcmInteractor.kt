/*
 * Push messaging contract: starting registration, the device id and registration state, and deep
 * links read from message data.
 */
package notification

import android.net.Uri
import android.os.Bundle
import kotlinx.coroutines.flow.Flow

interface FcmInteractor {
    fun extractDeepLink(data: Bundle): Uri?

    fun register()

    fun getDeviceRegistrationId(): String?

    fun registrationFlow(): Flow<Boolean>
}
