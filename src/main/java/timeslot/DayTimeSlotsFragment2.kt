/*
 * Shows the time slots of one day in a list, taking that day's index from the fragment arguments.
 * It keeps its own presenter plus a view model scoped to the parent fragment, so slot days,
 * combined list models, the selected slot and the loading flag live in the parent's shared state.
 * onCreateView builds the adapter and divider decoration, presets the presenter's slot code to the
 * day's first slot, then observes the parent's models to fill the list, the selected slot to
 * highlight it, and the presenter's error flag to drive the parent's loading flag.
 */
package timeslot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.localization.SydalioViews.getLocalizedString
import com.google.android.material.snackbar.Snackbar
import app.ui.base.BaseFragment
import be.dralera.feature.timeslot.R
import app.binding2.SlotsScreenBinding
import app.search.listeners.Span
import app.binding.combine.observeNonNull
import listitem.ListItem2

class DayTimeSlotsFragment2 : BaseFragment() {

  /**
   * Scoped to this fragment, so each day fragment gets its own presenter instance.
   */
  private val timeSlotViewModel: TimeSlotSelectionPresenter by lazy {
    ViewModelProvider(this, viewModelFactory)[TimeSlotSelectionPresenter::class.java]
  }

  /**
   * requireParentFragment throws unless this fragment is nested, so the first access must happen
   * once the fragment has a parent.
   */
  private val parentViewModel: TimeSlotSelectionViewModel3 by lazy {
    ViewModelProvider(requireParentFragment(), viewModelFactory)[TimeSlotSelectionViewModel3::class.java]
  }

  private lateinit var binding: SlotsScreenBinding

  internal lateinit var timeSlotAdapter: TimeSlotAdapter

  /** The day's own view model, under the names this screen's function objects use. */
  val viewModelValue: TimeSlotSelectionPresenter get() = timeSlotViewModel

  fun getViewModel(): TimeSlotSelectionPresenter = timeSlotViewModel

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_day_time_slots, container, false, null)
    binding.setLifecycleOwner(this)
    return binding
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    val view = super.onCreateView(inflater, container, savedInstanceState)
    timeSlotAdapter = TimeSlotAdapter(parentViewModel)
    binding.slotsList.setAdapter(timeSlotAdapter)
    val dividerDecoration = TimeSlotDividerDecoration(Span(resources.getDimensionPixelSize(R.dimen.divider_height),
        ContextCompat.getColor(requireContext(), R.color.divider_color)),
        TimeSlotDividerDecoration.Offset(resources.getDimensionPixelSize(R.dimen.small),
            resources.getDimensionPixelSize(R.dimen.big),
            resources.getDimensionPixelSize(R.dimen.medium)))
    binding.slotsList.addItemDecoration(dividerDecoration)
    // With no item animator, the notifyItemChanged calls from setSelected redraw rows without a
    // change animation.
    binding.slotsList.setItemAnimator(null)
    val position = arguments?.getInt("be.dralera.debug.tsrf.timeslot.EXTRA_KEY_SLOT_POSITION")
    // Preselect a slot code from the day at the given position, if any
    timeSlotViewModel.slotCode = position?.let {
      parentViewModel.slotDays.value?.get(it)?.timeSlots?.let {
        it.firstOrNull()?.slotCode
      }
    } ?: ""
    // Each day takes its own entry from the combined models by position; without a position
    // argument the list is never filled.
    parentViewModel.combinedModelsLiveData.observeNonNull(viewLifecycleOwner) { models ->
      position?.let { index ->
        (models[index] as List<ListItem2>?)?.let { (timeSlotAdapter::submitList)(it) }
      }
      // Any missing items banner among the models scrolls the list back to position 0.
      if (!models.filterIsInstance(MissingItemsBannerTsrjItem::class.java).isEmpty()) {
        binding.slotsList.smoothScrollToPosition(NO_POSITION)
      }
    }
    // Moves the highlight whenever the parent's selected slot changes.
    parentViewModel.selectedSlotTime.observeNonNull(viewLifecycleOwner, timeSlotAdapter::setSelected)
    // The presenter's error flag is forwarded as the parent's loading flag through postValue.
    timeSlotViewModel.errorVisible.observeNonNull(viewLifecycleOwner, parentViewModel.isLoading::postValue)
    return view
  }

  /**
   * Shows messageId with an undo action that runs undoAction; the snackbar dismisses itself after
   * the long duration.
   */
  fun showUndoSnackbar(messageId: Int, undoAction: () -> Unit) {
    Snackbar.make(binding.coordinatorLayout, getLocalizedString(messageId, resources), Snackbar.LENGTH_LONG)
      .setAction(getLocalizedString(R.string.cart_snackbar_product_removed_undo, resources)) { undoAction() }
      .show()
  }

  companion object {
    /**
     * Scroll target used when a missing items banner is present.
     */
    const val NO_POSITION = 0
  }
}
