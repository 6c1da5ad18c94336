/*
 * Shows the order-confirmed screen for a signed-in order. onCreateView binds the shared
 * PaymentViewModel and feeds its survey data into a plain OrderConfirmedAdapter. onViewCreated,
 * which runs after it, reads the same argument keys as GuestOrderConfirmedFragment and passes them
 * to setParams. Unlike the guest screen, it shows no snackbar and tracks nothing.
 */
package payment.dropin2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.combine.observeNonNull
import androidx.core.os.BundleCompat
import app.component.impl.EventListener
import app.di.ComponentProvider
import app.misc.MiscUtils
import app.payment.adapter.OrderConfirmedAdapter
import app.payment.binding.FragmentOrderConfirmedBinding
import app.ui.base.BaseFragment
import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.feature.payment.BR
import be.dralera.feature.payment.R

/**
 * Fragment that shows the order confirmed information to the shopper after he gives the order.
 */
class OrderConfirmedFragment : BaseFragment() {

    /**
     * Lazily created and scoped to this fragment, so every lifecycle method here shares one
     * instance.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[PaymentViewModel::class.java] }
    /**
     * Set only by createBinding, which must run before onCreateView reads it.
     */
    private lateinit var binding: FragmentOrderConfirmedBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments setParams is never called.
        arguments?.let {
            val rateApp = MiscUtils.isTrue(it.getBoolean("be.dralera.feature.payment.order.confirmed.rate.app.key"))
            // Missing string keys become "" so setParams never gets null.
            val cardId = it.getString("be.dralera.feature.payment.order.confirmed.card.id.key") ?: ""
            val timeSlot = it.getString("be.dralera.feature.payment.order.confirmed.time.slot.date.key") ?: ""
            val dispatchType = it.getString("be.dralera.feature.payment.order.confirmed.time.dispatch.type.key") ?: ""
            // An absent int key reads as 0, and absent boolean keys below read as false.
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

            val isOrderAmended = it.getBoolean("be.dralera.feature.payment.order.confirmed.is.order.amended", false)
            val isInvoiceRequested =
                it.getBoolean("be.dralera.feature.payment.order.confirmed.is.invoice.requested", false)

            // Null for a missing key or a wrong type, turned into an empty list by orEmpty.
            val trackedProducts = BundleCompat.getParcelableArrayList(
                it,
                "be.dralera.feature.payment.order.confirmed.products",
                TrackedProduct::class.java
            ).orEmpty()

            viewModel.setParams(
                rateApp = rateApp, cardId = cardId, timeSlot = timeSlot, dispatchType = dispatchType,
                paymentType = paymentType, timeSlotRange = timeSlotRange, deliveryAddress = deliveryAddress,
                collectionPointName = collectionPointName, collectionPointStreet = collectionPointStreet,
                collectionPointTown = collectionPointTown, paymentMethodDetails = paymentMethodDetails,
                isOrderAmended = isOrderAmended, isInvoiceRequested = isInvoiceRequested, trackedProducts = trackedProducts,
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // binding is lateinit, so super.onCreateView must already have called createBinding, or
        // this line throws.
        binding.setVariable(BR.viewModel, viewModel)
        observeViewModel(viewModel)

        // Built with no callbacks, unlike the guest screen's adapter, so its buttons trigger
        // nothing here.
        val adapter = OrderConfirmedAdapter()
        binding.recyclerView.adapter = adapter

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.surveyLiveData.observeNonNull(viewLifecycleOwner) { adapter.submitList(it) }
        return view
    }

    override fun onBackPressed(): Boolean {
        // Back presses always go through the view model instead of straight back.
        viewModel.closeOrderConfirmedScreen()
        return true
    }

    /**
     * Inflates detached from container and stores the result in binding as a side effect.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DataBindingUtil.inflate<FragmentOrderConfirmedBinding>(
            inflater,
            R.layout.fragment_order_confirmed,
            container,
            false
        ).also {
            binding = it
        }

    override fun injectDependencies() {
        // Skipped when no activity is attached or get() returns null; a wrong activity or
        // component type makes the cast throw.
        activity?.let { ((it as ComponentProvider).get() as EventListener?)?.injectOrderConfirmedFragment(this) }
    }
}
