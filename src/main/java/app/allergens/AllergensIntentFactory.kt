/*
 * Screen entry that opens AllergensActivity: createIntent hands the caller's Context and the
 * stored Allergens to the activity's newInstance to build the Intent.
 */
package app.allergens

import android.content.Context
import android.content.Intent
import app.navigation2.FragmentScreen
import be.dralera.core.model.dto.Allergens
import be.dralera.feature.productdetails.allergens.AllergensActivity

class AllergensIntentFactory(
    private val allergens: Allergens,
) : FragmentScreen() {

    override fun createIntent(context: Context): Intent =
        AllergensActivity.newInstance(context, allergens)
}
