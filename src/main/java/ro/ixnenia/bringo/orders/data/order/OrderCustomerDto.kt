/*
 * Holds a customer's id, names, optional email and a fraud flag, and derives a display name and
 * initials from the names, skipping blank ones.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderCustomerDto(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val email: String? = null,
    val sgrFraud: Boolean = false
) {
    /**
     * Joins the names that aren't blank with one space, untrimmed: "Ana" and " " give "Ana", and
     * two blank names give an empty string.
     */
    val fullName: String
        get() = listOf(firstName, lastName)
            .filter { it.trim().isNotEmpty() }
            .joinToString(separator = " ")

    // Uppercased first letters of the non-blank names, each followed by a dot.
    val initials: String
        get() = listOfNotNull(
            firstName.trim().takeIf { it.isNotEmpty() }?.get(0),
            lastName.trim().takeIf { it.isNotEmpty() }?.get(0)
            )
            .joinToString(separator = ".", postfix = ".")
            .uppercase()
}
