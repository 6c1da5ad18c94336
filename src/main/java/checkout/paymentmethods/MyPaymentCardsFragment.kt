/*
 * Shows the user's payment methods in a list backed by PaymentMethodsPresenter and reacts to the
 * presenter's LiveData. Each errorMessage value appears once as a snackbar. Each new list is
 * handed to the adapter, which drives two view groups, the scroll position and the action button.
 * The presenter is created in onCreateView before the adapter, because the adapter shares the
 * presenter's selectedPaymentMethod LiveData and reports selections back to it.
 */
package checkout.paymentmethods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.ToolbarFragment
import be.dralera.core.model.dto.checkout.paymentmethods.SavedCardPaymentMethod
import be.dralera.my.R
import app.ui.binding2.ListToolbarBinding
import com.google.android.material.snackbar.Snackbar
import app.binding.combine.observeNonNull
import app.localization.SydalioViews
import app.profile2.ResultListener

class MyPaymentCardsFragment : ToolbarFragment(), ResultListener {

    companion object {
        private const val INITIAL_POSITION = 0
    }

    private val title by lazy { SydalioViews.getString(R.string.my_payment_cards_title, resources) }
    lateinit var binding: ListToolbarBinding
    lateinit var viewModel: PaymentMethodsPresenter

    override val toolbarTitle get() = title
    override val toolbar get() = binding.toolbar

    override fun createBinding(inflater: LayoutInflater, vg: ViewGroup?): ViewDataBinding = DataBindingUtil.inflate<ListToolbarBinding>(layoutInflater, R.layout.fragment_my_payment_cards,
        vg, false, null).also { binding = it }

    /**
     * Reloads the list after a result arrives. It then posts the card-added text through
     * errorMessage, so the text shows in the same snackbar that errors use.
     */
    override fun onResultAvailable() {
        viewModel.loadPaymentMethods()
        viewModel.errorMessage.value = SydalioViews.getString(R.string.add_new_card_successful_add_snackbar_text, resources)
    }

    override fun onCreateView(inflater: LayoutInflater, vg: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, vg, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(PaymentMethodsPresenter::class.java)
        observeViewModel(viewModel)
        val adapter = PaymentCardsAdapter(
            viewModel.selectedPaymentMethod, viewModel, viewModel)

        binding.item = viewModel
        viewModel.loadPaymentMethods()
        viewModel.errorMessage.observeNonNull(viewLifecycleOwner) {
            // The duration passed is 0, which Snackbar treats as LENGTH_LONG.
            Snackbar.make(binding.coordinator, it!!, INITIAL_POSITION).show()
            // LiveData replays its last value to new observers. Resetting it to null keeps the
            // same message from showing again, for example after the view is recreated.
            viewModel.errorMessage.value = null
        }
        viewModel.paymentMethods.observeNonNull(viewLifecycleOwner) {
            adapter.submitList(it!!)
            binding.loadingGroup.visibility =
                when {
                    // Two or more items of any kind give VISIBLE. A single item gives VISIBLE only
                    // if it is a SavedCardPaymentMethod, so one item of another type or an empty
                    // list gives INVISIBLE.
                    it.size > 1 || (it.size == 1 && it.first() is SavedCardPaymentMethod) -> View.VISIBLE
                    else -> View.INVISIBLE
                }
            val defaultIndex = it.indexOfFirst { paymentType -> paymentType.isDefault }
            // -1 means no method is marked default, so the list is not scrolled.
            if (defaultIndex != -1) {
                binding.itemList.scrollToPosition(defaultIndex)
            }
            // An empty list shows the empty group and disables the action button. Any non-empty
            // list hides the group and enables the button.
            val isEmptyState = it.isEmpty()
            binding.emptyGroup.visibility = if (isEmptyState) View.VISIBLE else View.INVISIBLE
            binding.actionButton.isEnabled = !isEmptyState
        }
        binding.itemList.adapter = adapter
        return view
    }
}
