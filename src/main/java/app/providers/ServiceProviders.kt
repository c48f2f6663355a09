package app.providers

import app.di.NotificationParserFactory

/**
 * The notification payload parsers, one per notification type, keyed by the notification class
 * each one builds.
 */
class ServiceProviders(
    parsers: Map<Class<*>, NotificationParserFactory>,
) : Map<Class<*>, NotificationParserFactory> by parsers
