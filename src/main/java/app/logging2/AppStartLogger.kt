/*
 * Times the app start with a performance trace built on construction and forwards every log call
 * to Timber at a matching priority. flush starts the trace, reset marks it invalid through an
 * attribute, and close stops and releases only an unmarked trace. forTag hands a one-time tag to
 * each planted CrashlyticsTree.
 */
package app.logging2

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import timber.log.Timber

class AppStartLogger constructor(
    private val crashlyticsProvider: javax.inject.Provider<FirebaseCrashlytics>,
) : Logger2 {

  // Obtains the performance instance, then creates the app start trace.
  private var trace: Trace? = run {
    FirebasePerformance.getInstance().newTrace("APP_START_FLOW_V3")
  }

  /**
   * True only when the invalid attribute holds a non-empty value; a null trace counts as valid, so
   * close then does nothing.
   */
  private fun Trace?.isInvalid() = !this?.getAttribute("APP_START_FLOW_INVALID").isNullOrEmpty()

  override fun close() {
    if (!trace.isInvalid()) {
        trace?.stop()
        trace = null
    }
  }

  override fun logException(t: Throwable) {
    Timber.e(t)
  }

  override fun logThrowable(t: Throwable) {
    Timber.w(t)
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
    Timber.e(throwable, message, *args)
  }

  override fun forTag(tag: String?): AppStartLogger {
    // A null or blank tag changes nothing; returning this lets a log call be chained.
    if (!tag.isNullOrBlank()) {
        // Timber.forest() copies the trees under their lock so the loop never runs over a list
        // another thread is changing.
        val forest = Timber.forest()
        forest.filterIsInstance<CrashlyticsTree>().forEach {
            it.explicitTag.set(tag)
        }
    }
    return this
  }

  override fun logWarning(message: String, vararg args: Any?) {
    Timber.w(message, *args)
  }

  override fun logDebug(message: String, vararg args: Any?) {
    Timber.d(message, *args)
  }

  override fun logInfo(message: String, vararg args: Any?) {
    Timber.i(message, *args)
  }

  fun trace(message: String, vararg args: Any?) {
    Timber.v(message, *args)
  }
}
