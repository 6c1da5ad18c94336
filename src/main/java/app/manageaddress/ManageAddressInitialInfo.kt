/*
 * Parcelable snapshot of the data that seeds the address form: the available countries, the
 * default country ISO code, user info and a string rules map. The fragment stores it under
 * INITIAL_INFO and passes it back to applyInitialData when state is restored. writeToParcel and
 * CREATOR must handle the fields in the same order.
 */
package app.manageaddress

import account.GeneralUserInfo
import address.model.AddressFullInfo
import android.os.Parcel
import android.os.Parcelable
import app.checkout.Region
import country.Country2

data class ManageAddressInitialInfo(
    val countries: List<Country2>,
    val defaultCountryIso: String,
    val userInfo: GeneralUserInfo,
    val rules: Map<String, String>
) : Parcelable {

    /**
     * These are declared in the body, so they are left out of equals, hashCode, toString and copy.
     */
    var regions: List<Region>? = null
    var resolvedAddress: AddressFullInfo? = null

    override fun describeContents() = 0

    /**
     * Each list and map is written as a count followed by its entries; an empty list writes 0 and
     * reads back empty.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(countries.size)
        countries.forEach { dest.writeParcelable(it, flags) }
        dest.writeString(defaultCountryIso)
        dest.writeParcelable(userInfo, flags)
        dest.writeInt(rules.size)
        rules.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManageAddressInitialInfo> = object : Parcelable.Creator<ManageAddressInitialInfo> {
            // Reads in write order: country count and countries, ISO code, user info, rule count,
            // then each key and value pair.
            override fun createFromParcel(source: Parcel): ManageAddressInitialInfo = with(source) {
                ManageAddressInitialInfo(
                    countries = List(readInt()) { readParcelable<Country2>(ManageAddressInitialInfo::class.java.classLoader) as Country2 },
                    defaultCountryIso = readString()!!,
                    userInfo = readParcelable<GeneralUserInfo>(ManageAddressInitialInfo::class.java.classLoader) as GeneralUserInfo,
                    rules = (0 until readInt()).associate { readString() to readString() } as Map<String, String>
                )
            }

            override fun newArray(size: Int): Array<ManageAddressInitialInfo?> = arrayOfNulls(size)
        }
    }
}
