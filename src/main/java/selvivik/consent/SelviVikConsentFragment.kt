package selvivik.consent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.options.DynamicOpt
import app.ui.base.BaseFragment
import be.dralera.feature.selvivik.R as SelviVikR
import navigation.strategy.NavigationStrategy
import selvivik.databinding.SelviVikConsentBinding

/**
 * The personal-offers consent screen (SelviVikConsentScreen): it hands its arguments (the
 * navigation strategy, the options and the calling screen) to its view model, which saves the
 * ticked options on confirm.
 */
class SelviVikConsentFragment : BaseFragment() {

    internal val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SelviVikConsentViewModel::class.java]
    }

    internal lateinit var binding: SelviVikConsentBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, SelviVikR.layout.fragment_personal_offers_consent, container, false)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)
        val args = requireArguments()
        viewModel.start(
            args.getParcelable<NavigationStrategy>(KEY_NAVIGATION),
            args.getParcelableArrayList<DynamicOpt>(KEY_OPTS).orEmpty(),
            args.getString(KEY_SCREEN).orEmpty()
        )
    }

    // Back leaves the consent without saving.
    override fun onBackPressed(): Boolean {
        viewModel.onCloseClicked()
        return true
    }

    companion object {
        // The keys SelviVikConsentScreen writes the arguments under.
        const val KEY_NAVIGATION = "be.dralera.feature.selvivik.selvivik.consent.navigation"
        const val KEY_OPTS = "be.dralera.feature.selvivik.selvivik.consent.opts"
        const val KEY_SCREEN = "be.dralera.feature.selvivik.selvivik.consent.screen"
    }
}
