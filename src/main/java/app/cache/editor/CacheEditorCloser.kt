/*
 * Adapts a cache editor into an IOException handler that calls the editor's c while holding the
 * cache's monitor.
 */
package app.cache.editor

import java.io.IOException

import okhttp3.internal.cache.DiskLruCache

class CacheEditorCloser(
    private val cache: DiskLruCache,
    private val editor: DiskLruCache.Editor,
) : (IOException) -> Unit {
    override fun invoke(it: IOException) {
        synchronized(cache) {
            editor.c()
        }
    }
}
