/*
 * Holds one review's star rating, comment, author nickname and creation time as text.
 */
package app.orders.mapping

data class ReviewBo(
    val stars: Float,
    val comment: String,
    val nickname: String,
    val createdAt: String
)
