/*
 * Holds d_2 entries in a list starting with sixteen slots; a hands each stored entry, with the
 * given rect, to e3.a in turn.
 */
package m0

import androidx.compose.ui.geometry.Rect

internal class c_2 : a_2 {
    val a = p1.c_2<d_2>(arrayOfNulls(16))

    override suspend fun a(localRect: Rect?) {
        val requests = a.a
        val size = a.c
        for (i in 0 until size) {
            e3.a(requests[i] as d_2) { localRect }
        }
    }
}
