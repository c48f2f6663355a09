/*
 * Declares the getters through which a caller reaches account operations: social sign-out, two
 * sign-out use cases, password update and change, account deletion, SMS security code requests,
 * profile updates and the account data source. Each getter's return type, not its name, says which
 * of these it yields.
 */
package app.maps.api

import account.core.AccountDataSource
import account.domain.ChangePasswordUseCase
import account.domain.DeleteAccountUseCase
import account.domain.ProfileUpdateUseCase
import account.domain.RequestSmsSecurityCodeUseCase
import account.domain.SignOutUseCase
import account.domain.SignOutUseCase2
import account.domain.SocialSignOutUseCase
import account.domain.UpdatePasswordUseCase

/**
 * Interface for accessing framework functionality within the application context
 */
interface MapsApi {


    fun getGeocoder(): SocialSignOutUseCase


    fun getPlaces(): UpdatePasswordUseCase
    fun getDirections(): SignOutUseCase2
    fun getRoutes(): SignOutUseCase
    fun getStaticMaps(): AccountDataSource
    fun getTiles(): DeleteAccountUseCase
    fun getElevation(): RequestSmsSecurityCodeUseCase
    fun getTimeZone(): ProfileUpdateUseCase
    fun getGeolocation(): ChangePasswordUseCase

}
