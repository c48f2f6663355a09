package formatting

import ro.ixnenia.bringo.addresses.data.AddressBo

/**
 * Address texts for lists and fields: the title is the street with its number (after
 * [floorText], the street-number prefix, when given); the subtitle is "postCode city".
 */
object AddressFormatter {

    fun formatTitle(source: AddressBo, floorText: String? = null, insertComma: Int = 0): String {
        val number = source.streetNumber.takeIf { it.isNotBlank() }
            ?.let { listOfNotNull(floorText?.takeIf { p -> p.isNotBlank() }, it).joinToString(" ") }
        // A positive insertComma puts a comma between the street and its number.
        return listOfNotNull(source.street.takeIf { it.isNotBlank() }, number)
            .joinToString(if (insertComma > 0) ", " else " ")
            .trim()
    }

    // reverseOrder puts the title first, giving the whole address on one line.
    fun formatSubtitle(source: AddressBo, floorText: String? = null, reverseOrder: Boolean = false): String {
        val place = listOf(source.postCode, source.city).filter { it.isNotBlank() }.joinToString(" ")
        if (!reverseOrder) return place
        return listOf(formatTitle(source, floorText), place).filter { it.isNotBlank() }.joinToString(", ")
    }

    fun format(source: AddressBo, floorText: String? = null, insertComma: Int = 0): String =
        listOf(formatTitle(source, floorText, insertComma), formatSubtitle(source))
            .filter { it.isNotBlank() }
            .joinToString(", ")
}

// The title, or with reverseOrder the whole address (as AddressFormatter.formatSubtitle).
fun AddressBo.formatAddress(floorText: String? = null, reverseOrder: Boolean = false): String =
    if (reverseOrder) AddressFormatter.formatSubtitle(this, floorText, true) else AddressFormatter.formatTitle(this, floorText)
