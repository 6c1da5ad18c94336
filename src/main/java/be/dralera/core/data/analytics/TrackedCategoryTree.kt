/*
 * Serialises a category tree as its lowest-level code, an entry count, then each key followed by
 * its TrackedCategory, and rebuilds the map from that stream.
 */
package be.dralera.core.data.analytics

import android.os.Parcel
import android.os.Parcelable

data class TrackedCategoryTree(
    val lowestLevelCode: String,
    val tree: Map<String, TrackedCategory>
) : Parcelable{

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(lowestLevelCode)
            // The size prefix tells the reader how many key and category pairs to consume; an
            // empty map writes 0 and nothing after it.
            writeInt(tree.size)
            tree.forEach {
                writeString(it.key)
                it.value.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TrackedCategoryTree> {

        override fun createFromParcel(parcel: Parcel): TrackedCategoryTree = with(parcel) {
            val lowestLevelCode = readString()!!
            val treeSize = readInt()
            // LinkedHashMap is presized to the count and keeps entries in the order they were
            // read.
            val tree: MutableMap<String, TrackedCategory> = LinkedHashMap(treeSize)

            for (i in 0 until treeSize) {
                tree[readString()!!] = TrackedCategory.CREATOR.createFromParcel(this)
            }
            TrackedCategoryTree(lowestLevelCode, tree)
        }

        override fun newArray(size: Int): Array<TrackedCategoryTree?> = arrayOfNulls(size)
    }
}
