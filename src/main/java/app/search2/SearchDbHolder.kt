package app.search2

import ro.ixnenia.bringo.search.data.db.DbService

/**
 * Holds the search database service.
 */
class SearchDbHolder(
    val db: DbService,
)
