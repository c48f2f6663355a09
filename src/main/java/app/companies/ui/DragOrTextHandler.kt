/*
 * Handles one input in one of two ways, chosen by type. With 0, it stores a String into a
 * MutableState. With any other type, it treats the input as a Float drag distance for the j0.a1_2
 * held in target. The drag path negates the distance and adds it to state.g. Once more than 0.5 is
 * pending, it applies a new layout result through state.f and updates the prefetch handles for the
 * scroll direction. Any leftover above 0.5 is taken back out of the returned value.
 */
package app.companies.ui

import androidx.compose.runtime.MutableState
import kotlin.math.abs

/**
 * target is cast to MutableState<String> when type is 0 and to j0.a1_2 otherwise; a mismatch
 * throws ClassCastException on the first call.
 */
class DragOrTextHandler(
    val target: Any,
    val type: Int,
) : (Any?) -> Any {

    /**
     * Returns Unit for type 0; otherwise returns the negated remaining delta, which is zero when
     * the checks below block the drag.
     */
    override fun invoke(diff: Any?): Any {
        return when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<String>).value = diff as String
                Unit
            }
            else -> {
                val state = target as j0.a1_2
                val prefetchStrategy = state.p
                val prefetchState = state.a
                val prefetchingEnabled = state.i
                var delta = -(diff as Float)
                // A negative delta needs state.c() to be true and a positive one needs state.b()
                // to be true; otherwise delta is zeroed and nothing else runs, while a zero delta
                // still goes to the else branch.
                if (delta < 0f && !state.c() || delta > 0f && !state.b()) {
                    delta = 0f
                } else {
                    // If more than 0.5 is already pending in state.g on entry, f0.d_2.c is called
                    // with a message and processing continues.
                    if (!(abs(state.g) <= 0.5f)) {
                        f0.d_2.c("entered drag with non-zero pending scroll")
                    }
                    state.g += delta
                    // Small moves only accumulate: with 0.3 pending and a delta of -0.1, state.g
                    // becomes 0.2 and no layout is computed.
                    if (abs(state.g) > 0.5f) {
                        val pendingScroll = state.g
                        val intDelta = lu.c_2.b(pendingScroll)
                        // The current layout is read from state.e, cast to n1.p3_2, and asked
                        // through j for a result, using intDelta and the negation of state.b.
                        val layoutInfo = (state.e as n1.p3_2).value as j0.h0_2
                        var result = layoutInfo.j(intDelta, !state.b)
                        // When state.c holds a second layout, it must also return a result for
                        // intDelta; if it returns null, the main result is dropped too and the
                        // null branch runs.
                        if (result != null) {
                            val approachLayoutInfo = state.c
                            if (approachLayoutInfo != null) {
                                val approachResult = approachLayoutInfo.j(intDelta, true)
                                if (approachResult != null) {
                                    state.c = approachResult
                                } else {
                                    result = null
                                }
                            }
                        }
                        if (result != null) {
                            // The result is applied and f60.m_2.b(state.r) is called before
                            // consumed is taken, so consumed is the pending value minus whatever
                            // state.g holds after these calls.
                            state.f(result, state.b, true)
                            f60.m_2.b(state.r)
                            val consumed = pendingScroll - state.g
                            if (prefetchingEnabled) {
                                val handles = prefetchState.b
                                if (result.i().isNotEmpty()) {
                                    // A negative consumed counts as forward; a consumed of 0
                                    // counts as backward.
                                    val scrollingForward = consumed < 0f
                                    val lineToPrefetch = j0.a_2.b(result, scrollingForward)
                                    val closestIndex = j0.a_2.a(result, scrollingForward)
                                    // Prefetch work runs only when result.i() is not empty and
                                    // closestIndex lies in [0, result.f()).
                                    if (closestIndex >= 0 && closestIndex < result.f()) {
                                        // A new, non-negative line replaces the recorded one. All
                                        // handles are cancelled if the direction flipped, then the
                                        // direction and line are stored, handles.j() runs, and the
                                        // handles from prefetchStrategy.a go to handles.f at index
                                        // handles.c.
                                        if (lineToPrefetch != prefetchState.a && lineToPrefetch >= 0) {
                                            if (prefetchState.c != scrollingForward) {
                                                val content = handles.a
                                                val count = handles.c
                                                for (index in 0 until count) {
                                                    (content[index] as androidx.compose.foundation.lazy.layout.m_2.b_2)
                                                        .cancel()
                                                }
                                            }
                                            prefetchState.c = scrollingForward
                                            prefetchState.a = lineToPrefetch
                                            handles.j()
                                            val newHandles = prefetchStrategy.a(lineToPrefetch)
                                            handles.f(handles.c, newHandles)
                                        }
                                        if (scrollingForward) {
                                            val lastItem = result.i().last() as j0.p_2
                                            // lastItem.a() packs two 32-bit values in a Long;
                                            // Vertical takes the low half and any other
                                            // orientation takes the high half as mainAxisSize.
                                            val mainAxisSize = (if (result.a() == c0.c3_2.Vertical) {
                                                lastItem.a() and 0xffffffffL
                                            } else {
                                                lastItem.a() shr 32
                                            }).toInt()
                                            val spacing = result.g()
                                            // Forward: d() runs on every handle when
                                            // d0.d_2.a(lastItem, orientation) + mainAxisSize +
                                            // spacing - result.e() is below -consumed; for
                                            // example, 100 + 40 + 8 - 150 = -2 is below 5 when
                                            // consumed is -5.
                                            if (d0.d_2.a(lastItem, result.a()) + mainAxisSize + spacing - result.e() < -consumed) {
                                                val content = handles.a
                                                val count = handles.c
                                                for (index in 0 until count) {
                                                    (content[index] as androidx.compose.foundation.lazy.layout.m_2.b_2).d()
                                                }
                                            }
                                        } else {
                                            val firstItem = result.i().first() as j0.p_2
                                            // Backward: d() runs on every handle when result.h()
                                            // minus d0.d_2.a of the first item is below consumed.
                                            if (result.h() - d0.d_2.a(firstItem, result.a()) < consumed) {
                                                val content = handles.a
                                                val count = handles.c
                                                for (index in 0 until count) {
                                                    (content[index] as androidx.compose.foundation.lazy.layout.m_2.b_2).d()
                                                }
                                            }
                                        }
                                    }
                                }
                                // consumed is stored in prefetchState.e whenever prefetching is
                                // enabled, even if no handle changed.
                                prefetchState.e = consumed
                            }
                        } else {
                            // For a null result, state.j?.g() is called and the same prefetch
                            // steps run against state.g() instead of a new result.
                            state.j?.g()
                            val consumed = pendingScroll - state.g
                            val currentInfo = state.g()
                            if (prefetchingEnabled) {
                                val handles = prefetchState.b
                                if (currentInfo.i().isNotEmpty()) {
                                    val scrollingForward = consumed < 0f
                                    val lineToPrefetch = j0.a_2.b(currentInfo, scrollingForward)
                                    val closestIndex = j0.a_2.a(currentInfo, scrollingForward)
                                    if (closestIndex >= 0 && closestIndex < currentInfo.f()) {
                                        if (lineToPrefetch != prefetchState.a && lineToPrefetch >= 0) {
                                            if (prefetchState.c != scrollingForward) {
                                                val content = handles.a
                                                val count = handles.c
                                                for (index in 0 until count) {
                                                    (content[index] as androidx.compose.foundation.lazy.layout.m_2.b_2)
                                                        .cancel()
                                                }
                                            }
                                            prefetchState.c = scrollingForward
                                            prefetchState.a = lineToPrefetch
                                            handles.j()
                                            val newHandles = prefetchStrategy.a(lineToPrefetch)
                                            handles.f(handles.c, newHandles)
                                        }
                                        if (scrollingForward) {
                                            val lastItem = currentInfo.i().last() as j0.p_2
                                            val mainAxisSize = (if (currentInfo.a() == c0.c3_2.Vertical) {
                                                lastItem.a() and 0xffffffffL
                                            } else {
                                                lastItem.a() shr 32
                                            }).toInt()
                                            val spacing = currentInfo.g()
                                            if (d0.d_2.a(lastItem, currentInfo.a()) + mainAxisSize + spacing - currentInfo.e() < -consumed) {
                                                val content = handles.a
                                                val count = handles.c
                                                for (index in 0 until count) {
                                                    (content[index] as androidx.compose.foundation.lazy.layout.m_2.b_2).d()
                                                }
                                            }
                                        } else {
                                            val firstItem = currentInfo.i().first() as j0.p_2
                                            if (currentInfo.h() - d0.d_2.a(firstItem, currentInfo.a()) < consumed) {
                                                val content = handles.a
                                                val count = handles.c
                                                for (index in 0 until count) {
                                                    (content[index] as androidx.compose.foundation.lazy.layout.m_2.b_2).d()
                                                }
                                            }
                                        }
                                    }
                                }
                                prefetchState.e = consumed
                            }
                        }
                    }
                    // Any leftover above 0.5 is removed from delta and cleared. For example, diff
                    // 2f gives a delta of -2f; with -1.2f left over, delta becomes -0.8f and 0.8f
                    // is returned, while -0.3f left over keeps delta at -2f and returns 2f.
                    if (!(abs(state.g) <= 0.5f)) {
                        delta -= state.g
                        state.g = 0f
                    }
                }
                -delta
            }
        }
    }
}
