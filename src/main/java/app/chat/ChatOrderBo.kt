/*
 * Holds one order's chat settings, such as its room id, support-call options and whether chatting
 * is allowed.
 */
package app.chat

data class ChatOrderBo(
  val roomId: String,
  val salesOrderId: Long,
  val orderDeliveryId: Long,
  val userId: Long,
  val coordinator: String?,
  val callSupportEnabled: Boolean,
  val callSupportPhoneNumber: String?,
  val canChat: Boolean,
  val tokens: List<String>,
  val vendorName: String?,
)
