/*
 * Describes a potential gift promotion (priority, code, description, image URL and a shown flag)
 * and makes it Parcelable so it can travel through Android Parcels. writeToParcel and CREATOR must
 * agree on field order, and that order differs from the constructor order. Value equality and
 * hashing cover all five fields.
 */
package app.cart.gift

import android.os.Parcel
import android.os.Parcelable

class PotentialGiftInfo(
        val priority:Int,
        val code: String,
        val fullPromoDescription: String,
        val imageUrl: String,
        val isShown: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PotentialGiftInfo) return false

        if (code != other.code) return false
        if (fullPromoDescription != other.fullPromoDescription) return false
        if (isShown != other.isShown) return false
        if (imageUrl != other.imageUrl) return false
        if (priority != other.priority) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + fullPromoDescription.hashCode()
        result = 31 * result + isShown.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + priority.hashCode()
        return result
    }

    override fun toString(): String {
        return "PotentialGiftInfo(code=$code, fullPromoDescription=$fullPromoDescription, isShown=$isShown, imageUrl=$imageUrl, priority=$priority)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes code, description, isShown, imageUrl and priority in that order. createFromParcel
        // reads the same sequence, so any change here must be mirrored there, or fields land in
        // the wrong slots.
        dest.writeString(code)
        dest.writeString(fullPromoDescription)
        // The flag is stored as byte 1 or 0, and reading treats any nonzero byte as true.
        dest.writeByte(if (isShown) 1 else 0)
        dest.writeString(imageUrl)
        dest.writeInt(priority)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PotentialGiftInfo> {

            override fun createFromParcel(source: Parcel): PotentialGiftInfo {
                // orEmpty turns a null string read from the parcel into an empty one, which keeps
                // the non-null String fields valid.
                val code = source.readString().orEmpty()
                val fullPromoDescription = source.readString().orEmpty()
                val isShown = source.readByte() != 0.toByte()
                val imageUrl = source.readString().orEmpty()
                val priority = source.readInt()
                return PotentialGiftInfo(priority,code, fullPromoDescription, imageUrl, isShown)
            }

            override fun newArray(size: Int): Array<PotentialGiftInfo?> = arrayOfNulls(size)
        }
    }
}
