package address

/**
 * One named part of a maps address (street number, route, locality...), with the kinds it counts as.
 */
interface AddressComponent {
    val longName: String?
    val shortName: String?
    val types: List<String>?
}
