/*
 * Holds a ServiceProviders instance in a single read-only property.
 */
package app.di

import app.providers.ServiceProviders

class ProvidersHolder(val providers: ServiceProviders)
