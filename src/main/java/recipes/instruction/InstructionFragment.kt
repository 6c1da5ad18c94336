/*
 * Shows a recipe's step list. The lazily created view model reads the recipe id and the parcelled
 * Instruction list from the fragment arguments, wraps each step as a row and puts footer rows
 * between them. It then publishes the rows through LiveData, which onViewCreated feeds into a
 * ModuleRegistry adapter. Dependencies come from the component returned by provideAppComponent,
 * which get() also exposes. Each resume re-lays out the root view and sends a view-instructions
 * analytics event.
 */
package recipes.instruction

import listitem.ListItem2 as ListItem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.combine.provideAppComponent
import app.di.components2.AccountProvider
import app.di13.Provider2
import app.init2.ModuleRegistry
import app.recipes.model2.Instruction
import app.ralletix.FooterRowUiModel
import app.ralletix.RecipeInstructionUiModel
import app.ui.base.BaseFragment
import be.dralera.synomex.recipes.R
import databinding.FragmentMealRecipeInstructionBinding

internal class InstructionFragment : BaseFragment(), Provider2<AccountProvider> {

    /**
     * Runs once per fragment instance; because ViewModelProvider can return a retained view model,
     * the apply block may re-parse the arguments and overwrite rows already held.
     */
    val viewModelLazy: Lazy<InstructionViewModel> = lazy {
        ViewModelProvider(this, viewModelFactory)[InstructionViewModel::class.java]
            .apply {
                recipeId = arguments?.getString("recipeId")
                // Missing arguments or a missing key give an empty list, so the screen shows no
                // rows.
                val instructionRows = arguments
                    ?.let { BundleCompat.getParcelableArrayList(it, "Key_instructions", Instruction::class.java) }
                    .orEmpty()
                    .map { RecipeInstructionUiModel(it) }
                    .toMutableList()
                val rows = ArrayList<ListItem>()
                // A footer row separates consecutive instructions
                instructionRows.forEachIndexed { index, instruction ->
                    rows.add(instruction)
                    // Leaves out the footer after the last step: three instructions give step,
                    // footer, step, footer, step (five rows), and one instruction gives no footer.
                    if (index + 1 != instructionRows.size) {
                        rows.add(FooterRowUiModel())
                    }
                }
                instructions.value = rows
            }
    }

    /**
     * Set in injectDependencies; calling get() before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: AccountProvider

    override fun get(): AccountProvider {
        return component
    }

    /**
     * Assigned in createBinding, which must run before onViewCreated or onResume use it.
     */
    lateinit var binding: FragmentMealRecipeInstructionBinding

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
        viewModelLazy.value.trackViewRecipeInstructions()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val rowAdapter = ModuleRegistry()
        binding.recyclerView.setAdapter(
            rowAdapter
        )
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed while the view
        // model keeps the last list.
        viewModelLazy.value.instructions.observe(viewLifecycleOwner) {
            rowAdapter.updateList(it)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding
    {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_meal_recipe_instruction,
            container,
            false,
            null
        )
        return binding
    }

    override fun injectDependencies() {
        component = provideAppComponent()
        component.inject(this)
    }
}
