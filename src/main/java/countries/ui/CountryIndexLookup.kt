package countries.ui

class CountryIndexLookup(
    val countries: List<*>
) : (Int) -> Any? {
    /**
     * An index outside the list still throws, because the list is read first.
     */
    override fun invoke(index: Int): Any? {
        // Every item shares the null content type; the lookup only checks the index
        countries[index]
        return null
    }

}
