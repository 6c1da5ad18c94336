/*
 * Builds the order summary screen of a checkout flow by inflating a data-binding layout, attaching
 * adapters to several recycler lists and filling them from LiveData held by five view models.
 * onCreateView first lets the base class build the view, then in its also block registers
 * observers that push view-model data into adapters and views. setupObservers adds the
 * discount-list observers once per view lifecycle. The CheckoutViewModel is scoped to the
 * activity, while the other four are scoped to this fragment. An OK activity result can set
 * variousLoading and call subscribeToOrderSummary again.
 */
package checkout2

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import app.adapter.PrefixDropdownAdapter
import app.adapter.SectionViewHolderFactory
import app.adapter.delegate.CartPurchaseDelegate
import app.binding.combine.observeNonNull
import app.binding.combine.showMessage
import app.binding.combine.zip3
import app.binding.combine.zipWith
import app.checkout.CheckoutBaseViewModel
import app.divider.ConditionalItemDecoration
import app.divider.TranslationOffsetDecoration
import app.misc.MiscUtils.Companion.boldSubstring
import app.misc.isTrue
import app.promocode.PromoCodeAdapter
import app.queue.BoundedQueue
import app.sollaro.ContractDelegate
import app.tracking.OrderSummaryOpenedEvent
import app.ui.binding2.CheckoutSummaryBinding
import basketsummary.BasketSummaryAdapter
import app.vouchers.VoucherRow
import discounts.BurnPointsCheckout
import discounts.Empties
import listitem.ListItem2
import be.dralera.my.R
import checkout4.BaseCheckoutFragment
import checkout4.CheckoutViewModel
import empties.ChooseEmptiesViewModel
import empties.EmptiesBottomSheetDialog
import empties.EmptiesDetailViewModel
import empties.EmptiesDialogViewModel
import navigation.screens.RedirectionHandler

class OrderSummaryFragment : BaseCheckoutFragment() {

    /**
     * Scoped to the activity, so this is the same CheckoutViewModel instance that
     * createJourneyPresenter returns, and it is shared with any other fragment of the activity
     * that asks the same provider for it.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(CheckoutViewModel::class.java)
    }

    /**
     * Fragment-scoped and lazy, so it is first created inside onCreateView. It serves as the
     * binding's checkoutModel, the value getViewModel returns, and the source of most LiveData
     * observed here.
     */
    val expandStateContract: OrderSummaryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(OrderSummaryViewModel::class.java)
    }

    val vouchersContract: EmptiesDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(EmptiesDetailViewModel::class.java)
    }

    val emptiesContract: ChooseEmptiesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(ChooseEmptiesViewModel::class.java)
    }

    val burnPointsCheckoutContract: EmptiesDialogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(EmptiesDialogViewModel::class.java)
    }

    /**
     * Lazy, so it is built only after the four view models it takes exist. One instance lives as
     * long as the fragment and is reattached to thirdList by setupObservers for each new view.
     */
    internal val summaryAdapter: BasketSummaryAdapter by lazy {
        BasketSummaryAdapter(vouchersContract, emptiesContract, expandStateContract, burnPointsCheckoutContract)
    }
    /**
     * Assigned inside onCreateView before any observer that calls updateList on it can fire, since
     * LiveData delivers only once the view lifecycle is started.
     */
    lateinit var paymentAdapter: BoundedQueue
    /**
     * Set by createBinding. The also block reads it right after super.onCreateView returns, so
     * that call has to have assigned it by then.
     */
    lateinit var binding: CheckoutSummaryBinding
    /**
     * Remembers the view lifecycle that setupObservers last ran for. Because the comparison is by
     * identity, setup runs once per view and runs again after the view is recreated, since
     * viewLifecycleOwner then changes.
     */
    private var observersOwner: LifecycleOwner? = null


    @Suppress("RestrictedApi")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
            .also {
                binding.checkoutModel = expandStateContract
                expandStateContract.variousMessage.observeNonNull(
                    viewLifecycleOwner
                ) {
                    binding.showMessage(it)
                    // The message is cleared after it is shown, so the same message is not shown
                    // again when the observer re-attaches to a recreated view.
                    expandStateContract.variousMessage.value = null
                }
                expandStateContract.focusOnPrefix.observe(viewLifecycleOwner) {
                    // Only a null emission moves focus to the prefix dropdown. Non-null values do
                    // nothing here.
                    if (it == null) {
                        binding.formFieldsBinding.dropdown.requestFocus()
                    }
                }
                val prefixAdapter = PrefixDropdownAdapter()
                expandStateContract.promoItemsLiveData.observeNonNull(viewLifecycleOwner, prefixAdapter::setItems)

                binding.addressModel = prefixAdapter
                observeViewModel(expandStateContract)

                val checkoutRecyclerView = binding.listBinding.secondList
                checkoutRecyclerView.apply {
                    // Item animations are turned off, so updateList swaps rows in place without
                    // change animations.
                    itemAnimator = null
                    // The delegates are registered in the order listed, and the adapter is kept in
                    // paymentAdapter so later observers can replace its list.
                    paymentAdapter = BoundedQueue(6).apply {
                        addDelegates(
                            listOf(
                                ContractDelegate(expandStateContract),
                                SectionViewHolderFactory(3),
                                CartPurchaseDelegate(true),
                                SectionViewHolderFactory(5),
                                SectionViewHolderFactory(4),
                                SectionViewHolderFactory(6)
                            )
                        )
                    }
                    adapter = paymentAdapter
                    addItemDecoration(
                        TranslationOffsetDecoration(
                            this@OrderSummaryFragment.resources.getDimensionPixelSize(R.dimen.small),
                            PaymentDividerChecker(this@OrderSummaryFragment)
                        )
                    )
                }

                expandStateContract.expandedSection.observeNonNull(
                    viewLifecycleOwner,
                    paymentAdapter::updateList
                )
                expandStateContract.position.observeNonNull(viewLifecycleOwner) { position ->
                    val size = Point()
                    // Getting screen height
                    this.requireContext().getSystemService(WindowManager::class.java)
                        ?.defaultDisplay
                        ?.getSize(size)

                    // The check requires position < childCount, so every attached child can be
                    // measured. With childCount 4, positions 0 to 3 pass. getChildAt
                    // counts attached children, not adapter items.
                    if (position < checkoutRecyclerView.childCount) {
                        val section: View = checkoutRecyclerView.getChildAt(position)
                        val expandedSectionHeight = section.height
                        val line = IntArray(2)
                        section.getLocationOnScreen(line)
                        // Scrolls only when the section's bottom edge falls below the display
                        // height. For example, a top at y=1500 and a height of 600 on a 1920-pixel
                        // display gives 2100 > 1920, so the scroll view moves down by 600, the
                        // full section height, not by the overflow of 180.
                        if (line[1] + expandedSectionHeight > size.y) {
                            binding.scrollView.smoothScrollBy(0, expandedSectionHeight)
                        }
                    }
                }
                expandStateContract.scrollToSection.observeNonNull(viewLifecycleOwner) {
                    // Each named section reloads the other two lists but not itself. Any other
                    // string matches no branch and is ignored.
                    when (it) {
                        "empties" -> {
                            vouchersContract.reloadList()
                            burnPointsCheckoutContract.reloadList()
                        }
                        "vouchers" -> {
                            burnPointsCheckoutContract.reloadList()
                            emptiesContract.reloadList()
                        }
                        "digital wallet discounts" -> {
                            emptiesContract.reloadList()
                            vouchersContract.reloadList()
                        }
                    }
                }

                binding.listBinding.firstList.apply {
                    adapter =
                        PromoCodeAdapter(expandStateContract).also {
                            // The promo list is filled from discountSelectionList, and each
                            // non-null emission replaces its rows.
                            expandStateContract.discountSelectionList.observeNonNull(
                                viewLifecycleOwner, it::updateList
                            )
                        }
                }

                binding.accountContainer.setupAccountAndAddress(expandStateContract)
                expandStateContract.bonSelection.observeNonNull(viewLifecycleOwner) {

                    binding.accountContainer.populateBonData(it)
                }

                expandStateContract.redirectionLiveData.observeNonNull(viewLifecycleOwner)
                {
                    binding.orderInfoSection.titleView.apply {
                        val desc = it.movDescription

                        val reminder = it.movPriceDiffFormatted
                        var str: CharSequence = boldSubstring(desc, reminder ?: "")
                        if (it.isMovTimeSlotSelected) {
                            // LinkMovementMethod is what lets the clickable span receive taps. It
                            // is set only in this branch.
                            movementMethod = LinkMovementMethod.getInstance()

                            val hyperText = getString(R.string.basket_mov_amount_reached_hyperlink)
                            val color = ContextCompat.getColor(requireContext(), R.color.blue_500)

                            // Make the hyperlink part of the text clickable and underlined
                            val start = str.indexOf(hyperText)
                            val end = hyperText.length + start
                            // The spans are added only when the hyperlink text occurs in the
                            // message. For example, a match at index 20 with a 13-character link
                            // text covers characters 20 up to 33. With no match, the plain text is
                            // kept.
                            if (start != -1) {
                                str = SpannableString(str).apply {
                                    setSpan(
                                        RedirectClickableSpan(color, this@OrderSummaryFragment),
                                        start,
                                        end,
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                    setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            }

                            // boldSubstring runs over the already-spanned text, so the link part
                            // ends up both underlined and bold.
                            val bold = getString(R.string.basket_mov_amount_reached_hyperlink)
                            text = boldSubstring(str, bold)
                        } else {
                            text = str
                        }
                    }
                }

                burnPointsCheckoutContract.isEmpty.observeNonNull(viewLifecycleOwner) {
                    if (it) {
                        // setupObservers takes effect only once per view, however often true is emitted.
                        setupObservers()
                    }
                }
            }

        // Runs unconditionally once the also block has finished, so every new view gets its
        // discount observers. Because of the guard in setupObservers, the later call from the
        // isEmpty observer does nothing for the same view.
        setupObservers()

        binding.recyclerView.apply {
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let {
                divider.setDrawable(it)
            }
            addItemDecoration(divider)
            // Item clicks go to the activity-scoped viewModel, while the rows come from
            // expandStateContract.orderItems.
            val itemsAdapter = OrderItemsAdapter(OrderItemClickHandler(viewModel))
            expandStateContract.orderItems.observeNonNull(
                viewLifecycleOwner,
                OrderItemsUpdater(itemsAdapter)
            )
            adapter = itemsAdapter
        }
        // CheckoutStateObserver receives the fragment itself, so it can act on the view for each
        // non-null checkout state.
        viewModel.checkoutState.observeNonNull(
            viewLifecycleOwner,
            CheckoutStateObserver(this)
        )
        return view
    }

    private fun setupObservers() {
        if (observersOwner === viewLifecycleOwner) return
        observersOwner = viewLifecycleOwner
        // The adapter and the ConditionalItemDecoration are added here. Running this twice for the
        // same view would stack a second decoration, which the guard above prevents.
        binding.listBinding.thirdList.apply {
            adapter = summaryAdapter
            itemAnimator = null
            addItemDecoration(ConditionalItemDecoration(requireContext(), null))
        }
        burnPointsCheckoutContract.reloadList()
        // Each summaryItems emission reloads the empties and vouchers lists. The opened event is
        // tracked at most once per time trackEvent is true, and only while viewModel is not
        // pending, so an emission during pending leaves the flag set for a later one.
        expandStateContract.summaryItems.observeNonNull(viewLifecycleOwner) {
            emptiesContract.reloadList()
            vouchersContract.reloadList()
                if( expandStateContract.trackEvent && !viewModel.isPending) {
                    expandStateContract.trackEvent = false
                    expandStateContract.tracker.track(OrderSummaryOpenedEvent(), null)
                }
        }

        observeViewModel(vouchersContract)
        observeViewModel(emptiesContract)
        observeViewModel(burnPointsCheckoutContract)

        // Every non-null openSheet value shows a new EmptiesBottomSheetDialog in the child
        // fragment manager, tagged with the dialog's class name.
        emptiesContract.openSheet.observeNonNull(viewLifecycleOwner) {
            EmptiesBottomSheetDialog()
                .show(
                    childFragmentManager,
                    EmptiesBottomSheetDialog::class.java.name
                )
        }

        // A true value combines all three sources, so the burn-points row is appended. A false
        // value combines only two and passes null, which processList drops.
        burnPointsCheckoutContract.openSheet.observeNonNull(viewLifecycleOwner) {
            if (it) {
                zip3(
                    emptiesContract.chooseEmptiesState,
                    vouchersContract.emptiesDetail,
                    burnPointsCheckoutContract.emptiesUiState
                ) { emptiesState, vouchersList, baseItemUiState ->
                    Triple(emptiesState, vouchersList, baseItemUiState)
                }.observeNonNull(viewLifecycleOwner) {
                    paymentAdapter.updateList(
                        processList(it.first, it.second,it.third)
                    )
                }
            } else {
                emptiesContract.chooseEmptiesState.zipWith(vouchersContract.emptiesDetail) { emptiesState, vouchersList ->
                    Pair(emptiesState, vouchersList)
                }.observeNonNull(viewLifecycleOwner) {
                    paymentAdapter.updateList(processList(it.first, it.second, null))
                }
            }
        }
        burnPointsCheckoutContract.emptiesMessage.observeNonNull(viewLifecycleOwner) {
            binding.showMessage(it)
        }
    }



    /**
     * The discount rows in their order on screen: empties, vouchers, then burn points when they
     * are shown.
     */
    private fun processList(emptiesState: Empties, vouchersList: VoucherRow, burnPoints: BurnPointsCheckout?): List<ListItem2> =
        listOfNotNull(emptiesState, vouchersList, burnPoints)

    /**
     * Only OK results are handled here. Other results are passed to super, while OK results with
     * an unmatched request code are consumed without any action.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2035 -> {
                    val successExtra = data?.hasExtra(
                        "be.dralera.feature.sms.verification.feature.sms.verification.success"
                    )
                    val failedExtra = data?.hasExtra("be.dralera.feature.sms.verification.feature.sms.verification.failed")
                    // successExtra is null when data is null. The success branch is checked first,
                    // so it wins when both extras are present.
                    if (successExtra.isTrue
                    ) {
                        expandStateContract.run {
                            // variousLoading is set before subscribeToOrderSummary is called, so
                            // the loading state is in place when the new subscription starts.
                            variousLoading = true
                            subscribeToOrderSummary()
                        }
                    } else if (failedExtra.isTrue) {
                        // getStringExtra returns null when the extra is absent, so the phone
                        // number error is then set to null.
                        expandStateContract.phoneNumberErrorLiveData.value =
                            data?.getStringExtra("be.dralera.feature.sms.verification.feature.sms.verification.error")
                    }
                }
                else -> {
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // attachToRoot is false, because the fragment's container attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_order_summary,
            container,
            false
        )
        // Setting fragment gives the layout's binding expressions a reference back to this
        // fragment.
        binding.fragment = this
        return binding
    }

    override fun getViewModel(): CheckoutBaseViewModel {
        // Returns the fragment-scoped expandStateContract, not the activity-scoped viewModel.
        return expandStateContract
    }

    /**
     * totalSteps is not used. The result is the activity-scoped CheckoutViewModel, the same
     * instance that viewModel holds.
     */
    override fun createJourneyPresenter(totalSteps: Int): RedirectionHandler {
        return ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(CheckoutViewModel::class.java)
    }
}
