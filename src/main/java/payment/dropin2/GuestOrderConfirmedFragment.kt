/*
 * Shows the order-confirmed screen for a guest checkout. onCreateView binds the shared
 * PaymentViewModel, wires the delivery list adapter to the view model's survey items and tracks
 * the confirmation. onViewCreated then copies the order details from the fragment arguments into
 * the view model and shows a long snackbar built from viewModel.cardId. Back presses and the
 * adapter's two buttons all route to the view model, which decides where to navigate.
 */
package payment.dropin2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.combine.observeNonNull
import androidx.core.os.BundleCompat
import app.component.impl.EventListener
import app.di.ComponentProvider
import app.misc.MiscUtils
import app.payment.adapter.OrderConfirmedAdapter
import app.payment.binding.FragmentGuestCheckoutOrderConfirmedBinding
import app.ui.base.BaseFragment
import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.feature.payment.BR
import be.dralera.feature.payment.R
import com.google.android.material.snackbar.Snackbar

class GuestOrderConfirmedFragment : BaseFragment() {

    /**
     * Created on first access and scoped to this fragment, so onCreateView, onViewCreated and
     * onBackPressed all work on the same instance.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[PaymentViewModel::class.java] }
    /**
     * Assigned only in createBinding; reading it before that runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentGuestCheckoutOrderConfirmedBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Needs binding to be set already, so createBinding must have run during
        // super.onCreateView.
        binding.setVariable(BR.viewModel, viewModel)

        observeViewModel(viewModel)
        // The two buttons in the list call straight into the view model, which owns navigation for
        // both actions.
        val adapter = OrderConfirmedAdapter(
            onGoForShoppingClick = viewModel::closeGuestCheckoutConfirmedScreen,
            onCreateAccountClick = viewModel::navigateToGuestCheckoutCreateAccount
        )
        binding.deliveryList.adapter = adapter
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view never feeds an old adapter.
        viewModel.surveyItemsLiveData.observeNonNull(viewLifecycleOwner) { adapter.submitList(it) }
        // Runs on every onCreateView, so the event is tracked again each time the view is
        // recreated.
        viewModel.trackGuestOrderConfirmation()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments the view model gets no guest params, but the snackbar below is still
        // shown.
        arguments?.let {
            val rateApp = MiscUtils.isTrue(it.getBoolean("be.dralera.feature.payment.order.confirmed.rate.app.key"))
            // A missing string key becomes "", so the view model never receives null for these
            // fields.
            val cardId = it.getString("be.dralera.feature.payment.order.confirmed.card.id.key") ?: ""
            val timeSlot = it.getString("be.dralera.feature.payment.order.confirmed.time.slot.date.key") ?: ""
            val dispatchType = it.getString("be.dralera.feature.payment.order.confirmed.time.dispatch.type.key") ?: ""
            // An absent int key reads as 0.
            val paymentType = it.getInt("be.dralera.feature.payment.order.confirmed.payment.type.key")
            val timeSlotRange = it.getString("be.dralera.feature.payment.order.confirmed.time.slot.range.key") ?: ""

            val deliveryAddress = it.getString("be.dralera.feature.payment.order.confirmed.delivery.address.key") ?: ""
            val collectionPointName =
                it.getString("be.dralera.feature.payment.order.confirmed.collection.point.name.key") ?: ""
            val collectionPointStreet =
                it.getString("be.dralera.feature.payment.order.confirmed.collection.point.street.key") ?: ""

            val collectionPointTown =
                it.getString("be.dralera.feature.payment.order.confirmed.collection.point.town.key") ?: ""
            val paymentMethodDetails =
                it.getString("be.dralera.feature.payment.order.confirmed.payment.method.details") ?: ""

            // Absent boolean keys read as false.
            val isOrderAmended = it.getBoolean("be.dralera.feature.payment.order.confirmed.is.order.amended", false)
            val isInvoiceRequested =
                it.getBoolean("be.dralera.feature.payment.order.confirmed.is.invoice.requested", false)

            // Null when the key is missing or holds another type; orEmpty turns that into an empty
            // list.
            val trackedProducts = BundleCompat.getParcelableArrayList(
                it,
                "be.dralera.feature.payment.order.confirmed.products",
                TrackedProduct::class.java
            ).orEmpty()

            // Must run before the snackbar is built, because the snackbar text reads
            // viewModel.cardId.
            viewModel.setGuestParams(
                rateApp = rateApp, cardId = cardId, timeSlot = timeSlot, dispatchType = dispatchType,
                paymentType = paymentType, timeSlotRange = timeSlotRange, deliveryAddress = deliveryAddress,
                collectionPointName = collectionPointName, collectionPointStreet = collectionPointStreet,
                collectionPointTown = collectionPointTown, paymentMethodDetails = paymentMethodDetails,
                isOrderAmended = isOrderAmended, isInvoiceRequested = isInvoiceRequested,
                trackedProducts = trackedProducts
            )
        }

        val snackbar = Snackbar.make(
            binding.root,
            resources.getString(R.string.guest_checkout_order_confirmed_snackbar_text, viewModel.cardId),
            Snackbar.LENGTH_LONG
        )
        // findViewById can return null, and setSingleLine exists only on TextView, hence the null
        // check and the type check.
        snackbar.view.findViewById<View>(be.dralera.core.module.R.id.snackbar_text)?.let { view ->
            if (view is TextView) {
                // Lets a long snackbar message wrap over several lines instead of being cut to
                // one.
                view.setSingleLine(false)
            }
        }
        snackbar.show()
    }

    override fun onBackPressed(): Boolean {
        viewModel.closeGuestCheckoutConfirmedScreen()
        return true
    }

    /**
     * Inflates without attaching to container and keeps the result in binding for later use.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DataBindingUtil.inflate<FragmentGuestCheckoutOrderConfirmedBinding>(
            inflater,
            R.layout.fragment_guest_checkout_order_confirmed,
            container,
            false
        ).also {
            binding = it
        }

    override fun injectDependencies() {
        // Does nothing when detached from an activity or when get() returns null; an activity that
        // is not a ComponentProvider, or a non-null result that is not an EventListener, makes the
        // cast throw.
        activity?.let { ((it as ComponentProvider).get() as EventListener?)?.injectGuestOrderConfirmedFragment(this) }
    }
}
