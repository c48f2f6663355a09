package app.core.errors

/**
 * An error on its way to the error manager and from there to the screen: a code, the text to
 * show, how to show it, and the data or throwable behind it. T is the type of the attached data.
 *
 * The screen (app.di2.HandleErrorCollector) shows [Message], [Details] and [Wrapped]; every kind
 * below is one of those three but [Custom], which the screen that reports it shows itself.
 */
sealed class ErrorInfo<out T>(
    val code: Int? = null,
    val message: String? = null,
    val data: T? = null,
    val cause: Any? = null,
    val severity: Severity = Severity.Normal,
) {

    /** The throwable behind this error, when there is one. */
    val throwable: Throwable?
        get() = cause as? Throwable

    enum class Severity { Normal, Critical }

    enum class Kind { General, Standard, NotFound, Success }

    enum class Type { Standard, Local }

    enum class Origin { Server, Client }

    enum class Presentation { Standard, Silent }

    enum class DisplayMode { Standard, Dialog }

    enum class ExceptionHandleBehavior { ShowMessage, Ignore }

    enum class Action { OkAction }

    class Display {
        enum class Type { SNACKBAR, POPUP }

        enum class Style { DEFAULT, INFO }
    }

    /** A plain text message. */
    open class Message(
        code: Int? = null,
        message: String? = null,
        val kind: Kind = Kind.General,
        severity: Severity = Severity.Normal,
    ) : ErrorInfo<Nothing>(code, message, null, null, severity)

    /** A message with a title and hints on how to present it. */
    open class Details(
        code: Int? = null,
        message: String? = null,
        val title: String? = null,
        val displayStyle: Display.Style = Display.Style.DEFAULT,
        val duration: Int? = null,
        val action: Action? = null,
        data: Any? = null,
        severity: Severity = Severity.Normal,
    ) : ErrorInfo<Any?>(code, message ?: title, data, null, severity)

    /** An error that carries the throwable (or error body) it came from. */
    open class Wrapped(
        code: Int? = null,
        message: String? = null,
        cause: Any? = null,
        data: Any? = null,
        severity: Severity = Severity.Normal,
    ) : ErrorInfo<Any?>(code, message, data, cause, severity)

    class Generic(
        code: Int? = null,
        message: String? = null,
        val presentation: Presentation = Presentation.Standard,
    ) : Message(code, message)

    /** An error without a known cause: the screen shows its generic text. */
    class Unknown(code: Int? = null) : Message(code)

    class ErrorDetails(
        code: Int? = null,
        message: String? = null,
        title: String? = null,
        displayStyle: Display.Style = Display.Style.DEFAULT,
        duration: Int? = null,
        action: Action? = null,
        val details: String? = null,
        val kind: Kind = Kind.General,
        val type: Type = Type.Standard,
        val displayMode: DisplayMode = DisplayMode.Standard,
        val exceptionHandleBehavior: ExceptionHandleBehavior = ExceptionHandleBehavior.ShowMessage,
    ) : Details(code, message ?: details, title, displayStyle, duration, action)

    /** An error with an app-defined code, shown as [type] or [displayMode] asks. */
    open class Custom(
        code: Int,
        message: String? = null,
        data: Any? = null,
        val origin: Origin = Origin.Server,
        val type: Display.Type = Display.Type.SNACKBAR,
        val displayMode: DisplayMode = DisplayMode.Standard,
    ) : ErrorInfo<Any?>(code, message, data) {

        /**
         * Only a code (and maybe data): a failure that the app-wide collector shows, with the text
         * that a caller copies in.
         */
        class Coded(code: Int, data: Any? = null) : Details(code, data = data)
    }

    class Network {
        class IoInfo(code: Int?, message: String?, error: Throwable) : Wrapped(code, message, error)

        class ApiInfo(code: Int, message: String?, body: Any?) : Wrapped(code, message, null, body)

        class UnknownInfo(cause: Throwable?, message: String?) : Wrapped(null, message, cause)

        class Http(code: Int, message: String? = null) : Wrapped(code, message)
    }

    /** Same kind, code, data and cause, another text. */
    fun copy(message: String? = this.message): ErrorInfo<*> = when (this) {
        is ErrorDetails -> ErrorDetails(code, message, title, displayStyle, duration, action, details, kind, type, displayMode, exceptionHandleBehavior)
        is Custom -> Custom(code ?: 0, message, data, origin, type, displayMode)
        is Details -> Details(code, message, title, displayStyle, duration, action, data, severity)
        is Message -> Message(code, message, kind, severity)
        is Wrapped -> Wrapped(code, message, cause, data, severity)
    }

    override fun toString(): String =
        "${javaClass.simpleName}(code=$code, message=$message, data=$data, cause=$cause)"

    companion object {
        /** The same error under another code, keeping its text and cause. */
        @JvmStatic
        fun from(error: ErrorInfo<*>, code: Int): ErrorInfo<*> =
            Wrapped(code, error.message, error.cause ?: error)
    }
}
