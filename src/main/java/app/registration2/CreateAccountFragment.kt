/*
 * Shows the create-account form. createBinding inflates the layout, then onCreateView turns two
 * phrases of the terms footer into links, wires view-model LiveData to the adapters and controls,
 * copies the link and analytics data from the arguments into the view model, and starts the
 * initial data load. Email, password and their two error texts are stored in the instance state
 * and posted back on restore. An email from the arguments fills the field only when none was
 * saved.
 */
package app.registration2

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.adapter.CommLanguageDropdownAdapter
import jallalin.JallaLinItem
import app.databinding2.ToolbarBinding
import app.binding.combine.hide
import app.binding.combine.observeNonNull
import app.cart3.SwitchedConsumerFunction
import app.core.listener.ResultListener
import app.di13.Provider2
import app.aws.maintenance.RxFunctionAdapter
import app.registration.PasswordRulesAdapter
import app.search.listeners.ItemClickListener
import app.ui.base.BaseFragment
import app.navigation16.LinkNavigation
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.feature.ibiza.registration.R
import app.navigation16.LinkNavigation as NavigationLink
import holder.ValueHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import rxutil.toRxSingle
import smsverification.EditorActionListener
import tracking.events.OpenCreateAccountFromWelcome
import tracking2.ParentEvent
import pelmeto.WebNavigator
import app.loyalty.IndexedConsumer

/**
 * Through Provider2, get hands out component; because component is lateinit, get throws until it
 * has been assigned.
 */
class CreateAccountFragment : BaseFragment(), Provider2<Any> {

    /**
     * Assigned inside createBinding; reading it before then throws. ToolbarScrollListener reads it
     * on every scroll.
     */
    lateinit var binding: ToolbarBinding

    lateinit var component: Any
    override fun get(): Any = component

    /**
     * Created on first access with this fragment as the store owner; createBinding also hands it
     * to the layout.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RegistrationViewModel::class.java]
    }

    /**
     * Filled from viewModel.passwordRules and shown in the content's recycler view.
     */
    val listAdapter = PasswordRulesAdapter()

    /**
     * Filled from viewModel.countries and given to the layout as content.options.
     */
    val itemsAdapter = CommLanguageDropdownAdapter(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        containerView: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The code below uses binding, so createBinding must already have run during this call.
        val rootView = super.onCreateView(inflater, containerView, savedInstanceState)
        val linkColor = requireContext().getColor(R.color.yellow_500)
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach their onClick.
        binding.content.footerText.movementMethod = LinkMovementMethod.getInstance()
        // Each run block looks for one phrase and, if found, covers it with a span. If indexOf
        // gives -1, the text passes on unchanged. For a phrase found at index 13 with length 16,
        // the span covers 13 up to 29.
        binding.content.footerText.text = getString(R.string.terms_and_conditions_checkbox).run {
            val target = getString(R.string.terms_and_conditions_terms_of_service_component)
            val start = indexOf(target)
            val stop = start + target.length
            takeIf { start != -1 }?.run {
                SpannableString(this).apply {
                    val spannable = TermsClickableSpan(linkColor, viewModel)
                    setSpan(spannable, start, stop, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            } ?: this
        }.run {
            val target = getString(R.string.terms_and_conditions_privacy_policy_component)
            val start = indexOf(target)
            val stop = start + target.length
            takeIf { start != -1 }?.run {
                // A new SpannableString made from the first result keeps its terms span, so both
                // links survive.
                SpannableString(this).apply {
                    val spannable = LegalLinkSpan(linkColor, viewModel)
                    setSpan(spannable, start, stop, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            } ?: this
        }

        viewModel.passwordRules.observeNonNull(this, ItemsUpdateReference(listAdapter))
        viewModel.passwordVisible.observeNonNull(this, ScrollOrPasswordObserver(this))
        viewModel.countries.observeNonNull(this, SetItemsReference(itemsAdapter))
        // Only hides the control: a later true value does not show it again for this view.
        viewModel.isEnglish.observeNonNull(this) { isEnglish ->
            if (!isEnglish) {
                binding.content.commLanguageInputControl.hide()
            }
        }
        // Both keys are the ones CreateAccountFactory writes. With no arguments or no entry, the
        // view model gets null.
        viewModel.userSession = arguments?.let {
            BundleCompat.getParcelable(
                it,
                "be.dralera.feature.ibiza.registration.registration.next.link.navigation",
                NavigationLink::class.java
            )
        }
        viewModel.analyticsData = arguments?.let {
            BundleCompat.getParcelable(
                it,
                "be.dralera.feature.ibiza.registration.registration.addToListData",
                ObneTiaData::class.java
            )
        }
        viewModel.run {
            // Loads the initial data off the main thread and delivers it on the main thread. The
            // start handler runs on subscribe, and the end handler runs after success, error or
            // disposal. The subscription is kept in viewModel.disposables.
            val single = (toRxSingle(interactor.initialData) as Single<*>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val withStart = single.doOnSubscribe(IndexedConsumer(0, InitialLoadStartHandler(this)))
            val request: Single<*> = withStart.doFinally(Action(InitialLoadEndHandler(this)::invoke))
            val disposable = request.subscribe(
                SwitchedConsumerFunction(19, InitialLoadSuccessHandler(this)),
                RxFunctionAdapter(11, InitialLoadErrorHandler(this))
            )
            disposables.add(disposable)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracked each time the view is created, so also again after the fragment is recreated.
        val event = OpenCreateAccountFromWelcome()
        viewModel.analyticsTracker.track(event, null)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) binding.viewModel?.run {
            // Restores the four values saved in onSaveInstanceState. Without a saved state
            // nothing is posted, so the values the view model already holds are kept.
            holder.email.liveData.postValue(savedInstanceState?.getString("be.dralera.feature.ibiza.registration.createaccount.email"))
            holder.password.liveData.postValue(savedInstanceState?.getString("be.dralera.feature.ibiza.registration.createaccount.password"))
            emailText.postValue(savedInstanceState?.getString("be.dralera.feature.ibiza.registration.createaccount.email.error"))
            passwordText.postValue(savedInstanceState?.getString("be.dralera.feature.ibiza.registration.createaccount.password.error"))
        }
        val previousEmail = savedInstanceState?.getString("be.dralera.feature.ibiza.registration.createaccount.email")
        if (previousEmail.isNullOrEmpty()) {
            val prefillEmail = arguments?.getString("be.dralera.feature.ibiza.registration.registration.prefillemail")
            if (prefillEmail != null) {
                val sanitized = prefillEmail.trim().toString()
                binding.viewModel?.holder?.email?.liveData?.postValue(sanitized)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Each value is null when the binding has no view model. onViewStateRestored reads the
        // same four keys.
        val email = binding.viewModel?.holder?.email?.liveData?.value
        outState.putString("be.dralera.feature.ibiza.registration.createaccount.email", email)
        val password = binding.viewModel?.holder?.password?.liveData?.value
        outState.putString("be.dralera.feature.ibiza.registration.createaccount.password", password)
        val emailText = binding.viewModel?.emailText?.value
        outState.putString("be.dralera.feature.ibiza.registration.createaccount.email.error", emailText)
        val passwordText = binding.viewModel?.passwordText?.value
        outState.putString("be.dralera.feature.ibiza.registration.createaccount.password.error", passwordText)
    }

    override fun onStop() {
        super.onStop()
        // Fires on every stop, so leaving the screen for any reason is tracked with the same
        // cancel action.
        val event = ParentEvent("[PERF] Overall: Registration", "cancel_action")
        viewModel.analyticsTracker.track(event, null)
    }

    /**
     * Assigns binding before anything reads it. The activity cast throws if the host is not an
     * AppCompatActivity.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DataBindingUtil.inflate<ToolbarBinding>(inflater, R.layout.fragment_ibiza_create_account, container, false).apply {
            binding = this
            setLifecycleOwner(viewLifecycleOwner)
            setViewModel(this@CreateAccountFragment.viewModel)
            val appCompatActivity = activity as AppCompatActivity
            // The toolbar becomes the action bar with an empty title; ToolbarScrollListener later
            // changes its colour and up arrow.
            appCompatActivity.setSupportActionBar(toolbar)
            appCompatActivity.supportActionBar?.title = ""
            content.confirmInput.setOnEditorActionListener(EditorActionListener(this@CreateAccountFragment, 1))
            content.scrollView.setOnScrollChangeListener(ToolbarScrollListener(this@CreateAccountFragment))
            content.recyclerView.adapter = listAdapter
            content.options = itemsAdapter
            content.itemClickListener = ItemClickListener(this@CreateAccountFragment, 2)
        }

    override val stateHolder: ValueHolder<WebNavigator>
        get() = nestedNavigationHolder.getTabState("Authorization")

    /**
     * Casts the activity to Provider2, which throws ClassCastException if it is not one. It then
     * takes the provided value as a ResultListener and passes this fragment to onResult. A null
     * activity or a null value skips the call.
     */
    override fun injectDependencies() {
        activity
            ?.let(Provider2::class.java::cast)
            ?.run(Provider2<*>::get)
            ?.run { this as ResultListener? }
            ?.onResult(this@CreateAccountFragment)
    }

    /**
     * Hands each new country list straight to itemsAdapter.
     */
    class SetItemsReference(private val adapter: CommLanguageDropdownAdapter) : (List<JallaLinItem?>) -> Unit {
        override fun invoke(options: List<JallaLinItem?>) {
            adapter.setItems(options)
        }
    }

    /**
     * Builds the page of the create-account pager for one account type ("Individual" or
     * "Company"). The link and the analytics data go under the keys onViewCreated reads; the type
     * is kept in the arguments too.
     */
    object CreateAccountFactory {
        fun newInstance(
            obneTiaData: ObneTiaData?,
            linkNavigation: LinkNavigation?,
            customerType: String
        ): CreateAccountFragment = CreateAccountFragment().apply {
            // The first two keys must match the ones onCreateView reads, or the view model
            // receives null for them.
            arguments = Bundle().apply {
                putParcelable("be.dralera.feature.ibiza.registration.registration.next.link.navigation", linkNavigation)
                putParcelable("be.dralera.feature.ibiza.registration.registration.addToListData", obneTiaData)
                putString("be.dralera.feature.ibiza.registration.registration.customer.type", customerType)
            }
        }
    }
}
