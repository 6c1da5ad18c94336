/*
 * Identifies one account transaction by storeId, posId and tranId, compares and hashes by those
 * three values, and parcels them as three strings. The write order in writeToParcel and the read
 * order in CREATOR must stay the same, because a Parcel is read back by position.
 */
package app.receipts2

import android.os.Parcel
import android.os.Parcelable
import app.binding.combine.readNonNullString

class AccountTransaction(
    val storeId: String,
    val posId: String,
    val tranId: String,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountTransaction) return false
        if (storeId != other.storeId) return false
        if (posId != other.posId) return false
        if (tranId != other.tranId) return false
        return true
    }

    /**
     * Multiplies by 31 at each step, using the same fields in the same order as equals, so equal
     * transactions give equal hashes.
     */
    override fun hashCode(): Int {
        var result = storeId.hashCode()
        result = 31 * result + posId.hashCode()
        result = 31 * result + tranId.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountTransaction(storeId=$storeId, posId=$posId, tranId=$tranId)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeId)
        parcel.writeString(posId)
        parcel.writeString(tranId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountTransaction> {
            override fun createFromParcel(parcel: Parcel): AccountTransaction {
                // Constructor arguments are positional, so the three reads map to storeId, posId
                // and tranId in the order they were written.
                return AccountTransaction(parcel.readNonNullString(), parcel.readNonNullString(), parcel.readNonNullString())
            }

            override fun newArray(size: Int): Array<AccountTransaction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
