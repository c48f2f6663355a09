package app.logging2

import v80.a_2

internal class CrashlyticsTree : a_2.a_3() {
  // Stack frames of these classes are skipped when the tag is taken from the call site.
  private val skippedClassNames = listOf(
      Logger2::class.java.name,
      AppStartLogger::class.java.name,
      CrashlyticsTree::class.java.name,
      a_2::class.java.name,
      a_2.c_2::class.java.name,
      a_2.b_2::class.java.name,
      a_2.a_3::class.java.name
  )

  // Tag set through AppStartLogger.forTag; used once for the next log on this thread.
  val explicitTag = ThreadLocal<String>()

  override fun i(priority: Int, tag: String?, message: String, t: Throwable?) {
    // An explicit tag wins; otherwise the first frame outside the logging classes gives the tag,
    // through l, with its line number.
    val givenTag = explicitTag.get() ?: Throwable().stackTrace
        .first { it.className !in skippedClassNames }
        .let(::l)
    if (explicitTag.get() != null) explicitTag.remove()
    super.i(priority, givenTag, message, t)
  }

  override fun l(element: StackTraceElement): String {
    return super.l(element) + ":" + element.lineNumber
  }
}
