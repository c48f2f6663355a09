package app.paging

import mapper.list.Mapper
import mapper.list.asListMapper
import ro.ixnenia.bringo.common.data.paging.AppPageItems
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse

/**
 * Maps the items of one page with the given mapper. The result holds only the mapped items; a
 * page without items gives null.
 */
suspend fun <D : Any, B> AppPagedResponse<D>.map(mapper: Mapper<D, B>): AppPageItems<B>? =
    getEmbedded()?.items?.let { AppPageItems(mapper.asListMapper()(it)) }
