package favourites

/** The list a product card is shown in: the ids of the products listed with it. */
class ListingSource(val itemIds: List<String>)
