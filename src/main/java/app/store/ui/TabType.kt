package app.store.ui

/**
 * The tabs of the store home screen.
 */
enum class TabType {
    STORES,
    CATEGORIES,
    CAMPAIGNS,
    HISTORY,
    FAVOURITES,
}
