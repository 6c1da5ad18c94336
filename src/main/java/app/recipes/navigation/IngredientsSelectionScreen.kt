/*
 * Screen that opens ScanningFragment with the given ingredients under key_ingredients, the same
 * key the ingredients list screen uses; the list is copied to an ArrayList.
 */
package app.recipes.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import synomex.scanning.ScanningFragment
import app.recipes.model2.ScanningIngredient
import app.navigation2.FragmentScreen
import java.util.ArrayList

internal class IngredientsSelectionScreen(private val ingredients: List<ScanningIngredient>) :
		FragmentScreen() {
	override fun createFragment(): Fragment = ScanningFragment().apply {
		arguments = Bundle().apply {
			putParcelableArrayList("key_ingredients", ArrayList(ingredients))
		}
	}
}
