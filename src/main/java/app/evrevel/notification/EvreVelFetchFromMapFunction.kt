/*
 * Wraps the owner's map parsing as a function taking Moshi, which invoke ignores; the calling
 * thread blocks in runBlocking until parsing returns.
 */
package app.evrevel.notification

import com.squareup.moshi.Moshi
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import ro.ixnenia.bringo.orders.fcm.evrevel.EvreVelNotification

class EvreVelFetchFromMapFunction(
  val owner: EvreVelNotification.PayloadParserFuncProviderImpl,
  val map: Map<String, String>?
) : (Moshi) -> List<EvreVelNotification> {
  /**
   * A null map is passed on to parseMapPayload unchanged; the cast checks only the List itself,
   * not its elements.
   */
  override fun invoke(p1: Moshi): List<EvreVelNotification> = runBlocking(EmptyCoroutineContext) {
    @Suppress("UNCHECKED_CAST")
    (owner.parseMapPayload(map) as List<EvreVelNotification>)
  }
}
