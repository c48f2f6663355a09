package app.events

/**
 * Actions of the products list screen.
 */
sealed class ProductsListAction {
    /** Leave the list. */
    data object NavigateUp : ProductsListAction()
}
