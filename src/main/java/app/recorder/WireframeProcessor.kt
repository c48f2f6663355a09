/*
 * Turns views into wireframe frames and feeds them to listeners, the frame buffer and a screenshot
 * worker, through shared state in CaptureConfig and its offsets. snapshotView stores or removes
 * one ViewNode per view in the shared node map and sets the dirty flag when that map changes.
 * updateOrientation records the display rotation and a timestamp. processFrame then sorts the
 * stored nodes, anchors coordinates to the first one, fills unbounded edges, shifts new nodes by
 * the anchor offset and builds a one-root ViewFrame. Outside WIREFRAME mode it pairs consecutive
 * frames, hands the second to a worker thread and holds one more frame while that pair is in
 * progress.
 */
package app.recorder

import android.content.Context
import android.graphics.Rect
import android.view.Surface
import android.view.View
import android.view.WindowManager
import app.capture.CaptureState
import app.capture.Preprocess
import app.capture.Process
import app.capture.TaskWorker
import app.capture.ViewMatcher
import app.capture.removeMatching
import app.common.SolidColor
import app.hittest.HitTestHelper
import app.hittest.MdcState
import app.hittest.OffsetFunction
import app.hittest.ProductsPromoState
import app.hittest.QueueEntryFilter
import app.hittest.ViewDepthComparator
import app.model.Wireframe.ViewFrame
import app.model.Wireframe.ViewFrame.ViewRoot
import app.model.Wireframe.ViewFrame.ViewRoot.ViewNode
import app.model.Wireframe.ViewFrame.ViewRoot.ViewNode.Skeleton.Mask
import app.reflect.ProductVariantBo
import app.reflect.ReflectHelper
import app.reflect.ViewTraverser
import app.registry.ListenerRegistry
import app.stats.FrameStats
import app.traversal.VisibilityCallback
import app.traversal.VisibilityHelper
import com.smartlook.android.R
import kotlin.jvm.internal.Ref

internal class WireframeProcessor {

    /**
     * Maps the default display rotation to an orientation and stamps offsets.timestamp, which
     * processFrame copies into the next ViewRoot. It does nothing when the mode is NONE.
     */
    fun updateOrientation() {
        with(CaptureConfig) {
            if (mode == CaptureMode.NONE) {
                return
            }
            with(offsets) {
                // requireNotNull throws IllegalArgumentException when no context is set, so this
                // needs a context assigned first.
                val ctx = requireNotNull(context)
                timestamp = System.currentTimeMillis()
                val windowManager = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                rotation = when (windowManager.defaultDisplay.rotation) {
                    Surface.ROTATION_90 -> ViewRoot.Orientation.LANDSCAPE
                    Surface.ROTATION_180 -> ViewRoot.Orientation.PORTRAIT_REVERSED
                    Surface.ROTATION_270 -> ViewRoot.Orientation.LANDSCAPE_REVERSED
                    else -> ViewRoot.Orientation.PORTRAIT
                }
                // Clears the change flag. snapshotView sets it again when the node map changes,
                // and processFrame notifies listeners only while it is set.
                dirty = false
            }
            if (mode == CaptureMode.WIREFRAME_SCREENSHOT) {
                return
            }
        }
    }

    /**
     * Builds a ViewNode for one view and stores or removes it in offsets.nodes. Returns the flag
     * left by VisibilityCallback after walking the node, or true when no node was built or the
     * mode is NONE.
     */
    fun snapshotView(view: View): Boolean {
        with(CaptureConfig) {
            if (mode == CaptureMode.NONE) {
                return true
            }
            with(offsets) {
                val viewMap = nodes
                // counterB counts calls and timestampA sums their elapsed nanoseconds.
                // processFrame reports both in FrameStats and then zeroes them.
                MdcState.counterB += 1
                val start = System.nanoTime()
                val snapshot = try {
                    // When pending is set, the hit-test queue is filtered and re-sorted by view
                    // depth once, before any skeleton is built.
                    if (HitTestHelper.pending) {
                        HitTestHelper.pending = false
                        HitTestHelper.queue.removeAll(QueueEntryFilter)
                        HitTestHelper.queue.sortWith(ViewDepthComparator())
                    }

                    // hidden views only count while a visibility animation is running
                    if (view.visibility != View.VISIBLE && view.getTag(R.id.sl_tag_running_visibility_animation) != true) {
                        null
                    } else if (view.alpha == 0F) {
                        // A fully transparent view, or one HitTestHelper skips, yields a null
                        // node. That removes any node stored for the view earlier.
                        null
                    } else if (HitTestHelper.shouldSkip(view)) {
                        null
                    } else {
                        val layoutParams = view.layoutParams as? WindowManager.LayoutParams
                        val maskList = mutableListOf<Mask>()
                        val location = HitTestHelper.locationCache
                        // getLocationOnScreen writes into the shared locationCache array, which is
                        // read at once. For example, a 300x200 view at (40,60) gives basicBounds
                        // Rect(40,60,340,260).
                        view.getLocationOnScreen(location)
                        val basicBounds = Rect(0, 0, view.width, view.height)
                            .apply { offset(location[0], location[1]) }
                        // A window with FLAG_DIM_BEHIND and a positive dimAmount gets a dim mask,
                        // and its bounds run to Int.MAX_VALUE on the right and bottom.
                        // processFrame later replaces those sentinel edges with the anchor frame's
                        // edges.
                        val extendedBounds = if (layoutParams != null && (layoutParams.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND == WindowManager.LayoutParams.FLAG_DIM_BEHIND) && layoutParams.dimAmount > 0F) {
                            // The mask colour keeps only an alpha byte of dimAmount times 255; for
                            // example, 0.5 gives 127 shl 24. The mask rect is unbounded on all
                            // four sides, and the last argument is true only for a dimAmount of
                            // exactly 1.
                            maskList.add(Mask(Mask.MaskType.GENERAL, SolidColor((layoutParams.dimAmount * 0xFF).toInt() shl 24), Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE), null, null, layoutParams.dimAmount == 1F))
                            Rect(location[0], location[1], Int.MAX_VALUE, Int.MAX_VALUE)
                        } else {
                            Rect(basicBounds)
                        }
                        val type = HitTestHelper.createSkeleton(view, basicBounds, basicBounds, 1F, 1F)
                        val id = ProductVariantBo.viewId(view)
                        val masks = if (maskList.isEmpty()) null else maskList
                        val extras = listOf(type)
                        val opts = ReflectHelper.typeName(view)
                        ViewNode(id, extendedBounds, masks, extras, opts)
                    }
                } finally {
                    val end = System.nanoTime()
                    MdcState.timestampA += end - start
                }
                // The map changes only when the new node differs from the stored one by equals,
                // and a null node removes the entry.
                val currentSnapshot = viewMap[view]
                if (currentSnapshot != snapshot) {
                    if (snapshot != null) {
                        viewMap[view] = snapshot
                    } else {
                        viewMap.remove(view)
                    }
                    // If the replaced node was the anchor, the offset is cleared. processFrame
                    // then re-anchors on the new first node instead of shifting by a stale offset.
                    if (currentSnapshot === anchor) {
                        offset.set(0, 0)
                        anchor = null
                    }
                    // The old node leaves the visited set, so it no longer counts as already
                    // shifted.
                    currentSnapshot?.let { visited.remove(it) }
                    dirty = true
                }

                // hand the updated node to the screenshot pipeline
                if (mode == CaptureMode.WIREFRAME_SCREENSHOT) {
                    // Tasks matching this view are removed first, then a Snapshot task is
                    // appended, even when the node is null.
                    with(state.entries) {
                        removeMatching(ViewMatcher(view))
                        add(CaptureState.Task.Snapshot(view, snapshot))
                    }
                }
                if (snapshot != null) {
                    // visible starts true, and VisibilityCallback can clear it while
                    // VisibilityHelper walks the node.
                    val visible = Ref.BooleanRef()
                    visible.element = true
                    VisibilityHelper.traverse(snapshot, VisibilityCallback(visible))
                    return visible.element
                } else {
                    return true
                }
            }
        }
    }

    /**
     * True when every registered listener reports ready, including when none are registered.
     */
    fun allListenersReady(): Boolean {
        return ListenerRegistry.set.all { it.isReady() }
    }

    /**
     * Builds a ViewFrame from all stored nodes and normalises coordinates against the first sorted
     * node. It also reports and resets the timing stats, then advances the frame-pair state held
     * in component.
     */
    fun processFrame() {
        with(CaptureConfig) {
            if (mode == CaptureMode.NONE) {
                return // ignore
            }
            with(offsets) {
                // The first sorted node is treated as the top ancestor, and its position defines
                // the offset.
                val nodeList = ViewTraverser.sortedNodes(nodes.toList())
                // Correct the greatest ancestor's coordinates based on our offset
                val ancestor = nodeList.firstOrNull()
                if (ancestor != null) {
                    // Take a new ancestor at (100,50,500,850). The offset becomes (-100,-50), and
                    // frame is that same rect object still in screen coordinates. Sentinel edges
                    // are therefore filled before the shift below moves the ancestor to
                    // (0,0,400,800).
                    val frame = if (!visited.contains(ancestor)) {
                        // new ancestor, anchor the offset to its position
                        offset.set(
                            -ancestor.rect.left,
                            -ancestor.rect.top
                        )
                        anchor = ancestor
                        ancestor.rect
                    } else if (offset.x != 0 || offset.y != 0) {
                        // ancestor not new, we moved
                        Rect(ancestor.rect).apply {
                            // Undoes the stored offset on a copy, so frame uses the same screen
                            // coordinates as nodes not yet shifted. For example, (0,0,400,800)
                            // with offset (-100,-50) gives (100,50,500,850).
                            offset(-offset.x, -offset.y)
                        }
                    } else {
                        // ancestor not new, we didn't move
                        ancestor.rect
                    }
                    // Replaces Int.MIN_VALUE and Int.MAX_VALUE edges in each node rect and mask
                    // rect with the frame's edges. This makes the unbounded dim masks and extended
                    // window bounds from snapshotView end at the ancestor's bounds.
                    for (viewNode in nodeList) {
                        viewNode.masks?.let {
                            for (extra in it) {
                                with(extra.rect) {
                                    if (left == Int.MIN_VALUE) {
                                        left = frame.left
                                    }
                                    if (top == Int.MIN_VALUE) {
                                        top = frame.top
                                    }
                                    if (right == Int.MAX_VALUE) {
                                        right = frame.right
                                    }
                                    if (bottom == Int.MAX_VALUE) {
                                        bottom = frame.bottom
                                    }
                                }
                            }
                        }
                        with(viewNode.rect) {
                            if (left == Int.MIN_VALUE) {
                                left = frame.left
                            }
                            if (top == Int.MIN_VALUE) {
                                top = frame.top
                            }
                            if (right == Int.MAX_VALUE) {
                                right = frame.right
                            }
                            if (bottom == Int.MAX_VALUE) {
                                bottom = frame.bottom
                            }
                        }
                    }
                    // Only nodes missing from visited are shifted, and each is then added to
                    // visited, so a node kept across frames is moved once. Masks are shifted
                    // through OffsetFunction and nested content through ProductsPromoState.
                    if (offset.x != 0 || offset.y != 0) {
                        // shift every node that has not been offset yet
                        val offsetFunction = OffsetFunction(this)
                        for (viewNode in nodeList) {
                            if (!visited.contains(viewNode)) {
                                viewNode.rect.offset(offset.x, offset.y)
                                viewNode.masks?.forEach { offsetFunction(it) }
                                VisibilityHelper.traverse(viewNode,
                                    ProductsPromoState(this, offsetFunction)
                                )
                                visited.add(viewNode)
                            }
                        }
                    }
                }
                // Time sums are kept in nanoseconds and divided by 1_000_000 to give milliseconds;
                // for example, 2_500_000 becomes 2.5. scale is divided the same way.
                val stats = FrameStats(
                    MdcState.timestampA / 1_000_000F,
                    MdcState.counterB,
                    MdcState.timestampC / 1_000_000F,
                    MdcState.counterD,
                    MdcState.timestampE / 1_000_000F,
                    MdcState.counterF,
                    MdcState.scale / 1_000_000F,
                    MdcState.depth,
                    MdcState.level
                )
                // Zeroing here makes the next FrameStats cover only work done after this frame.
                MdcState.timestampA = 0L
                MdcState.counterB = 0
                MdcState.timestampC = 0L
                MdcState.counterD = 0
                MdcState.timestampE = 0L
                MdcState.counterF = 0
                MdcState.scale = 0F
                MdcState.depth = 0
                MdcState.level = 0
                val stamp = timestamp
                // The root rect is a copy of the first node's rect after shifting, or an empty
                // Rect when there are no nodes.
                val rect = nodeList.firstOrNull()?.let { Rect(it.rect) } ?: Rect()
                val roots = listOf(ViewRoot("1", stamp, rect, rotation, nodeList))
                val wf = ViewFrame(roots)
                with(component) {
                    // With no nodes, the frame pair is discarded, processing is cleared and the
                    // recorder rescheduled. Nothing is buffered or sent to listeners.
                    if (roots.last().views.isEmpty()) {
                        // empty frame, drop the pending frames
                        status.processing = false
                        firstFrame = null
                        secondFrame = null
                        recorder.reschedule()
                    } else {
                        // A frame is buffered only when no pair is in progress or a frame is
                        // already queued.
                        if (secondFrame == null || queuedFrame != null) {
                            buffer.addFrame(wf, secondFrame != null && queuedFrame == null)
                        }
                        if (dirty) {
                            // Listeners receive a frame only after snapshotView or
                            // updateOrientation has left dirty set.
                            listeners.forEach { cb -> cb.onNewWireframe(wf, stats) }
                        }
                        if (mode != CaptureMode.WIREFRAME) {
                            if (firstFrame == null) {
                                // wait for the second frame
                                status.processing = true
                                firstFrame = wf
                                return
                            }
                            // The second frame completes the pair. Screen masks are fetched,
                            // becoming null without a provider, a timer entry is cancelled, and a
                            // task pairing Preprocess with Process for this frame is built.
                            if (secondFrame == null) {
                                // initialize state
                                state.screenMasks = parameterProvider?.onScreenMasksRequested()
                                secondFrame = wf
                                recorder.timer.cancel(1)
                                val preprocess = Preprocess(state)
                                val job = TaskWorker.Task(preprocess, Process(state, wf))
                                val thread = state.worker.thread
                                var posted = false
                                // The task is posted only when the worker is not both alive and
                                // busy and preprocess() returns true. Posting stores pendingTask,
                                // and notifyAll wakes threads waiting on the lock.
                                synchronized(thread.lock) {
                                    val busy = synchronized(thread.lock) {
                                        thread.isAlive && thread.busy.get()
                                    }
                                    if (!busy && preprocess()) {
                                        thread.pendingTask = job
                                        (thread.lock as java.lang.Object).notifyAll()
                                        posted = true
                                    }
                                }
                                // processing mirrors whether the worker accepted the job.
                                status.processing = posted
                                if (!posted) {
                                    // the worker did not take the job, start over
                                    firstFrame = null
                                    secondFrame = null
                                    return
                                }
                            } else if (queuedFrame == null) {
                                // still busy with the previous frame, queue this one up for later.
                                // if there was already one queued, this one is dropped.
                                status.processing = false
                                queuedFrame = wf
                                recorder.reschedule()
                            }
                        }
                    }
                }
            }
        }
    }
}
