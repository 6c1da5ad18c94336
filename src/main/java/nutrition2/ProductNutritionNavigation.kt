/*
 * Builds an intent for ProductNutritionActivity. The nutrients go into an inner Bundle under the
 * data key, and that Bundle is added as an extra under a second key, so the activity has to unwrap
 * both levels.
 */
package nutrition2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.navigation2.FragmentScreen
import be.dralera.core.model.dto.Nutritions
import be.dralera.feature.productdetails.nutrition.ProductNutritionActivity

class ProductNutritionNavigation(
    private val nutritions: Nutritions
) : FragmentScreen() {

    override infix fun createIntent(context: Context): Intent {
        val intent = Intent(context, ProductNutritionActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelableArrayList("be.dralera.my.data.key", nutritions.nutrients)
        intent.putExtra("be.dralera.debug.navigator.extra.data.key", bundle)
        return intent
    }
}
