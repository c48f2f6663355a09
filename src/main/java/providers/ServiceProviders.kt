package providers

import app.work.WorkerProvider
import javax.inject.Provider

/**
 * The worker builders, keyed by the worker's class name as WorkManager hands it to the factory.
 */
class ServiceProviders(
    workers: Map<String, Provider<WorkerProvider<*>>>,
) : Map<String, Provider<WorkerProvider<*>>> by workers
