/*
 * Holds a list of OtherInfo as a navigation screen. When asked for its fragment, it builds a new
 * OtherInfoFragment whose arguments carry that list under a fixed key.
 */
package app.productdetails.otherinfo2

import android.os.Bundle

import androidx.fragment.app.Fragment

import be.dralera.products.models.response.productdetails.OtherInfo

import app.navigation2.FragmentScreen
import app.productdetails.otherinfo.OtherInfoFragment

class OtherInfoFragmentNavigator(
    val otherInfos: List<OtherInfo>,
) : FragmentScreen() {
    override fun createFragment(): Fragment {
        val list = otherInfos
        val fragment = OtherInfoFragment()
        val bundle = Bundle()
        // The list is copied into an ArrayList because putParcelableArrayList accepts only that
        // type. An empty list is stored as an empty ArrayList.
        bundle.putParcelableArrayList(
            "be.dralera.my.feature.productdetails.other.info",
            ArrayList(list)
        )
        fragment.arguments = bundle
        return fragment
    }
}
