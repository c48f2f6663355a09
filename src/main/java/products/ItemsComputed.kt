/*
 * Immutable holder for a total, code and id lists, and two optional strings.
 */
package products

data class ItemsComputed(
    val total: Int,
    val variantCodes: List<String>,
    val productIds: List<String>,
    val queryId: String?,
    val indexName: String?,
)
