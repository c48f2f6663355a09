package app.logging2

import androidx.compose.runtime.ProvidableCompositionLocal

/** The [Logger2] of the current composition: the local that [LoggerHolder] holds. */
@Suppress("UNCHECKED_CAST")
val LocalLogger: ProvidableCompositionLocal<Logger2> = LoggerHolder.appLogger as ProvidableCompositionLocal<Logger2>
