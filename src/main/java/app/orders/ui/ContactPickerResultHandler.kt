/*
 * Reads a phone number picked from the contacts app. When the result is OK and carries a content
 * URI, it queries that URI for the phone-number column and passes the first row's number to
 * onPicked as a PhoneChanged event, with no full number and no country.
 */
package app.orders.ui

import android.app.Activity
import android.content.Context
import android.provider.ContactsContract
import androidx.activity.result.ActivityResult

class ContactPickerResultHandler(private val context: Context, private val onPicked: (InviteEvent.PhoneChanged) -> Unit) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data ?: return
        // A result with no URI, or a query that returns no cursor, ends without calling onPicked.
        data.data?.let { uri ->
            val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
            context.contentResolver.query(uri, projection, null, null, null)?.let { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    val number = cursor.getString(index)
                    onPicked(
                        InviteEvent.PhoneChanged(
                            fullPhoneNumber = null,
                            phoneNumber = number,
                            country = null
                        )
                    )
                }
                cursor.close()
            }
        }
    }
}
