package app.di

/**
 * Holds the push payload parsers keyed by their class, exposed read-only as providers.
 */
class ProvidersHolder(val providers: Map<Class<*>, NotificationParserFactory>)
