/*
 * Country2 holds a country's ISO code, name, phone code and three structure strings, plus two
 * flags, and passes between Android components as a Parcelable. writeToParcel writes the two flags
 * as ints and then the six strings, and CREATOR reads them back in exactly that order, so the two
 * methods must change together. equals and hashCode both cover all eight fields, so objects that
 * are equal also get equal hashes.
 */
package country

import android.os.Parcel
import android.os.Parcelable
import a9.StaticHelpers

class Country2(

    @JvmField val isoCode: String,
    @JvmField val name: String,
    @JvmField val phoneCode: String,
    @JvmField val phoneNumberStructure: String,
    @JvmField val homeNumberStructure: String,
    @JvmField val postCodeStructure: String,
    @JvmField val active: Boolean,
    @JvmField val allowedForRegistration: Boolean

) : Parcelable {

    /**
     * Returning 0 tells Android that the parcel carries no special objects such as file
     * descriptors.
     */
    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Country2> {

            override fun createFromParcel(parcel: Parcel): Country2 {

                // The flags are written before the strings
                val active = parcel.readInt() == 1
                val allowedForRegistration = parcel.readInt() == 1

                // Any null string read from the parcel becomes an empty string. The six reads must
                // follow the constructor order, which matches the order of the writes in
                // writeToParcel.
                return Country2(

                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    active,
                    allowedForRegistration
                )
            }

            // Returns an array of nulls of the requested size for the Parcelable framework to
            // fill.
            override fun newArray(size: Int): Array<Country2?> {

                return arrayOfNulls(size)
            }
        }
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) {

            return true
        }

        if (other !is Country2) {

            return false
        }

        // The two flags are compared first, then the six strings. Once a field differs, the &&
        // chain skips the remaining comparisons, so the result is true only when all eight fields
        // match.
        var result = active == other.active
        result = result && allowedForRegistration == other.allowedForRegistration
        result = result && isoCode == other.isoCode
        result = result && name == other.name
        result = result && phoneCode == other.phoneCode
        result = result && phoneNumberStructure == other.phoneNumberStructure
        result = result && homeNumberStructure == other.homeNumberStructure
        result = result && postCodeStructure == other.postCodeStructure

        return result
    }

    override fun hashCode(): Int {

        // Seeds the hash from the two flags, using the JVM Boolean hashes. For example, with both
        // flags false this gives (1237*31+1237)*31 = 1227104, and five strings are then folded in
        // through StaticHelpers.combineHash with the argument 31.
        var res = (active.hashCode() * 31 + allowedForRegistration.hashCode()) * 31
        res = StaticHelpers.combineHash(isoCode, res, 31)
        res = StaticHelpers.combineHash(name, res, 31)
        res = StaticHelpers.combineHash(phoneCode, res, 31)
        res = StaticHelpers.combineHash(phoneNumberStructure, res, 31)
        res = StaticHelpers.combineHash(homeNumberStructure, res, 31)

        // postCodeStructure's hash is added at the end rather than passed through combineHash like
        // the other strings.
        return postCodeStructure.hashCode() + res
    }

    override fun toString(): String {

        return "Country(active=$active, " +
            "allowedForRegistration=$allowedForRegistration, " +
            "isoCode=$isoCode, " +
            "name=$name, " +
            "phoneCode=$phoneCode, " +
            "phoneNumberStructure=$phoneNumberStructure, " +
            "homeNumberStructure=$homeNumberStructure, " +
            "postCodeStructure=$postCodeStructure)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Each flag is written as 1 or 0 because createFromParcel tests readInt() == 1, so any
        // other int would read back as false.
        parcel.writeInt(
            if (active) {

                1
            } else {

                0
            }
        )

        parcel.writeInt(
            if (allowedForRegistration) {

                1
            } else {

                0
            }
        )

        // The order of these six writes must match the order of the constructor arguments in
        // createFromParcel.
        parcel.writeString(isoCode)
        parcel.writeString(name)
        parcel.writeString(phoneCode)
        parcel.writeString(phoneNumberStructure)
        parcel.writeString(homeNumberStructure)
        parcel.writeString(postCodeStructure)
    }
}
