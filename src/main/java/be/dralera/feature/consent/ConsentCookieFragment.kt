/*
 * Shows the cookie consent settings screen, saves the user's choice and closes the host activity
 * when asked. onCreateView inflates the view, wires the activity-scoped ConsentViewModel into the
 * binding, and loads the current consent state through an RxJava chain whose subscription is owned
 * by the view model. An inner lifecycle observer handles the close icon, the toolbar navigation
 * click and the back press, registering the back callback on each resume and removing it on each
 * pause. Closing goes through finishing the activity, either directly or through the view model's
 * dismissEvent.
 */
package be.dralera.feature.consent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.ui.base.ToolbarFragment
import app.ui.binding2.AccountSettingsBinding
import consent.ErrorHandler
import consent.ConsentLoadFinisher
import consent.ConsentLoadHandler
import consent.ConsentViewModel
import app.loyalty.LiveDataSetter
import consent.OnConsentSaved
import localization.Localization
import status.ConsentStatusCombiner
import app.binding.combine.setDebouncedClickListener
import be.dralera.my.R

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ConsentCookieFragment : ToolbarFragment() {

    private val title: String by lazy { Localization.getString(R.string.cookie_settings_screen_title, resources) }

    /**
     * Scoped to the activity, so the same instance is shared with anything else in that activity
     * that asks for ConsentViewModel; viewModelFactory must be ready before the first read.
     */
    internal val viewModel: ConsentViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ConsentViewModel::class.java)
    }

    override val toolbarTitle: String get() = title

    private lateinit var binding: AccountSettingsBinding

    override val toolbar: Toolbar
        get() = binding.toolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is lateinit and read from here on, so createBinding has to have run inside
        // super.onCreateView by this point.
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        with(viewLifecycleOwner) {
            // The observer's init reads toolbar, which reads binding, so it can only be built
            // after the super call above.
            lifecycle.addObserver(OnCloseUiLogicAndBehaviourHandler())
        }

        binding.setViewModel(viewModel)

        binding.saveButton.setDebouncedClickListener {
            // A null isProcessing is passed as false.
            viewModel.saveConsent(viewModel.isProcessing.value ?: false, OnConsentSaved(viewModel, false))
        }

        // Loads the consent status together with the configured consent flag and shows the result
        val consentViewModel = viewModel
        val consentStatusUseCase = consentViewModel.consentStatusUseCase
        val consentStatus = Single.zip(
            consentStatusUseCase.observeConsentValid(),
            Single.just(consentViewModel.consentRepository.unsecuredLocalStorage.getValue(IS_CONSENT_KEY).toBoolean()),
            ConsentStatusCombiner()
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val loadHandler = ConsentLoadHandler(consentViewModel)
        // The load handler runs when the subscription starts, before either source produces a
        // value.
        val withLoadHandler = consentStatus.doOnSubscribe { loadHandler.invoke(it) }
        val loadFinisher = ConsentLoadFinisher(consentViewModel)
        // doOnEvent fires on both success and error, so the finisher runs whichever way the load
        // ends.
        val withLoadFinisher = withLoadHandler.doOnEvent(loadFinisher::invoke)
        val statusSetter = LiveDataSetter(consentViewModel.isProcessing)
        val observer = withLoadFinisher.subscribe({ statusSetter.invoke(it) }, { ErrorHandler.invoke(it) })
        // Held by the activity-scoped view model, so the subscription is not tied to this
        // fragment's view lifecycle.
        consentViewModel.disposables.add(observer)

        viewModel.dismissEvent.observe(viewLifecycleOwner) { requireActivity().finish() }

        return view
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Inflates with the fragment's own layoutInflater and attachToParent false, leaving the
        // fragment machinery to add the view to container.
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_consent_cookie, container, false, null
        )
        return binding
    }

    inner class OnCloseUiLogicAndBehaviourHandler : DefaultLifecycleObserver {

        /**
         * requireArguments throws if the fragment was created without arguments, and init below
         * reads this value at once.
         */
        internal val isFromHome: Boolean by lazy { requireArguments().getBoolean(ARG_IS_FROM_HOME) }

        /**
         * Created enabled, so whenever it is registered it takes the back press; with isFromHome
         * true it does nothing and back has no effect on this screen.
         */
        private val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!isFromHome) {
                    requireActivity().finish()
                }
            }
        }

        init {
            // The close icon is only set when opened from home; the navigation click below
            // finishes the activity in both cases, and does nothing once detached.
            if (isFromHome) (activity as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_grey)
            toolbar.setNavigationOnClickListener { activity?.finish() }
        }

        override fun onPause(owner: LifecycleOwner) {
            // Paired with onResume so that at most one registration of backCallback exists at a
            // time.
            backCallback.remove()
            requireView().setOnKeyListener(null)
        }

        override fun onResume(owner: LifecycleOwner) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        }
    }

    companion object {

        private const val ARG_IS_FROM_HOME = "be.dralera.my.feature.consent.isFromHome"
        private const val IS_CONSENT_KEY = "be.dralera.my.isConsent"
    }
}
