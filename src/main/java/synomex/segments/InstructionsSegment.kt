/*
 * Recipe segment for instructions that creates a fragment carrying the instruction steps and
 * recipe id in its arguments bundle.
 */
package synomex.segments

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.recipes.model2.Instruction
import be.dralera.synomex.recipes.R
import recipes.instruction.InstructionFragment

class InstructionsSegment(private val recipeId: String,
                          private val steps: List<Instruction>) : RecipeSegment() {

    @StringRes
    override fun getTitleRes(): Int = R.string.synomex_instructions_segment_title

    override fun createFragment(): Fragment {
        val fragment = InstructionFragment()
        val bundle = Bundle().apply {
            // Copied into a new ArrayList because putParcelableArrayList only takes an ArrayList.
            putParcelableArrayList("Key_instructions", ArrayList(steps))
            putString("recipeId", recipeId)
        }
        fragment.arguments = bundle
        return fragment
    }
}
