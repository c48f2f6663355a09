package app.pager2

// Pagination progress of the pager: scroll progress of the current page, the page count and the
// index of the current page. PaginationState starts it at (0f, 1, 0): one page, the first, unscrolled.
data class PaginationData(
    val progress: Float,
    val pageCount: Int,
    val currentPage: Int
)
