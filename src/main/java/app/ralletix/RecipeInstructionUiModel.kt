/*
 * List row wrapping one recipe instruction, with row type 4 and no nested content.
 */
package app.ralletix

import app.recipes.model2.Instruction
import listitem.ListItem2

data class RecipeInstructionUiModel(val instruction: Instruction) : ListItem2 {
    /**
     * The id comes from the instruction's toString, so instructions that print the same give rows
     * sharing an id.
     */
    override val rowId: String = instruction.toString()
    override val rowType: Int = ROW_TYPE

    override fun nestedContent(): List<ListItem2>? {
            return null
    }

    companion object {
        const val ROW_TYPE = 4
    }
}
