/*
 * Shows the address book: the view model's filtered addresses go to the adapter and switch the
 * screen between the list and the empty state. A feature toggle fetched in the background sets
 * whether the address map is enabled. A successful return for request code 998 or 997 reloads the
 * addresses.
 */
package address4

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.combine.observeNonNull
import app.ui.binding2.ProductDetailsBinding
import be.dralera.my.R
import app.misc.isTrue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.usecase.execute

class AddressFragment : AddressListFragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    lateinit var binding: ProductDetailsBinding

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getAnchorView(): View = binding.root

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 998 or 997 triggers a reload; every other
        // result is left to the parent.
        when {
            (requestCode == 998 || requestCode == 997) &&
                resultCode == Activity.RESULT_OK -> {
                viewModel.loadAddresses()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit and only assigned in createBinding, so it must already be set when
        // the block below reads it.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        with(viewModel) {
            showAll = arguments?.getBoolean("be.dralera.core.module.add_address.show_deliverable_only").isTrue()
            binding.item = this
            // Observed with the view's lifecycle owner rather than the fragment itself.
            filteredAddresses.observeNonNull(this@AddressFragment.viewLifecycleOwner) { addresses ->
                adapter?.submitList(addresses)
                // The list is hidden while empty, the empty state views while it has entries
                val emptyVisibility = if (addresses.isEmpty()) View.INVISIBLE else View.VISIBLE
                // Inverse of emptyVisibility: an empty list makes the image, both texts and the
                // add button visible.
                val filledVisibility = if (addresses.isNotEmpty()) View.INVISIBLE else View.VISIBLE
                binding.image.visibility = filledVisibility
                binding.priceText.visibility = filledVisibility
                binding.brandText.visibility = filledVisibility
                binding.addButton.visibility = filledVisibility
                binding.recyclerView.visibility = emptyVisibility
                getAnchorView().setBackgroundColor(
                    if (addresses.isEmpty()) ContextCompat.getColor(requireContext(), R.color.address_book_empty_background)
                    else ContextCompat.getColor(requireContext(), R.color.address_book_filled_background)
                )
            }
            // Runs the toggle on the io scheduler and sets addressMapEnabled on the main thread;
            // errors are swallowed, so the flag keeps its previous value.
            val observer = addressInteractor.checkGoogleAddressMapEnabledUseCase
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ addressMapEnabled.set(it) }, { })
            // Added to disposables so this subscription is disposed along with the view model's
            // other ones.
            disposables.add(observer)
        }
        return view
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Inflates fragment_address without attaching it to the container; the cast throws if the
        // generated binding is not a ProductDetailsBinding.
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_address, container, false, null).also {
            binding = it as ProductDetailsBinding
        }
    }
}
