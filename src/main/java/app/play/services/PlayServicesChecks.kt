/*
 * Reports whether Google Play services can be used on this device; any status other than SUCCESS
 * gives false.
 */
package app.play.services

import app.di2.BringoApplicationBase
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

fun BringoApplicationBase.checkPlayServices(): Boolean {
  val googleAPI = GoogleApiAvailability.getInstance()
  return googleAPI.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
}
