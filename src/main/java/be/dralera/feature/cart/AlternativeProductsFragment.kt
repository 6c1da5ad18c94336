/*
 * Bottom-sheet container for alternatives of a product. It runs ChildNavigator on its child
 * fragment manager in R.id.alternative_child_container and opens AlternativeScreen from its
 * arguments on first creation. From there it moves between the alternatives list and product
 * details. The navigator flips the loading flag of the shared CartProductViewModel: a
 * LoggingSource around ProductDetailsScreen sets it false, and a NoOpSource applied while product
 * details is visible sets it true. The activity's back press and the sheet's buttons all reach
 * navigation through childNavigator2 or viewModel.navigation.
 */
package be.dralera.feature.cart

import app.source.decorators.CachingSource
import app.source.decorators.LoggingSource
import app.source.decorators.NavigationCommand
import app.source.decorators.NoOpSource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseTabFragment
import be.dralera.my.R
import cart.navigation.AlternativeScreen
import app.cart.ui.AlternativeProductsFragment as AlternativeListFragment
import app.cart.ui.CartProductViewModel
import databinding.FragmentAlternativeContainerBottomSheetBinding
import app.navigation16.FragmentCommandNavigator
import app.productdetails.ProductDetailsFragment
import app.home.navigation2.ProductDetailsScreen
import app.navigation.screens.ResetScreen
import app.binding.combine.setDebouncedClickListener

/**
 * Shows alternatives of product, in a bottom sheet.
 * Runs its own navigation in a child container.
 * Uses [CartProductViewModel].
 */
class AlternativeProductsFragment : BaseTabFragment() {

    /**
     * Assigned in createBinding; onCreateView reads it after super.onCreateView returns, so that
     * call must already have created the binding.
     */
    lateinit var binding: FragmentAlternativeContainerBottomSheetBinding
    private val title = "Alternative products"
    private val alternativesTag = AlternativeListFragment::class.java.toString()

    /**
     * The tab tag is the fixed title string.
     */
    override val tabTag: String get() = title

    /**
     * Public so the activity can route back presses here. Its constructor calls requireActivity(),
     * so first access must happen while the fragment is attached, or it throws
     * IllegalStateException.
     */
    val childNavigator2 by lazy {
        ChildNavigator()
    }

    private val viewModel by lazy {
        // Created with the base fragment's viewModelFactory and scoped to this fragment; the same
        // instance is bound to the layout in onCreateView.
        ViewModelProvider(this, viewModelFactory)[CartProductViewModel::class.java]
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        FragmentAlternativeContainerBottomSheetBinding.inflate(
            inflater,
            container,
            false
        ).also {
            binding = it
        }

    override val navigator get() = childNavigator2

    inner class ChildNavigator : FragmentCommandNavigator(requireActivity(), childFragmentManager, R.id.alternative_child_container) {

        override fun applyCommand(command: NavigationCommand) {
            // Every branch except ResetScreen still passes the command on to super after its own
            // handling.
            when (command) {
                is LoggingSource -> {
                    // Only a ProductDetailsScreen delegate clears the loading flag; any other
                    // delegate passes through with the flag unchanged.
                    when (command.delegate) {
                        is ProductDetailsScreen -> viewModel.loading.value = false
                    }
                    super.applyCommand(command)
                }
                is ResetScreen -> {
                    // ResetScreen is not handed to super; it becomes navigateBack, which may close
                    // the whole sheet.
                    navigateBack()
                }
                is NoOpSource -> {
                    // The check runs before super applies the step back, so it sees the screen
                    // being left.
                    val fragment = childFragmentManager.fragments.findLast { it.isVisible }
                    if (fragment is ProductDetailsFragment) {
                        // leaving product details for the alternatives list
                        viewModel.loading.value = true
                    }
                    super.applyCommand(command)
                }
                else -> super.applyCommand(command)
            }
        }

        fun navigateBack() {
            // Decides from the last visible child fragment, which is taken as the screen currently
            // on top.
            val fragment = childFragmentManager.fragments.findLast { it.isVisible }

            if (fragment is AlternativeListFragment) {
                // the alternatives list is on top: leave the bottom sheet
                viewModel.navigation.close()
            } else {
                // otherwise step back inside the child container
                childNavigator2.applyCommands(arrayOf(NoOpSource()))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        if (savedInstanceState == null) {
            arguments?.let {
                val productId = it.getString("be.dralera.my.feature.alternatives.product.id").orEmpty()
                // A missing parent here reads as 0 (the Bundle default), and missing ids become
                // "".
                val parent = it.getInt("be.dralera.my.feature.alternatives.parent")
                val slotId = it.getString("be.dralera.my.feature.alternatives.slot.id").orEmpty()

                // AlternativeScreen takes parent before slotId.
                childNavigator2.applyCommands(arrayOf(CachingSource(AlternativeScreen(productId, parent, slotId))))
            }
        }

        binding.apply {
            this.viewModel = this@AlternativeProductsFragment.viewModel
            alternativeCloseButton.setDebouncedClickListener { this@AlternativeProductsFragment.viewModel.navigation.close() }
            // Unlike navigateBack, this always issues NoOpSource, even when the list is on top.
            alternativeBackButton.setDebouncedClickListener { childNavigator2.applyCommands(arrayOf(NoOpSource())) }
        }
        // Set on every view creation, including after restore, unless product details is on top.
        viewModel.loading.value =
            childFragmentManager.findFragmentById(R.id.alternative_child_container) !is ProductDetailsFragment
        return view
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
