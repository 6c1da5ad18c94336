/*
 * Deep-link target for "leaflet_folders" with no data beyond its screen. Its parcel holds a single
 * int that is written and read back unused.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class LeafletFolders : LinkNavigation(
    screen = "leaflet_folders",
) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Paired with the one readInt in LeafletFoldersCreator. Both must change together.
        out.writeInt(1)
    }

    override fun toString(): String {
        return "${LeafletFolders::class.java.simpleName}(screen='$screen')"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LeafletFolders> = LeafletFoldersCreator()
    }

    private class LeafletFoldersCreator : Parcelable.Creator<LeafletFolders> {

        override fun createFromParcel(parcel: Parcel): LeafletFolders {
            // The value is ignored. The constructor supplies the screen.
            parcel.readInt()

            return LeafletFolders()
        }

        override fun newArray(size: Int): Array<LeafletFolders?> {
            return arrayOfNulls(size)
        }
    }
}
