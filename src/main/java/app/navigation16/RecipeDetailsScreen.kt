/*
 * Parcelable navigation target for the "recipe_details" screen, identified by a recipe id, which
 * is the only value parceled.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class RecipeDetailsScreen(val recipeId: String) : LinkNavigation(
    "recipe_details"
), Parcelable {
    override fun describeContents(): Int = 0

    /**
     * this::class resolves the runtime class name, and the recipe id is left out of the text.
     */
    override fun toString(): String = "${this::class.java.simpleName}(screen='$screen')"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(recipeId)
    }

    companion object CREATOR : Parcelable.Creator<RecipeDetailsScreen> {
        override fun createFromParcel(parcel: Parcel): RecipeDetailsScreen {
            return RecipeDetailsScreen(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RecipeDetailsScreen?> {
            return arrayOfNulls(size)
        }
    }
}
