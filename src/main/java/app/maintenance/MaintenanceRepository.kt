/*
 * Wraps the remote data source and declares no methods of its own.
 */
package app.maintenance

class MaintenanceRepository(val remoteDataSource: MaintenanceRemoteDataSource)
