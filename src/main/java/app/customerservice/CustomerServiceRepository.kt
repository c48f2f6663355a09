/*
 * Only wraps the remote data source, which the collector reaches through directly.
 */
package app.customerservice

class CustomerServiceRepository(
    val remoteDataSource: CustomerServiceRemoteDataSource
)
