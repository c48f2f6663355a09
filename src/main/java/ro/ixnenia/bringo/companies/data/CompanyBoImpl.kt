/*
 * Holds company details as an immutable value that can be passed between Android components as a
 * Parcelable. writeToParcel flattens the fields into a fixed sequence. CREATOR rebuilds an
 * instance by reading that same sequence back into the constructor by position, so write order,
 * read order and parameter order must all stay aligned. shortString is the only property not taken
 * from CompanyDetails.
 */
package ro.ixnenia.bringo.companies.data

import android.os.Parcel
import android.os.Parcelable
import app.companies.CompanyDetails

data class CompanyBoImpl(
  override val id: Long?,
  override val company: String,
  override val uniqueRegistrationCode: String,
  override val commercialRegisterNumber: String?,
  override val bankName: String? = "",
  override val bankAccount: String? = "",
  override val firstName: String,
  override val lastName: String,
  override val city: String,
  override val street: String,
  override val number: String?,
  override val postalCode: String? = "",
  override val companyType: String? = null,
  override val block: String? = "",
  override val stair: String? = "",
  override val apartment: String? = "",
  override val floor: String? = "",
  val shortString: String? = null,
  override val provinceCode: String?,
) : CompanyDetails, Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A leading int flags whether the nullable id follows.
    if (id == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeLong(id)
    }
    // Strings follow constructor order; nullable and non-null fields alike use writeString, which
    // accepts null.
    parcel.writeString(company)
    parcel.writeString(uniqueRegistrationCode)
    parcel.writeString(commercialRegisterNumber)
    parcel.writeString(bankName)
    parcel.writeString(bankAccount)
    parcel.writeString(firstName)
    parcel.writeString(lastName)
    parcel.writeString(city)
    parcel.writeString(street)
    parcel.writeString(number)
    parcel.writeString(postalCode)
    parcel.writeString(companyType)
    parcel.writeString(block)
    parcel.writeString(stair)
    parcel.writeString(apartment)
    parcel.writeString(floor)
    parcel.writeString(shortString)
    parcel.writeString(provinceCode)
  }

  /**
   * 0 means the parcel holds no special objects such as file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<CompanyBoImpl> {

    override fun createFromParcel(parcel: Parcel): CompanyBoImpl {
      // Every argument is passed, so the "" defaults never apply: a bankName written as null comes
      // back null, not empty. The !! reads are company, uniqueRegistrationCode, firstName,
      // lastName, city and street, and they throw if a null is read there.
      return CompanyBoImpl(
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<CompanyBoImpl?> {
      // Array for the Parcelable framework, filled with nulls until its entries are set.
      return arrayOfNulls(size)
    }
  }
}
