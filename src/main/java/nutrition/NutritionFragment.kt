/*
 * Shows a nutrition table as two lists: a vertical list of row headers beside a horizontal grid of
 * cells. The grid's span count is set to the table's row count, so cells fill each column top to
 * bottom, one per header. onCreateView wires both lists and their decorations, reads the nutrient
 * data from the arguments and parses it off the main thread through the activity-scoped
 * NutritionViewModel. Its LiveData observer then fills both adapters, or hides the layout when
 * there are no row headers.
 */
package nutrition

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.GenericViewHolder
import app.binding.combine.observeNonNull
import app.binding.combine.replaceAll
import app.divider.BackgroundColorDecoration
import app.divider.DividerDecoration
import app.home.holders.ModelBindingViewHolder
import app.search.listeners.Span
import app.ui.base.BaseFragment
import app.ui.binding2.NutritionBinding
import app.ui.binding2.NutritionCellBinding
import app.ui.binding2.NutritionRowHeaderBinding
import be.dralera.core.model.dto.productdetails.NutritionTable
import be.dralera.my.R
import be.dralera.products.models.response.productdetails.NutrientWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import be.dralera.core.model.dto.productdetails.NutriCell
import viewholder.BaseProductViewHolder

class NutritionFragment : BaseFragment() {
    /**
     * Only assigned in createBinding, so the base onCreateView has to trigger that before any line
     * below reads it.
     */
    private lateinit var binding: NutritionBinding

    private val cellAdapter: NutriCellAdapter = NutriCellAdapter { viewGroup: ViewGroup ->
        GenericViewHolder(
            NutritionCellBinding.inflate(getLayoutInflater(), viewGroup, false)
        ) as BaseProductViewHolder<NutriCell>
    }

    /**
     * Uses the same adapter class as the grid; only the holder and its header layout differ.
     */
    private val headerAdapter: NutriCellAdapter = NutriCellAdapter { viewGroup: ViewGroup ->
        ModelBindingViewHolder(
            NutritionRowHeaderBinding.inflate(getLayoutInflater(), viewGroup, false)
        ) as BaseProductViewHolder<NutriCell>
    }

    public override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val inflate: NutritionBinding = DataBindingUtil.inflate(
            getLayoutInflater(),
            R.layout.fragment_product_nutrition,
            container,
            false
        )
        binding = inflate
        return inflate
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View? = super.onCreateView(inflater, container, savedInstanceState)
        // Activity scope lets the table LiveData and disposables outlive this view and be shared
        // with anything else in the activity requesting NutritionViewModel.
        val viewModel: NutritionViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(NutritionViewModel::class.java)

        binding.primaryRecyclerView.setAdapter(headerAdapter)
        val linearLayoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        binding.primaryRecyclerView.setLayoutManager(linearLayoutManager)

        // Horizontal orientation makes spans rows, so cells fill a column before moving on;
        // spanCount 1 is only a starting value until the table arrives.
        val gridLayoutManager = GridLayoutManager(getActivity(), 1, RecyclerView.HORIZONTAL, false)

        gridLayoutManager.spanSizeLookup.setSpanIndexCacheEnabled(true)
        binding.secondaryRecyclerView.setAdapter(cellAdapter)
        binding.secondaryRecyclerView.setLayoutManager(gridLayoutManager)

        val greyColor: Int = ContextCompat.getColor(
            requireContext(),
            R.color.item_nutrition_background
        )
        // Header stripes follow position parity, e.g. position 3 is grey and position 4 white.
        val greyDecoration = BackgroundColorDecoration { position: Int ->
            ((if (position % 2 == 0) Color.WHITE else greyColor))
        }

        // Grid cells stripe by row instead: with spanCount 4, position 6 is in row 6 % 4 = 2 and
        // stays white like header row 2, so stripes line up across both lists.
        val greyDecoration2D = BackgroundColorDecoration { position: Int ->
            ((if (position % gridLayoutManager.spanCount % 2 == 0) Color.WHITE else greyColor))
        }

        val divider: DividerItemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL)

        val nutritionDividerSpan = Span(
            resources.getDimension(R.dimen.divider_height).toInt(),
            ContextCompat.getColor(requireContext(), R.color.divider_color)
        )

        val nutritionDivider: Drawable? = ContextCompat.getDrawable(
            requireContext(), R.drawable.nutrition_divider
        )
        if (nutritionDivider != null) {
            divider.setDrawable(nutritionDivider)
        }

        // The header list gets its DividerDecoration without a position predicate.
        binding.setPrimaryItems(
            listOf<RecyclerView.ItemDecoration>(
                divider,
                greyDecoration, DividerDecoration(nutritionDividerSpan, null)
            )
        )
        // For the grid, the predicate is true only for each column's last cell: with spanCount 3,
        // positions 2, 5 and 8 satisfy (position + 1) % 3 == 0.
        binding.setSecondaryItems(
            listOf<RecyclerView.ItemDecoration>(
                divider,
                greyDecoration2D, DividerDecoration(nutritionDividerSpan,
                    { position: Int ->
                        (position + 1) % gridLayoutManager.spanCount == 0
                    })
            )
        )

        // Missing arguments or a missing list yield an empty list, which is still parsed. Each
        // onCreateView subscribes anew: loading shows on subscribe and hides on success or error
        // alike, results arrive on the main thread where setValue must run, and the disposable
        // goes to the ViewModel.
        val data: List<NutrientWrapper> =
            getArguments()?.let {
                BundleCompat.getParcelableArrayList(
                    it,
                    "be.dralera.my.data.key",
                    NutrientWrapper::class.java
                )
            } ?: emptyList()

        // Load and handle compute nutritions
        viewModel.loadNutritionUseCase.execute(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewModel.showLoading() }
            .doOnEvent { _, _ -> viewModel.hideLoading() }
            .subscribe(viewModel.nutritionTable::setValue, viewModel::handleError)
            .also { viewModel.disposables.add(it) }

        // A recreated view is handed the table already held by the LiveData.
        viewModel.nutritionTable.observeNonNull(
            viewLifecycleOwner
        ) { nutritionTable: NutritionTable ->
            if (nutritionTable.rowHeaders.isNotEmpty()) {
                // Set before the adapters are refilled so the grid lays out one span per row
                // header.
                gridLayoutManager.spanCount = nutritionTable.rowCount
                headerAdapter.items.replaceAll(
                    nutritionTable.rowHeaders
                )
                // Neither adapter observes its list, so each is notified after its items are
                // replaced.
                headerAdapter.notifyDataSetChanged()
                cellAdapter.items.replaceAll(
                    nutritionTable.tableData
                )
                cellAdapter.notifyDataSetChanged()
                binding.setLabel(nutritionTable.footNote)
            } else {
                // A table without row headers hides the whole nutrition layout instead of showing
                // empty lists.
                binding.nutritionLayout.setVisibility(View.GONE)
            }
        }

        return view
    }

    companion object {
        private const val INITIAL_VALUE: Int = 0
    }
}
