/*
 * Parcelable update notice read from JSON; every field is nullable, so absent keys become null.
 */
package ro.ixnenia.bringo.network.appupdate.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AppUpdateInfo(
    val version: Long?,
    val force: Boolean?,
    val title: String?,
    val message: String?,
) : Parcelable
