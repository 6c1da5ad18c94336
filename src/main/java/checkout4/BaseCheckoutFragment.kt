/*
 * Base checkout screen that hands the view model's redirects to a journey presenter supplied by
 * the subclass and shows that presenter's progress. Subclasses provide the view model and
 * presenter, and onCreateView binds both observers to the view lifecycle.
 */
package checkout4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.combine.observeNonNull
import app.checkout.CheckoutBaseViewModel
import app.ui.base.BaseFragment
import navigation.screens.RedirectionHandler
import androidx.lifecycle.LiveData

abstract class BaseCheckoutFragment : BaseFragment() {

    abstract fun getViewModel(): CheckoutBaseViewModel

    abstract fun createJourneyPresenter(journeyValue: Int): RedirectionHandler

    private val journeyPresenter: RedirectionHandler by lazy {
        // A bundle without the journey key gives 0 (Bundle.getInt's default); no bundle at all
        // gives -1.
        arguments?.let { bundle ->
            createJourneyPresenter(bundle.getInt("be.dralera.debug.navigation.journey"))
        } ?: createJourneyPresenter(-1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        getViewModel().redirectLiveData.observeNonNull(viewLifecycleOwner) { redirection ->
            getViewModel().redirectLiveData.value = null
            journeyPresenter.handleRedirect2(redirection!!)
        }
        // The cast assumes the presenter's redirections stream carries Booleans.
        observeProgress(journeyPresenter.getRedirections() as LiveData<Boolean>)


        observeViewModel(getViewModel())
        return root
    }
}
