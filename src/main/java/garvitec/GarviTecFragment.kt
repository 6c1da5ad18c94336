/*
 * Screen for adding a payment card. It inflates its data-binding layout, gives the binding the
 * view model and links view model LiveData and text inputs to the views. Card type choices fill a
 * grid adapter, and the card number and expiry fields feed edits back into the view model. CVC
 * visibility follows two LiveData values, and an error screen binder is attached to the included
 * form error layout.
 */
package garvitec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.combine.PopupBuilder
import app.binding.combine.TooltipHelper
import app.binding.combine.bindTextChanges
import app.binding.combine.observeNonNull
import shopping.lists.ui.ShoppingListsBinder as ErrorScreenBinder
import app.localization.getString
import app.misc.isTrue
import app.ui.base.BaseFragment
import app.ui.binding2.FragmentGarviTecBinding
import be.dralera.my.R
import checkout.payment.adapter.PaymentMethodsAdapter

class GarviTecFragment : BaseFragment() {

    /**
     * Created lazily on first access and scoped to this fragment through ViewModelProvider(this,
     * ...).
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(GarviTecViewModel::class.java)
    }

    /**
     * Assigned only in createBinding. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentGarviTecBinding

    private val errorBinder = ErrorScreenBinder()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Everything inside also uses binding, so it relies on super.onCreateView having already
        // called createBinding.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.viewModel = viewModel
            observeViewModel(viewModel)
            val adapter = PaymentMethodsAdapter()

            // Each non-null emission replaces the adapter's list. Observing with
            // viewLifecycleOwner ties the updates to the view's lifetime.
            viewModel.paymentMethodTypes
                .observeNonNull(viewLifecycleOwner, adapter::updateList)
            val cardTypesList = binding.optionsList
            cardTypesList.adapter = adapter
            // As many columns as card type items (with their spacing) fit in the screen width
            val itemWidth = cardTypesList.resources.getDimensionPixelSize(R.dimen.item_card_type_width) +
                cardTypesList.resources.getDimensionPixelSize(R.dimen.medium)
            // Integer division, e.g. a 1080 px screen with a 100 px item plus 16 px spacing gives
            // 116 px per column and 9 columns. A screen narrower than one item gives 0.
            val spanCount = cardTypesList.context.resources.displayMetrics.widthPixels / itemWidth
            cardTypesList.layoutManager = GridLayoutManager(cardTypesList.context, spanCount)

            // Each hint becomes a tooltip anchored at the CVC field and centred horizontally, with
            // its text resolved from resources.
            viewModel.cardNumberLengthHint.observeNonNull(viewLifecycleOwner) {
                TooltipHelper.showTooltip(
                    PopupBuilder(
                        rootView = binding.cvcEdit,
                        text = it.getString(resources),
                        centeredHorizontally = true
                    )
                )
            }

            // formattedCardNumber is bound to the card number field, and each text change sends
            // the raw text to cardNumberSubject.
            binding.cardNumberLayout.editText?.bindTextChanges(
                viewLifecycleOwner,
                viewModel.formattedCardNumber
            ) {
                viewModel.cardNumberSubject.onNext(it.toString())
            }

            binding.expirationDateLayout.editText?.bindTextChanges(
                viewLifecycleOwner,
                viewModel.expirationDateInput
            ) {
                // Each edit is run through maskDateUseCase, and the result is stored in
                // expirationDateInput, the same LiveData bound to this field.
                viewModel.expirationDateInput.value =
                    viewModel.interactor.maskDateUseCase.execute(it.toString())
            }

            // Both observers apply one rule, so the layout is right whichever value changes last.
            // If a CVC is required the layout is VISIBLE. If not required and retrying it is GONE,
            // and otherwise it is INVISIBLE and keeps its space.
            viewModel.cvcRequired.observeNonNull(viewLifecycleOwner) { cvcRequired ->
                val isRetrying = viewModel.isRetrying.value.isTrue()
                binding.cvcLayout.visibility =
                    if (cvcRequired) View.VISIBLE else if (isRetrying) View.GONE else View.INVISIBLE
            }
            // Mirror of the observer above, e.g. cvcRequired false and isRetrying true gives GONE.
            viewModel.isRetrying.observeNonNull(viewLifecycleOwner) { isRetrying ->
                val cvcRequired = viewModel.cvcRequired.value.isTrue()
                binding.cvcLayout.visibility =
                    if (cvcRequired) View.VISIBLE else if (isRetrying) View.GONE else View.INVISIBLE
            }

            val errorScreenBinding = binding.includeFormError
            // Binds the included error layout to the same view model, using the view's lifecycle.
            errorBinder.bind(errorScreenBinding, viewModel, viewLifecycleOwner)
        }
    }

    /**
     * Inflates fragment_add_payment_card without attaching it to container, and stores the result
     * in binding as it returns.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<FragmentGarviTecBinding>(inflater, R.layout.fragment_add_payment_card,
            container, false).also { binding = it }
}
