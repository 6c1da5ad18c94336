package timeslot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.combine.observeNonNull
import app.binding2.SlotsScreenBinding
import app.search.listeners.Span
import app.ui.base.BaseFragment
import be.dralera.feature.timeslot.R
import checkout4.BaseCheckoutFragment

/**
 * One day page of the time slot pager when the pager runs with slot type 2. Unlike
 * DayTimeSlotsFragment2 it keeps no view model of its own: the slots of its day and the chosen
 * time both come from the parent fragment's view model.
 */
class OptimizedDayTimeSlotsFragment : BaseFragment() {

    /**
     * Shared through the parent fragment, so every page shows the same choice;
     * requireParentFragment throws when there is no parent.
     */
    private val parentViewModel: TimeSlotSelectionViewModel3 by lazy {
        ViewModelProvider(requireParentFragment(), viewModelFactory)[TimeSlotSelectionViewModel3::class.java]
    }

    private lateinit var binding: SlotsScreenBinding

    private lateinit var timeSlotAdapter: TimeSlotAdapter

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_day_time_slots, container, false, null)
        binding.setLifecycleOwner(this)
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        timeSlotAdapter = TimeSlotAdapter(parentViewModel)
        binding.slotsList.adapter = timeSlotAdapter
        binding.slotsList.addItemDecoration(
            TimeSlotDividerDecoration(
                Span(
                    resources.getDimensionPixelSize(R.dimen.divider_height),
                    ContextCompat.getColor(requireContext(), R.color.divider_color)
                ),
                TimeSlotDividerDecoration.Offset(
                    resources.getDimensionPixelSize(R.dimen.small),
                    resources.getDimensionPixelSize(R.dimen.big),
                    resources.getDimensionPixelSize(R.dimen.medium)
                )
            )
        )
        // With no item animator, a changed selection is redrawn in place.
        binding.slotsList.itemAnimator = null
        // The pager puts this page's day index under this key; null only without arguments.
        val position = arguments?.getInt(EXTRA_KEY_SLOT_POSITION)
        // Only the entry for this page's day is shown; a missing entry leaves the list as it is.
        parentViewModel.combinedModelsLiveData.observeNonNull(viewLifecycleOwner) { models ->
            position?.let { models.getOrNull(it) }?.let(timeSlotAdapter::submitList)
        }
        parentViewModel.selectedSlotTime.observeNonNull(viewLifecycleOwner, timeSlotAdapter::setSelected)
        joinCheckoutStep()
        return view
    }

    /**
     * In the checkout the slot step's own view model (the parent's CheckoutTimeSlotSelectionViewModel)
     * loads the days of the calendar and submits the slot; the rows of these pages come from the
     * shared day-slots view model, which the first page to open loads (its loading flag keeps the
     * other pages from loading it again). The time picked on a page is the step's pick.
     */
    private fun joinCheckoutStep() {
        val step = (parentFragment as? BaseCheckoutFragment)?.getViewModel() as? CheckoutTimeSlotSelectionViewModel ?: return
        if (parentViewModel.combinedModelsLiveData.value == null && parentViewModel.isLoading.value != true) {
            parentViewModel.isLoading.value = true
            parentViewModel.showSlotDays()
        }
        parentViewModel.selectedSlotTime.observeNonNull(viewLifecycleOwner, step::onSlotSelected)
    }

    private companion object {
        const val EXTRA_KEY_SLOT_POSITION = "be.dralera.debug.checkout.timeslot.EXTRA_KEY_SLOT_POSITION"
    }
}
