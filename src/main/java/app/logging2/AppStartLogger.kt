package app.logging2

import com.google.firebase.perf.metrics.Trace
import v80.a_2
import java.util.Collections

class AppStartLogger constructor(
    private val crashlyticsProvider: javax.inject.Provider<on.h_2>,
) : Logger2 {

  // Obtains the performance instance, then creates the app start trace.
  private var trace: Trace? = run {
    vo.g_2.a()
    vo.d_2.a("APP_START_FLOW_V3")
  }

  /**
   * Any non-empty value, as set by reset, marks the trace invalid; a null trace is never invalid.
   */
  private fun Trace?.isInvalid() = !this?.getAttribute("APP_START_FLOW_INVALID").isNullOrEmpty()

  /**
   * Stops and drops only an unmarked trace; afterwards reset and flush do nothing.
   */
  override fun close() {
    if (!trace.isInvalid()) {
        trace?.stop()
        trace = null
    }
  }

  override fun logException(t: Throwable) {
    a_2.d(t)
  }

  override fun logThrowable(t: Throwable) {
    a_2.b(t)
  }

  override fun reset() {
    trace?.apply {
      putAttribute("APP_START_FLOW_INVALID", "true")
    }
  }

  override fun flush() {
    trace?.start()
  }

  override fun logFailure(throwable: Throwable, message: String, vararg args: Any?) {
    a_2.e(throwable, message, *args)
  }

  override fun forTag(tag: String?): AppStartLogger {
    if (!tag.isNullOrBlank()) {
        val trees = a_2.b
        // Copies the trees under their lock so the loop never runs over a list another thread is
        // changing.
        val forest = synchronized(trees) {
            Collections.unmodifiableList(trees.toList())
        }
        forest.filterIsInstance<CrashlyticsTree>().forEach {
            // The tag is thread-local, so only the next log from this thread uses it.
            it.explicitTag.set(tag)
        }
    }
    return this
  }

  override fun logWarning(message: String, vararg args: Any?) {
    a_2.a(message, *args)
  }

  override fun logDebug(message: String, vararg args: Any?) {
    a_2.c(message, *args)
  }

  override fun logInfo(message: String, vararg args: Any?) {
    a_2.k(message, *args)
  }

  fun logWarn(message: String, vararg args: Any?) {
    a_2.g(message, *args)
  }
}
