/*
 * Turns one OtherInformation value into an Intent for OtherInfoActivity. The value is parcelled
 * inside a nested Bundle rather than put directly on the intent.
 */
package app.productdetails.otherinfo2

import android.content.Context
import android.content.Intent
import android.os.Bundle

import be.dralera.core.model.dto.OtherInformation
import be.dralera.feature.productdetails.otherinformation.OtherInfoActivity

import app.navigation2.FragmentScreen

class OtherInfoNavigator(
    val otherInformation: OtherInformation,
) : FragmentScreen() {
    override fun createIntent(context: Context): Intent {
        val otherInfo = otherInformation
        val intent = Intent(context, OtherInfoActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("be.dralera.my.feature.productdetails.other.information", otherInfo)
        // A reader must first get this Bundle by its outer key and then the parcelable by the
        // inner key. Looking up the parcelable directly on the intent's extras would not find it.
        intent.putExtra("be.dralera.debug.navigator.extra.data.key", bundle)
        return intent
    }
}
