/*
 * Navigation contract: go back, open a screen by id, or pass Parcelable data.
 */
package app.navigation

import android.os.Parcelable

interface Navigator {

    fun goBack()

    fun navigateTo(screenId: String?, isTwoPaneMode: Boolean)

    fun navigateWithData(parcelable: Parcelable)
}
