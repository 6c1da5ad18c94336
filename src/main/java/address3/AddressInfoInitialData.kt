/*
 * Carries the country list, default country ISO code, user info and string rules needed to start
 * address entry, and moves them between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must walk the same field order, with an int count written before each
 * collection. The mutable address field sits outside that contract: it is not parceled and takes
 * no part in equality, hashing or toString.
 */
package address3

import account.GeneralUserInfo
import android.os.Parcel
import android.os.Parcelable
import be.dralera.feature.address.model.retrofit.response.Address
import country.Country2

class AddressInfoInitialData(
    val countries: List<Country2>,
    val defaultCountryIso: String,
    val userInfo: GeneralUserInfo,
    val rules: Map<String, String>
) : Parcelable {
    /**
     * Assigned after construction; an instance rebuilt from a Parcel always has null here.
     */
    var address : Address? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares only the four constructor properties, so two instances that differ only in address
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressInfoInitialData) return false
        if (countries != other.countries) return false
        if (defaultCountryIso != other.defaultCountryIso) return false
        if (userInfo != other.userInfo) return false
        if (rules != other.rules) return false

        return true
    }

    override fun hashCode(): Int {
        var result = countries.hashCode()
        result = 31 * result + defaultCountryIso.hashCode()
        result = 31 * result + userInfo.hashCode()
        result = 31 * result + rules.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddressInfoInitialData(countries=$countries, defaultCountryIso=$defaultCountryIso, " +
                "userInfo=$userInfo, rules=$rules)"
    }

    /**
     * Sizes go before elements so the reader knows how many items follow; for example, rules {a=b}
     * is written as 1, "a", "b". Any change to this order must be copied in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(countries.size)
        for (item in countries) {
            out.writeParcelable(item, flags)
        }
        out.writeString(defaultCountryIso)
        out.writeParcelable(userInfo, flags)
        out.writeInt(rules.size)
        for ((key, value) in rules) {
            out.writeString(key)
            out.writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressInfoInitialData> = object : Parcelable.Creator<AddressInfoInitialData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): AddressInfoInitialData {
                val countries: MutableList<Country2?> = mutableListOf()
                val countriesSize = parcel.readInt()
                for (i in 0 until countriesSize) {
                    val country = parcel.readParcelable<Country2>(AddressInfoInitialData::class.java.classLoader)
                    countries.add(country)
                }

                // The !! calls throw if the string or the user info reads back as null.
                val defaultCountryIso = parcel.readString()!!
                val userInfo = parcel.readParcelable<GeneralUserInfo>(AddressInfoInitialData::class.java.classLoader)!!
                val rules: MutableMap<String?, String?> = mutableMapOf()
                val rulesSize = parcel.readInt()
                for (i in 0 until rulesSize) {
                    // The key is read before the value, matching the write order; a repeated key
                    // would overwrite the earlier value.
                    rules[parcel.readString()] = parcel.readString()
                }

                return AddressInfoInitialData(
                    countries as List<Country2>,
                    defaultCountryIso,
                    userInfo,
                    rules as Map<String, String>
                )
            }


            override fun newArray(size: Int): Array<AddressInfoInitialData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
