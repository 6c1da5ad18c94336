/*
 * Creates a NutritionFragment whose arguments carry the nutrient list as a parcelable array list
 * under the shared data key. A null list is stored as null.
 */
package nutrition2

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import be.dralera.products.models.response.productdetails.NutrientWrapper
import nutrition.NutritionFragment
import java.util.ArrayList

class NutrientsFragmentNavigation(
    private val nutrients: ArrayList<NutrientWrapper>?
) : FragmentScreen() {

    override fun createFragment(): Fragment {
        val fragment: Fragment = NutritionFragment()
        val bundle = Bundle()
        bundle.putParcelableArrayList("be.dralera.my.data.key", nutrients)
        fragment.arguments = bundle
        return fragment
    }
}
