/*
 * Tracks focus on EditText views and reports it to the listener as FocusEvents. Attaching a root
 * installs a global focus listener, which is kept in a view tag so it can be removed on detach.
 * Focus changes, resume, pause and detach all pass through updateFocus. updateFocus matches the
 * focused view against the latest frame and stores a FocusState, and each onFrame matches it again
 * so the reported path follows layout changes.
 */
package app.ui.observers

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import app.reflect.ActivityResolver
import app.reflect.ActivityViewFinder
import app.ui.observers.ObserverManager.EventHandler
import com.smartlook.android.R
import events.ElementNode
import events.LegacyEventData
import events.ScreenEvent.FocusEvent
import wireframe.Wireframe.ViewFrame

class FocusObserver(listener: EventHandler) : ScreenObserver(listener) {

  /**
   * Latest wireframe frame; while it is null, updateFocus treats every view as unfocused.
   */
  var frame: ViewFrame? = null
  val editTypes = hashSetOf(EditText::class)
  /**
   * Going from non-null to null emits one null-location FocusEvent.
   */
  var lastFocus: FocusState? = null

  override fun onActivityResumed(activity: Activity) {
    val rootView = ActivityViewFinder.findRootView(activity) ?: return
    updateFocus(rootView, null)
  }

  override fun onViewAttached(rootView: View) {
    val focusListener = RootFocusListener(rootView)
    // Stored on the root so onViewDetached can unregister this exact listener.
    rootView.setTag(R.id.sl_tag_focus_listener, focusListener)
    rootView.viewTreeObserver.addOnGlobalFocusChangeListener(focusListener)
    val currentFocus = rootView.findFocus()
    if (currentFocus != null) {
      updateFocus(rootView, currentFocus)
    }
  }

  override fun onFrame(frame: ViewFrame) {
    this.frame = frame
    val focus = lastFocus

    if (focus != null) {
      // Events go out only when the match changes: either a different non-empty path, or a path
      // that has just become empty.
      val focusPath = FrameCoordinateMapper.collectNodes(focus.elementNodeInfo, frame, pressedOnly = false)
      if (focusPath.isNotEmpty() && focusPath != focus.targetElementPath) {
        listener.onEvent(FocusEvent(IdGenerator.next(), System.currentTimeMillis(), focusPath), focus.legacyData)
      } else if (focusPath.isEmpty() && focus.targetElementPath.isNotEmpty()) {
        listener.onEvent(FocusEvent(IdGenerator.next(), System.currentTimeMillis(), null), null)
      }
      focus.targetElementPath = focusPath
    }
  }

  override fun onActivityPaused(activity: Activity) {
    ActivityViewFinder.findRootView(activity)?.let {
      val focusView = it.findFocus()
      if (focusView != null) {
        updateFocus(it, focusView)
      }
    }
  }

  override fun onViewDetached(rootView: View) {
    val listener = rootView.getTag(R.id.sl_tag_focus_listener) as? RootFocusListener ?: return
    rootView.viewTreeObserver.removeOnGlobalFocusChangeListener(listener)
    val activity = ActivityResolver.getActivity(rootView)
    // Focus is cleared only while the activity lives on and focus sat inside the removed root.
    if (activity != null && !activity.isFinishing && rootView.findFocus() != null) {
      updateFocus(rootView, null)
    }
  }

  fun updateFocus(rootView: View, view: View?) {
    val frame = frame
    // A null frame, a null view or a non-EditText view all take the else branch.
    if (frame != null && view != null && editTypes.any { it.java.isAssignableFrom(view.javaClass) }) {
      val legacyData = LegacyEventData.create(rootView, view)
      val pathNodes = view.viewPath
      val focusFrameNodes = FrameCoordinateMapper.collectNodes(pathNodes, frame, pressedOnly = true)
      val lastNode = focusFrameNodes.lastOrNull()
      if (lastNode != null) {
        // Trim the view path so it ends at the node matched in the frame
        val focusViewKey = lastNode.info.key
        // E.g. a path [root, form, field] whose matched key belongs to form becomes [root, form];
        // if no key matches, the path empties.
        while (pathNodes.isNotEmpty() && pathNodes.last().key != focusViewKey) {
          pathNodes.removeLast()
        }
      }
      lastFocus = FocusState(pathNodes, legacyData, focusFrameNodes)
      // The state is kept even with no match, so a later onFrame can report the view once it
      // appears.
      if (focusFrameNodes.isNotEmpty()) {
        val event = FocusEvent(id = IdGenerator.next(), location = focusFrameNodes, timestamp = System.currentTimeMillis())
        listener.onEvent(event, legacyData)
      }
    } else if (lastFocus != null) {
      lastFocus = null
      listener.onEvent(FocusEvent(id = IdGenerator.next(), location = null, timestamp = System.currentTimeMillis()), null)
    }
  }

  inner class RootFocusListener(val rootView: View) : ViewTreeObserver.OnGlobalFocusChangeListener {

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
      this@FocusObserver.updateFocus(rootView, newFocus)
    }
  }

  class FocusState(val elementNodeInfo: ArrayList<ViewHierarchyEntry>, val legacyData: LegacyEventData, var targetElementPath: List<ElementNode>)
}
