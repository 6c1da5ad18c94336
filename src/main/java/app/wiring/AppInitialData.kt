/*
 * Holds reference data, optional benefits text and a string-to-string configuration map, and
 * carries them across a Parcel. writeToParcel and createFromParcel must stay in the same field
 * order. Equality, hash and text form cover all three fields.
 */
package app.wiring

import android.os.Parcel
import android.os.Parcelable

class AppInitialData(
    val refData: String,
    val benefits: String?,
    val configuration: Map<String, String>,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order: entry count, then each key followed by its value, then refData, then benefits;
     * createFromParcel reads in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(configuration.size)
        for ((key, value) in configuration) {
            dest.writeString(key)
            dest.writeString(value)
        }
        dest.writeString(refData)
        dest.writeString(benefits)
    }

    /**
     * Compares all three fields; two maps with the same entries are equal whatever their iteration
     * order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppInitialData) return false

        if (configuration != other.configuration) return false
        if (refData != other.refData) return false
        if (benefits != other.benefits) return false

        return true
    }

    /**
     * Uses the standard 31 multiplier; a null benefits adds 0.
     */
    override fun hashCode(): Int {
        var result = configuration.hashCode()
        result = 31 * result + refData.hashCode()
        result = 31 * result + (benefits?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AppInitialData(" +
                "configuration=${configuration}, " +
                "refData=$refData, " +
                "benefits=$benefits)"
    }

    /**
     * Named CREATOR, as Parcelable requires for Android to find the factory.
     */
    companion object CREATOR : Parcelable.Creator<AppInitialData> {
        override fun createFromParcel(parcel: Parcel): AppInitialData {
            val size = parcel.readInt()
            // Entries are taken as read, without null checks
            val configuration = LinkedHashMap<String?, String?>(size)
            for (i in 0 until size) {
                configuration[parcel.readString()] = parcel.readString()
            }
            // Throws if the parcel holds no refData string; benefits may be null.
            val refData = parcel.readString()!!
            val benefits = parcel.readString()
            @Suppress("UNCHECKED_CAST")
            return AppInitialData(refData, benefits, configuration as Map<String, String>)
        }

        /**
         * Creates an empty array of the given size, with every slot null.
         */
        override fun newArray(size: Int): Array<AppInitialData?> {
            return arrayOfNulls(size)
        }
    }
}
