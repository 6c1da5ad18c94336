/*
 * Base address list screen that connects an adapter to the activity-scoped view model, loads
 * addresses and turns view model events into snackbars. Subclasses supply the recycler view and
 * the anchor view, which are read in onCreateView after the superclass has built the view. A
 * dismiss request shows a generic snackbar. A new address count shows a max-addresses warning, and
 * that warning's shown callback resets the count to null.
 */
package address4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.combine.observeNonNull
import app.localization.SydalioViews
import app.misc.MiscUtils
import app.ui.base.BaseFragment
import be.dralera.my.R
import com.google.android.material.snackbar.Snackbar

abstract class AddressListFragment : BaseFragment() {

    /**
     * Activity scope means every fragment of the same activity gets the same view model instance.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(AddressViewModel::class.java)
    }
    abstract fun getRecyclerView(): RecyclerView
    abstract fun getAnchorView(): View
    var adapter: AddressScreenAdapter? = null
    /**
     * Built on each dismiss request, anchored to the current view.
     */
    private val snackbar: Snackbar
        get() = Snackbar.make(
            getAnchorView(), SydalioViews.getString(
                R.string.address_book_snackbar_text,
                resources
            ),
            Snackbar.LENGTH_LONG
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val recyclerView = getRecyclerView()
        adapter =
            AddressScreenAdapter(viewModel, viewModel, viewModel, viewModel, viewModel).apply {
                recyclerView.adapter = this
            }
        adapter?.let {
            recyclerView.setHasFixedSize(true)
        }
        observeViewModel(viewModel)
        // Set before loadAddresses is called, so the load runs with the argument's value.
        viewModel.includeHidden =
            MiscUtils.isTrue(arguments?.getBoolean("be.dralera.my.base.address.fragment.use.add.header"))
        viewModel.loadAddresses()
        viewModel.dismissRequest.observeNonNull(viewLifecycleOwner) {
            snackbar.show()
        }
        viewModel.addressCount.observeNonNull(viewLifecycleOwner,
            MaxAddressesWarning(
                this
            )
        )
        return view
    }
}
