package app.logging2

import timber.log.Timber

internal class CrashlyticsTree : Timber.DebugTree() {
  // Stack frames of these classes are skipped when the tag is taken from the call site.
  private val skippedClassNames = listOf(
      Logger2::class.java.name,
      AppStartLogger::class.java.name,
      CrashlyticsTree::class.java.name,
      Timber::class.java.name,
      Timber.Tree::class.java.name,
      Timber.Forest::class.java.name,
      Timber.DebugTree::class.java.name
  )

  // Tag set through AppStartLogger.forTag; used once for the next log on this thread.
  val explicitTag = ThreadLocal<String>()

  override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    // An explicit tag wins; otherwise the first frame outside the logging classes gives the tag,
    // through createStackElementTag, with its line number.
    val givenTag = explicitTag.get() ?: Throwable().stackTrace
        .first { it.className !in skippedClassNames }
        .let(::createStackElementTag)
    if (explicitTag.get() != null) explicitTag.remove()
    super.log(priority, givenTag, message, t)
  }

  override fun createStackElementTag(element: StackTraceElement): String {
    return super.createStackElementTag(element) + ":" + element.lineNumber
  }
}
