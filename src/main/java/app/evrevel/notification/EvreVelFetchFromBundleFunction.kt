/*
 * Wraps the owner's Bundle parsing as a function taking Moshi, which invoke ignores; the calling
 * thread blocks in runBlocking until parsing returns.
 */
package app.evrevel.notification

import android.os.Bundle
import com.squareup.moshi.Moshi
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import ro.ixnenia.bringo.orders.fcm.evrevel.EvreVelNotification

class EvreVelFetchFromBundleFunction(
  val owner: EvreVelNotification.PayloadParserFuncProviderImpl,
  val extras: Bundle
) : (Moshi) -> List<EvreVelNotification> {
  override fun invoke(p1: Moshi): List<EvreVelNotification> = runBlocking(EmptyCoroutineContext) {
    // The cast checks only that the result is a List, so wrong element types fail later, when
    // elements are read.
    @Suppress("UNCHECKED_CAST")
    (owner.parseBundlePayload(extras) as List<EvreVelNotification>)
  }
}
