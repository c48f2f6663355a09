package app.pagination

import ro.ixnenia.bringo.common.data.paging.AppPageItems

/**
 * One page of a paged server list: its number, the total number of items and the items. The
 * concrete responses give the three back through the getters; [data], [currentPage] and
 * [totalItems] are what the paging source reads.
 */
abstract class PagedResponse<T>(page: Int, total: Int, embedded: AppPageItems<T>) {
    abstract fun getPage(): Int

    abstract fun getTotal(): Int

    abstract fun getEmbedded(): AppPageItems<T>

    /** The items of this page, without null entries. */
    val data: List<Any> get() = getEmbedded().items.filterNotNull()

    val currentPage: Int get() = getPage()

    val totalItems: Int get() = getTotal()
}
