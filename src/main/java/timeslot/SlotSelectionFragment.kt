/*
 * Shows a strip of slot days over a pager of slot pages and keeps both in step with a
 * fragment-scoped view model whose type depends on the host activity. binding is used straight
 * after super.onCreateView, so createBinding must have run by then. View-model LiveData drives the
 * strip selection, the pager position and a static cart item, and page changes flow back through
 * onSlotTimeClicked. A divider and that cart item are added to the host's layout in onCreateView
 * and removed in onDestroyView.
 */
package timeslot

import app.perf.log.inflateBinding
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.Fade
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.binding.combine.adjustTopMargin
import app.binding.combine.observeNonNull
import app.binding.combine.replaceAll
import app.checkout.CheckoutBaseViewModel
import localization.LocalizedStrings
import app.timeslot.binding.CartItemBinding
import app.timeslot.binding.SlotSelectionBinding
import be.dralera.feature.checkout.ui.CheckoutActivity
import be.dralera.feature.timeslot.LinearLayoutPagerManager
import be.dralera.feature.timeslot.R
import be.dralera.feature.timeslot.TimeSlotReservationActivity
import checkout4.BaseCheckoutFragment
import checkout4.CheckoutViewModel
import formatting.DayLabelFormatter
import navigation.screens.RedirectionHandler
import snackbar.bindSnackbar
import styling.DayStyleProvider
import tracing.ApmHooks

class SlotSelectionFragment : BaseCheckoutFragment() {

  private lateinit var binding: SlotSelectionBinding
  /**
   * Created on first use from binding's container, so binding must exist by then. Being lazy, it
   * outlives view recreation and is re-added each time.
   */
  private val staticComponent: CartItemBinding by lazy {
    binding.container.inflateBinding<CartItemBinding>(R.layout.item_cart_static_component)
  }
  /**
   * Built once in onAttach and re-added on every view creation. A View can have only one parent,
   * hence the removal in onDestroyView.
   */
  private lateinit var divider: View

  private val pagerManager by lazy { LinearLayoutPagerManager(requireContext(), RecyclerView.HORIZONTAL, false) }

  /**
   * Resolved on first access, so the host activity must already be attached. The same instance is
   * kept for this fragment's lifetime.
   */
  private val timeSlotSelectionViewModel: BaseTimeSlotViewModel by lazy {
    if (activity is CheckoutActivity) {
      ViewModelProvider(this, viewModelFactory)[CheckoutTimeSlotSelectionViewModel::class.java]
    } else {
      ViewModelProvider(this, viewModelFactory)[TimeSlotReservationTimeSlotSelectionViewModel::class.java]
    }
  }

  private val slotDayAdapter by lazy {
    SlotDayAdapter(DayLabelFormatter(6), DayStyleProvider(), timeSlotSelectionViewModel::onSlotDayClicked)
  }

  override fun getViewModel(): CheckoutBaseViewModel = timeSlotSelectionViewModel

  /**
   * Scoped to the activity, so the returned view model is shared with the host. index is not used.
   */
  override fun createJourneyPresenter(index: Int): RedirectionHandler = if (activity is CheckoutActivity) {
    ViewModelProvider(requireActivity(), viewModelFactory)[CheckoutViewModel::class.java]
  } else {
    ViewModelProvider(requireActivity(), viewModelFactory)[TimeSlotReservationViewModel::class.java]
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Forwards the result only to the visible page, found by the android:switcher tag that
    // FragmentPagerAdapter gives its pages. If none matches, the result is dropped.
    childFragmentManager.findFragmentByTag(String.format("android:switcher:%d:%d", binding.slotPager.id, binding.slotPager.currentItem))
      ?.onActivityResult(requestCode, resultCode, data)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    divider = View(context).apply {
      background = ContextCompat.getDrawable(context, R.drawable.divider)
      layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        context.resources.getDimensionPixelSize(R.dimen.divider_height)
      )
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = super.onCreateView(inflater, container, savedInstanceState)
    binding.viewModel = timeSlotSelectionViewModel
    arguments?.let{
      // A missing key sets the loading flag to false. Without arguments, isSlotLoading is left
      // untouched.
      val showLoadingDialogNeeded = it.getBoolean("be.dralera.core.module.show.alert.if.needed", false)
      timeSlotSelectionViewModel.isSlotLoading.value = showLoadingDialogNeeded
    }



    timeSlotSelectionViewModel.selectedSlotDay.observeNonNull(viewLifecycleOwner) {
      val currentSelectedDay = slotDayAdapter.selectedDay
      val currentList = slotDayAdapter.slotDays

      // Only the old and new days are rebound, with payload 0. For example, moving from index 2 to
      // 4 refreshes items 2 and 4 and moves the pager to page 4.
      currentSelectedDay?.apply {
        slotDayAdapter.notifyItemChanged(currentList.indexOf(currentSelectedDay), 0)
      }
      slotDayAdapter.selectedDay = it
      slotDayAdapter.notifyItemChanged(currentList.indexOf(it), 0)

      // Looked up in the view model's list, not the adapter's. A day missing from it (-1) leaves
      // the pager where it is.
      val targetPosition = timeSlotSelectionViewModel.slotDays.value?.indexOf(it) ?: -1
      if (targetPosition >= 0) {
        binding.slotPager.currentItem = targetPosition
      }
    }

    timeSlotSelectionViewModel.slotDays.observeNonNull(viewLifecycleOwner) {
      TransitionManager.beginDelayedTransition(binding.slotPager, Fade())
      TransitionManager.beginDelayedTransition(binding.slotList, Fade())
      // The pager adapter is made once, sized by the first list. Later emissions only refresh the
      // day strip.
      if (binding.slotPager.adapter == null) {
        if (activity is CheckoutActivity) {
          binding.slotPager.offscreenPageLimit = 1
          binding.slotPager.adapter = TimeSlotPagerAdapter(it.size, childFragmentManager, 2)
        } else {
          binding.slotPager.adapter = TimeSlotPagerAdapter(it.size, childFragmentManager, 1)
        }

        pagerManager.itemsPerPage = it.size
        pagerManager.requestLayout()
      }
      slotDayAdapter.slotDays.replaceAll(it)
      slotDayAdapter.notifyDataSetChanged()
    }

    timeSlotSelectionViewModel.showFastDeliveryDialog.observeNonNull(viewLifecycleOwner) {
      // True hides the day strip entirely, since GONE frees its space. False shows it.
      binding.slotList.visibility = if (!it) {
        View.VISIBLE
      } else {
        View.GONE
      }
    }

    timeSlotSelectionViewModel.showSlotDays()

    // Every page change reports its position to the view model, including the ones the
    // selectedSlotDay observer causes by setting currentItem.
    binding.slotPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
      override fun onPageSelected(position: Int) {
        // The page change is traced; the trace is closed even if the view model throws
        ApmHooks.enter(binding.slotPager)
        try {
          timeSlotSelectionViewModel.onSlotTimeClicked(position)
        } finally {
          ApmHooks.exit()
        }
      }
    })

    staticComponent.apply {
      // Stays INVISIBLE, still holding its space, until the first slotLoadState gives it an item.
      root.visibility = View.INVISIBLE
      actions = timeSlotSelectionViewModel
    }
    timeSlotSelectionViewModel.slotLoadState.observeNonNull(viewLifecycleOwner) {
      staticComponent.item = it
      staticComponent.root.visibility = View.VISIBLE
    }

    // Checkout hosts get the divider and cart item in contentLayout, plus snackbar wiring.
    // Reservation hosts get them in the app bar, along with a title.
    if (activity is CheckoutActivity) {
      with(activity as CheckoutActivity) {
        binding.contentLayout.addView(divider)
        binding.contentLayout.addView(staticComponent.root)
        adjustTopMargin(binding.snackbar.snackbarContainer)
        bindSnackbar(this@SlotSelectionFragment, timeSlotSelectionViewModel, binding.snackbar, binding.root as ViewGroup)
      }
    }
    if (activity is TimeSlotReservationActivity) {
      with(activity as TimeSlotReservationActivity) {
        TransitionManager.beginDelayedTransition(binding.appBarLayout)
        setTitle(LocalizedStrings.getString(R.string.time_slot_reservation_tsrf_screen_title, this@SlotSelectionFragment.resources))
        binding.appBarLayout.addView(divider)
        binding.appBarLayout.addView(staticComponent.root)
      }
    }

    binding.slotList.apply {
      setHasFixedSize(true)
      layoutManager = pagerManager
      adapter = slotDayAdapter
    }

    return view
  }

  /**
   * Removes the shared divider and cart item before the view goes away, so the next onCreateView
   * can add them again without a parent conflict.
   */
  override fun onDestroyView() {
    if (activity is CheckoutActivity) {
      with(activity as CheckoutActivity) {
        binding.contentLayout.removeView(divider)
        binding.contentLayout.removeView(staticComponent.root)
      }
    }
    if (activity is TimeSlotReservationActivity) {
      with(activity as TimeSlotReservationActivity) {
        binding.appBarLayout.removeView(divider)
        binding.appBarLayout.removeView(staticComponent.root)
      }
    }
    super.onDestroyView()
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
    // The root is not attached to container here; the caller places it. Making the fragment the
    // lifecycle owner lets layout bindings observe LiveData.
    binding = DataBindingUtil.inflate<SlotSelectionBinding>(inflater, R.layout.fragment_slot_selection, container, false).apply {
      lifecycleOwner = this@SlotSelectionFragment
    }

    return binding
  }
}
