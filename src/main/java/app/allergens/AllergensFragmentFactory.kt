/*
 * Screen entry whose createFragment builds an AllergensFragment from the nullable allergen list
 * passed in at construction.
 */
package app.allergens

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import be.dralera.products.models.response.productdetails.Allegery
import allergens.AllergensFragment

class AllergensFragmentFactory(
    private val allergens: ArrayList<Allegery>?,
) : FragmentScreen() {

    override fun createFragment(): Fragment =
        AllergensFragment.newInstance(allergens)
}
