/*
 * Shows a bottom sheet whose close button dismisses it and whose action button records an
 * analytics event and hands a URL from the arguments to the Telvivia view. While the view is set
 * up, it loads the activation switcher state, maps it to a details object and posts it into the
 * view model's LiveData for the data binding. The binding is created in createBinding, which must
 * run before onViewCreated reads it.
 */
package app.telvivia.activation

import analytics.events2.LoyaltyTrackedEvent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.combine.setDebouncedClickListener
import app.usecase.invoke
import app.ui.base.BaseBottomSheetFragment
import be.dralera.feature.telvivia.R
import be.dralera.feature.telvivia.databinding.FragmentTelviviaBottomSheetBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TelviviaBottomSheetFragment : BaseBottomSheetFragment() {

    override fun getTheme(): Int = R.style.BottomSheetTheme

    private lateinit var binding: FragmentTelviviaBottomSheetBinding

    /**
     * Created on first access with the inherited factory and scoped to this fragment, so it lives
     * as long as the fragment does.
     */
    private val viewModel: TelviviaBottomSheetViewModel by lazy {
        ViewModelProvider(
            this, viewModelFactory
        )[TelviviaBottomSheetViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Touching outside the sheet leaves it open.
        dialog?.setCanceledOnTouchOutside(false)
        binding.viewModel = viewModel

        // Debounced so that rapid taps do not dismiss or navigate twice.
        binding.closeButton.setDebouncedClickListener {
            dismiss()
        }

        binding.actionButton.setDebouncedClickListener {
            // Falls back to the fixed URI when the argument is missing.
            val url: String =
                requireArguments().getString("be.dralera.feature.telvivia.feature.telvivia.url", "BEPbcmc://")
            val event = LoyaltyTrackedEvent(0, 0)
            viewModel.analyticsTracker.execute(event, null)
            viewModel.telviviaNavigation.showMessage(url)
        }

        // Mapped on the io scheduler and delivered on the main thread, because LiveData.setValue
        // must be called on the main thread. The disposable lives in the view model's
        // disposables, not the view's.
        val disposable = viewModel.telviviaInteractor.getTelviviaActivateSwitcherStateUseCase.invoke()
            .map(viewModel.telviviaInteractor.lansaRioDataMapper::map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewModel.telviviaDetailsLiveData::setValue) { error ->
                Log.w("TelviviaBottomSheet", "Switcher state could not be loaded", error)
            }
        viewModel.disposables.add(disposable)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Not attached to the container here; the binding is kept for onViewCreated and returned
        // to the base class.
        binding = FragmentTelviviaBottomSheetBinding.inflate(inflater, container, false)
        return binding
    }

    override fun injectDependencies() {
        // The application component's view model factory builds TelviviaBottomSheetViewModel from
        // the navigator, the Telvivia dependencies, the tracker and the shared error handler.
        super.injectDependencies()
    }

    companion object {
        const val SLOT_POSITION_DEFAULT = 0
    }

}
