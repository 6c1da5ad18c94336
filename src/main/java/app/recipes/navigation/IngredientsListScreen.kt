/*
 * Screen that opens ScanningResultFragment with the given ingredients, stored under
 * key_ingredients; they are copied into an ArrayList because the Bundle call accepts only an
 * ArrayList.
 */
package app.recipes.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.scanningresult.ScanningResultFragment
import app.recipes.model2.ScanningIngredient
import app.navigation2.FragmentScreen
import java.util.ArrayList

internal class IngredientsListScreen(private val ingredients: List<ScanningIngredient>) :
		FragmentScreen() {
	override fun createFragment(): Fragment = ScanningResultFragment().apply {
		arguments = Bundle().apply {
			putParcelableArrayList("key_ingredients", ArrayList(ingredients))
		}
	}
}
