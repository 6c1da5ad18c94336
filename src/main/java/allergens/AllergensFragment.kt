/*
 * Shows a product's allergens in a list. The allergens come as a parcelable list in the fragment
 * arguments and are mapped and sorted through the activity-scoped view model. Each list the view
 * model then holds replaces every row. The order in onCreateView matters: the binding exists only
 * after super.onCreateView, and the adapter must exist before the observer fills it.
 */
package allergens

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.binding.combine.observeNonNull
import app.binding.combine.replaceAll
import app.divider.SolidColorDecoration
import app.ui.base.BaseFragment
import be.dralera.my.R
import be.dralera.my.databinding.FragmentAllergensBinding
import be.dralera.products.models.response.productdetails.Allegery

class AllergensFragment : BaseFragment() {
    private lateinit var binding: FragmentAllergensBinding
    private lateinit var allergensAdapter: AllergensAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is lateinit and is set only in createBinding. Reading it before this call
        // throws UninitializedPropertyAccessException.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // This also creates allergensAdapter, which the observer below needs.
        binding.recyclerView.setupDivider()

        // Scoping to requireActivity() shares one view model instance across the activity rather
        // than per fragment.
        val viewModel: AllergensViewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory
            ).get(AllergensViewModel::class.java)

        // A missing arguments bundle or missing list passes null to mapAllergens.
        viewModel.subscribe(viewModel.allergensUseCase.mapAllergens(arguments?.let {
            // This key must match the one newInstance writes under.
            BundleCompat.getParcelableArrayList(it, "be.dralera.my.feature.productdetails.allergens", Allegery::class.java)
        }))

        // Observing with viewLifecycleOwner ties updates to the view's lifetime. Each delivered
        // list replaces all rows, and the whole list is redrawn.
        viewModel.allergens.observeNonNull(viewLifecycleOwner) {
            allergensAdapter.items.replaceAll(it)
            allergensAdapter.notifyDataSetChanged()
        }

        return view
    }

    /**
     * Creates and attaches the adapter. Then it adds a solid colour decoration and a vertical
     * divider drawn with the divider drawable.
     */
    private fun RecyclerView.setupDivider() {
        allergensAdapter = AllergensAdapter().also {
            adapter = it
        }

        // This tells RecyclerView that adapter content changes never resize the list view itself.
        setHasFixedSize(true)

        val solidColorDecoration = SolidColorDecoration(ContextCompat.getColor(requireContext(), R.color.grey_lightest))
        addItemDecoration(solidColorDecoration)
        // The !! throws if the divider drawable cannot be loaded.
        val dividerDrawable: Drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!
        // Inside this RecyclerView extension, a bare context would be the RecyclerView's, so the
        // fragment's context is named explicitly.
        val divider = DividerItemDecoration(this@AllergensFragment.context, RecyclerView.VERTICAL)
        divider.setDrawable(dividerDrawable)
        addItemDecoration(divider)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The binding is stored in the field before it is returned, so onCreateView can use it
        // afterwards.
        return FragmentAllergensBinding.inflate(inflater, container, false).also { binding = it }
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * The allergens go into the arguments under the key that the view model reads them from.
         */
        fun newInstance(allergens: ArrayList<Allegery>?) = AllergensFragment().apply {
            arguments = Bundle().apply {
                // A null list is stored as null, and the fragment then maps it as empty.
                putParcelableArrayList("be.dralera.my.feature.productdetails.allergens", allergens)
            }
        }
    }
}
