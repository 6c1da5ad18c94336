/*
 * Models one digital receipt as a list row that can be sent through a Parcel. The nested
 * AccountTransaction identifies it, and the other fields carry display strings and optional
 * amounts. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order and
 * with the same null markers, since the Parcel is read back by position. Equality and hashing
 * cover every field, so two receipts for the same transaction are unequal if any display value
 * differs.
 */
package app.receipts2

import android.os.Parcel
import android.os.Parcelable
import listitem.ListItem2 as ListItem

/**
 * Every field except accountTransaction and showPointsEarned is nullable. The defaults are empty
 * strings and zeros, but an explicit null still survives parceling and equality checks.
 */
class DigitalReceipt(
    val accountTransaction: AccountTransaction,
    val storeName: String? = "",
    val posDate: String? = "",
    val posFormattedDate: String? = "",
    val totalPointsAmount: Double? = 0.0,
    val totalPointsAmountFormatted: String? = "",
    val totalSavingsAmount: Double? = 0.0,
    val totalSavingsAmountFormatted: String? = "",
    val formattedAmount: String? = "",
    val timestamp: Long? = 0,
    val headerFormattedDate: String? = "",
    val pointsEarned: String? = "",
    val showPointsEarned: Boolean = false
) : Parcelable, ListItem {
    /**
     * Type 1 marks receipt rows, while DigitalReceiptHeader returns 0, so a mixed list of ListItem
     * values can be told apart by rowType.
     */
    override val rowType: Int
        get() = 1

    override val rowId: String
        get() = "1"

    /**
     * Returns null: a receipt carries no nested content.
     */
    override fun nestedContent() = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested AccountTransaction is written first through its own writeToParcel, so
        // createFromParcel must read it first.
        parcel.writeParcelable(accountTransaction, flags)
        parcel.writeString(storeName)
        parcel.writeString(posDate)
        parcel.writeString(posFormattedDate)
        // A nullable number is written as a presence flag followed by the value. For example, 12.5
        // writes 1 and then 12.5, while null writes only 0 and no double.
        if (totalPointsAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalPointsAmount)
        }
        parcel.writeString(totalPointsAmountFormatted)
        if (totalSavingsAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalSavingsAmount)
        }
        parcel.writeString(totalSavingsAmountFormatted)
        parcel.writeString(formattedAmount)
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp)
        }
        parcel.writeString(headerFormattedDate)
        parcel.writeString(pointsEarned)
        // The Boolean is stored as 1 or 0 and read back as readInt() != 0.
        parcel.writeInt(if (showPointsEarned) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all thirteen fields, using the AccountTransaction's own value equality for the
     * nested transaction.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DigitalReceipt) return false
        if (accountTransaction != other.accountTransaction) return false
        if (storeName != other.storeName) return false
        if (posDate != other.posDate) return false
        if (posFormattedDate != other.posFormattedDate) return false
        if (totalPointsAmount != other.totalPointsAmount) return false
        if (totalPointsAmountFormatted != other.totalPointsAmountFormatted) return false
        if (totalSavingsAmount != other.totalSavingsAmount) return false
        if (totalSavingsAmountFormatted != other.totalSavingsAmountFormatted) return false
        if (formattedAmount != other.formattedAmount) return false
        if (timestamp != other.timestamp) return false
        if (headerFormattedDate != other.headerFormattedDate) return false
        if (pointsEarned != other.pointsEarned) return false
        if (showPointsEarned != other.showPointsEarned) return false

        return true
    }

    /**
     * Folds each field in equals order with a multiplier of 31, counting null as 0, so equal
     * receipts always hash alike.
     */
    override fun hashCode(): Int {
        var result = accountTransaction.hashCode()
        result = 31 * result + (storeName?.hashCode() ?: 0)
        result = 31 * result + (posDate?.hashCode() ?: 0)
        result = 31 * result + (posFormattedDate?.hashCode() ?: 0)
        result = 31 * result + (totalPointsAmount?.hashCode() ?: 0)
        result = 31 * result + (totalPointsAmountFormatted?.hashCode() ?: 0)
        result = 31 * result + (totalSavingsAmount?.hashCode() ?: 0)
        result = 31 * result + (totalSavingsAmountFormatted?.hashCode() ?: 0)
        result = 31 * result + (formattedAmount?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        result = 31 * result + (headerFormattedDate?.hashCode() ?: 0)
        result = 31 * result + (pointsEarned?.hashCode() ?: 0)
        result = 31 * result + showPointsEarned.hashCode()

        return result
    }

    override fun toString(): String {
        return "DigitalReceipt(accountTransaction=$accountTransaction, storeName=$storeName, posDate=$posDate, " +
            "posFormattedDate=$posFormattedDate, totalPointsAmount=$totalPointsAmount, " +
            "totalPointsAmountFormatted=$totalPointsAmountFormatted, totalSavingsAmount=$totalSavingsAmount, " +
            "totalSavingsAmountFormatted=$totalSavingsAmountFormatted, formattedAmount=$formattedAmount, " +
            "timestamp=$timestamp, headerFormattedDate=$headerFormattedDate, pointsEarned=$pointsEarned, " +
            "showPointsEarned=$showPointsEarned)"
    }

    /**
     * As a named companion object, CREATOR is exposed as a static field on DigitalReceipt, which
     * is where Parcelable lookup expects to find it.
     */
    companion object CREATOR : Parcelable.Creator<DigitalReceipt> {
        override fun createFromParcel(parcel: Parcel): DigitalReceipt {
            // Arguments are positional and follow the write order exactly. readParcelable uses
            // this class's class loader to rebuild the AccountTransaction, and the !! throws if it
            // comes back null.
            return DigitalReceipt(
                parcel.readParcelable(DigitalReceipt::class.java.classLoader)!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    // A 0 flag means null was written, so no double follows and nothing more is
                    // read for this field.
                    null
                } else {
                    parcel.readDouble()
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    // Same flag scheme for timestamp, but the value is read as a long.
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * Lets the Parcel framework allocate arrays of receipts; every slot starts as null.
         */
        override fun newArray(size: Int): Array<DigitalReceipt?> {
            return arrayOfNulls(size)
        }
    }
}
