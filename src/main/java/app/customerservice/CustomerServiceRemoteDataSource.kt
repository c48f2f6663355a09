/*
 * Plain holder, with no logic of its own, for the objects CustomerServiceUrlCollector reads to
 * choose and run a support-link request.
 */
package app.customerservice

import account.core.AccountInteractor
import app.languages.LanguagesInteractor
import app.paging.NetworkRequestExecutor

class CustomerServiceRemoteDataSource(
    val publicApiService: CustomerServicePublicApi,
    val privateApiService: CustomerServicePrivateApi,
    val networkRequestExecutor: NetworkRequestExecutor,
    val languagesInteractor: LanguagesInteractor,
    val accountInteractor: AccountInteractor,
)
