/*
 * Hosts the drop-in payment screen: it inflates the data-bound layout, sets up the toolbar and
 * connects a fragment-scoped and an activity-scoped view model to views and bottom sheets.
 * Observers are registered with viewLifecycleOwner, so they stop with the view. Their emissions
 * open pickers, show a snackbar or tooltip, animate layout changes and resize the saved-card grid,
 * while a successful result for request 997 resumes payment.
 */
package payment.dropin2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.combine.observeNonNull
import app.binding.combine.showMessage
import app.campaign.details.ClickHandler
import app.catalog.CatalogActivity
import app.component.impl.EventListener
import app.di13.Provider2
import app.legal.TermsTextPresenter
import app.localization.SydalioViews
import app.payment.binding.PaymentScreenBinding
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.ui.base.PostTrueAction
import utils.StringUtils
import be.dralera.feature.payment.R
import payment.picker.CardPickerBottomSheet
import payment.picker.PaymentMethodPickerBottomSheet
import payment.ui.HandleErrorFunctionThird
import payment.ui.PaymentFlowStarter
import payment.ui.PaymentViewModel
import javax.inject.Inject

import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

open class PaymentFragment : BaseFragment() {

    /**
     * Set only in createBinding; as a lateinit, reading it before that throws.
     */
    lateinit var binding: PaymentScreenBinding

    @Inject
    lateinit var termsTextInitializer: TermsTextPresenter

    /**
     * Created on first access and scoped to this fragment; open so a subclass can supply a
     * different instance.
     */
    open val paymentViewModel: DefaultDropinPaymentViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[DefaultDropinPaymentViewModel::class.java]
    }

    /**
     * Scoped to the host activity, so other fragments using the same factory share it; first
     * access while detached throws through requireActivity.
     */
    internal val activityViewModel: PaymentViewModel by lazy {
        requireActivity()
            .run { ViewModelProvider(this, viewModelFactory)[PaymentViewModel::class.java] }
    }

    /**
     * Only an OK result for request 997 resumes payment, passing the details extra, which is null
     * when data or the extra is missing; every other result goes to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == 997) {
            val adyenDetails = data?.getStringExtra("be.dralera.feature.checkout.melnolio.3ds.result")
            paymentViewModel.startPayment(adyenDetails)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Bind the view model to the layout variable
        binding.setVariable(217, paymentViewModel)

        // Throws if the host is not a BaseActivity; the toolbar binding may be null, and then no
        // up navigation is set.
        val baseActivity = activity as BaseActivity
        val toolbar = binding.toolbar
        if (toolbar != null) {
            SydalioViews.applyToolbarLabel(baseActivity, toolbar)
            val supportActionBar = baseActivity.supportActionBar
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true)
                supportActionBar.setHomeAsUpIndicator(R.drawable.icon_medium_ic_m_back_direction_arrow)
                supportActionBar.setTitle(SydalioViews.getString(R.string.payment_method_screen_title, resources))
                toolbar.setNavigationOnClickListener(ClickHandler(this, 23))
            }
        }
        observeViewModel(paymentViewModel)

        activityViewModel.run {
            // Updates translations on an io thread and handles the result on the main thread; the
            // subscription is kept in the activity view model's disposables, not this fragment's.
            val observer = paymentInteractor.updateTranslationsUseCase.execute(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PaymentFlowStarter(this), HandleErrorFunctionThird(this))
            disposables.add(observer)
        }

        with(activityViewModel) {
            // The activity view model's availability and payment data are forwarded into this
            // fragment's view model.
            isAvailable.observeNonNull(viewLifecycleOwner, paymentViewModel::handleOnlinePaymentAvailability)
            paymentData.observeNonNull(viewLifecycleOwner, paymentViewModel::setup)
        }

        paymentViewModel.let { viewModel ->
            viewModel.holder.run {

                paymentMethodCount.observeNonNull(viewLifecycleOwner) {
                    // Animates bounds changes caused by the new method count, then moves focus to
                    // the root and runs PostTrueAction on the view model.
                    TransitionManager.beginDelayedTransition(binding.root as ViewGroup, ChangeBounds())
                    binding.root.requestFocus()
                    PostTrueAction(viewModel).invoke()
                }

                // Returning false reports the touch as unconsumed, so the list still receives it
                // after the click is performed.
                binding.sectionTwo.recyclerView.setOnTouchListener { view, _ ->
                    view.performClick()
                    false
                }
                pickerSelection.observeNonNull(viewLifecycleOwner) {
                    val sheet = PaymentMethodPickerBottomSheet()
                    val bundle = Bundle()
                    // The emitted value reaches the picker sheet as its pick.payment.method.key
                    // argument.
                    bundle.putInt("pick.payment.method.key", it)
                    sheet.arguments = bundle
                    sheet.show(childFragmentManager, PaymentMethodPickerBottomSheet::class.java.name)
                }

                onlineHolder.run {

                    // Any emission opens the saved-card picker; the emitted value is not read.
                    useSavedCard.observeNonNull(viewLifecycleOwner) {
                        val sheet =
                            CardPickerBottomSheet()
                        sheet.show(childFragmentManager, CardPickerBottomSheet::class.java.name)
                    }
                }

                paymentMethodNotSelected.observeNonNull(viewLifecycleOwner) {
                    val shouldShowErrorMessage: Boolean = it
                    if (shouldShowErrorMessage) {
                        binding.showMessage(
                            SydalioViews.getString(R.string.payment_method_not_selected_snackbar, resources)
                        )
                    }
                }

                termsTextInitializer.bind(binding.sectionFour.termsAndConditionsLabel, viewModel)
                val adapter = CatalogActivity(2)
                // Starts at three columns; PaymentMethodsSpanObserver then sets one column per
                // saved card, between one and three, and submits the list, so for example two
                // cards give two columns.
                val gridLayoutManager =
                    GridLayoutManager(requireContext(), 3)
                with(binding.sectionTwo) {
                    recyclerView.adapter = adapter
                    recyclerView.layoutManager = gridLayoutManager
                }
                val savedCards = onlineHolder.savedCards
                savedCards.observeNonNull(viewLifecycleOwner, PaymentMethodsSpanObserver(gridLayoutManager, adapter))

                // Expiry errors show a tooltip anchored on the card number or CVC field of this
                // binding.
                onlineHolder.expiryErrorEvents.observeNonNull(
                    viewLifecycleOwner,
                    InputTooltipObserver(this@PaymentFragment)
                )
            }
        }

        // Pan the window so the focused field stays visible above the soft keyboard
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        return view
    }

    final override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        // Inflates with the fragment's own layoutInflater rather than the inflater argument,
        // stores the result before returning it, and makes the view lifecycle the binding's owner.
        with(layoutInflater) {
            val paymentScreenBinding: PaymentScreenBinding =
                DataBindingUtil.inflate(this, R.layout.fragment_payment, container, false, null)
            binding = paymentScreenBinding
            paymentScreenBinding.setLifecycleOwner(viewLifecycleOwner)
            return paymentScreenBinding
        }
    }

    final override fun injectDependencies() {
        // A null activity or a null get() result skips injection and leaves the @Inject fields
        // unset; a host or result of another type makes a cast throw.
        val injectCallback = (activity as Provider2<*>?)?.get() as EventListener?
        if (injectCallback != null) {
            injectCallback.injectPaymentFragment(this)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
