/*
 * Hosts the login form: it inflates the data-binding layout, attaches a LoginViewModel from the
 * injected factory, and hands that model launch flags, a link destination and analytics data read
 * from the activity intent and fragment arguments. Keyboard actions on the password field call
 * login(), and the model's loading state is forwarded to the host activity to block the back
 * button. Email text and field errors go into the saved-state bundle and are posted back to the
 * model on restore, with an email prefill argument used when no saved email exists. Screen-open
 * and performance-cancel events are tracked on resume and stop.
 */
package app.login.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import tracking2.ParentEvent
import app.binding.combine.bindEditorAction
import app.binding.combine.observeNonNull
import app.binding.combine.showMessage
import app.di13.Provider2
import loginbinding.FragmentLoginV2Binding
import app.login.di.LoginComponent
import app.navigation16.LinkNavigation
import app.ui.base.BaseFragment
import be.dralera.core.data.analytics.ObneTiaData
import tracking.events.OpenIbizaLogin
import androidx.core.os.BundleCompat

class LoginFragment : BaseFragment(), Provider2<Any> {

    /**
     * Assigned only in createBinding, and because it is lateinit, any read before that call
     * throws.
     */
    internal lateinit var binding: FragmentLoginV2Binding

    private lateinit var component: Any

    /**
     * Created on first access, so viewModelFactory must already be injected by then; every later
     * access reuses the same instance.
     */
    private val viewModel: LoginViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java) }

    /**
     * Non-null only between onAttach and onDetach, so loading updates that arrive outside that
     * window are dropped by the safe call.
     */
    private var backButtonDisabler : BackButtonDisabler? = null

    override fun get(): Any = component

    override fun injectDependencies() {
        // The activity must implement Provider2, or the cast throws a ClassCastException; a null
        // component is skipped by the nullable cast and safe call.
        activity?.let { ((it as Provider2<*>).get() as LoginComponent?)?.onResult(this) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement BackButtonDisabler, or this cast throws a
        // ClassCastException.
        backButtonDisabler = activity as BackButtonDisabler
    }

    override fun onDetach() {
        // Clearing the reference before detaching stops the fragment from holding on to an
        // activity it no longer belongs to.
        backButtonDisabler = null
        super.onDetach()
    }

    /**
     * Binds the view model and passes the launch data of the screen to it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // True only when the intent carries the extra bundle and its is_for_result flag is true; a
        // missing intent, bundle or flag gives false.
        viewModel.forceNavigation = activity?.intent
            ?.getBundleExtra("be.dralera.feature.ibiza.login.feature.ibizawelcome.navigation.extra_data")
            ?.getBoolean("be.dralera.feature.ibiza.login.feature.ibizawelcome.navigation.is_for_result", false)
            ?: false
        // When arguments exist but lack the key, getBoolean returns false; only a null arguments
        // bundle yields true.
        viewModel.deepLinkPending = arguments?.getBoolean("be.dralera.feature.ibiza.login.login.fragment.isNewTask") ?: true
        // Null when there are no arguments or nothing is stored under the key; the same holds for
        // analyticsData below.
        viewModel.entryPoint = arguments?.let {
            BundleCompat.getParcelable(it, "be.dralera.feature.ibiza.login.login.fragment.linkNavigation", LinkNavigation::class.java)
        }
        viewModel.analyticsData = arguments?.let {
            BundleCompat.getParcelable(it, "be.dralera.feature.ibiza.login.login.fragment.addToListData", ObneTiaData::class.java)
        }
        observeViewModel(viewModel)
        return view
    }

    /**
     * provides binding and sets it to [binding]
     * @return the precreated binding
     */
    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        // Passing false as the last argument means the view is not attached to viewGroup here; the
        // parent only supplies layout params.
        binding = FragmentLoginV2Binding.inflate(layoutInflater, viewGroup, false)

        // Handles the keyboard action of the password field
        binding.include.passwordInputTextField.setOnEditorActionListener(EditorActionHandler(this))
        return binding
    }


    /**
     * Allows handling action clicked on a soft keyboard
     */
    class EditorActionHandler(private val loginFragment: LoginFragment) : TextView.OnEditorActionListener {

        /**
         * Consumes only IME_ACTION_SEARCH, starting login and returning true; any other action
         * returns false, so the default handling still runs.
         */
        override fun onEditorAction(p0: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
            return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                loginFragment.viewModel.login()
                true
            } else
                false
        }
    }


    /**
     * called after the root view has been created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.include.passwordInputTextField.bindEditorAction {
            viewModel.login()
        }

        // Disables the back button while the login is loading
        viewModel.isLoading.observeNonNull(viewLifecycleOwner) { isInLoading ->
            backButtonDisabler?.setBackButtonDisabled(isInLoading)
        }
    }


    /**
     * Shows the message returned by a screen that was started for a result.
     * @param request the request code the screen was started with
     * @param resultNavigation the result code returned by the screen
     * @param intent the returned data
     */
    override fun onActivityResult(request: Int, resultNavigation: Int, intent: Intent?) {
        // Only RESULT_OK with request code 1010 is handled here, and every other combination goes
        // to super; a null intent or a missing result_message shows nothing and is not passed on.
        if (resultNavigation == Activity.RESULT_OK) {
            if (request == 1010) {
                if (intent != null) {
                    intent.getStringExtra("result_message")?.let {
                        binding.showMessage(it)
                    }
                }
            } else {
                super.onActivityResult(request, resultNavigation, intent)
            }
        } else {
            super.onActivityResult(request, resultNavigation, intent)
        }
    }

    /*
     * Method called so as to  save the login form data
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("be.dralera.feature.ibiza.loginloginfragment.email", binding.viewModel?.holder?.login?.input?.value)
        // The password is always stored as null, so on restore the password input is posted null.
        outState.putString("be.dralera.feature.ibiza.loginloginfragment.password", null)
        outState.putString("be.dralera.feature.ibiza.loginloginfragment.email.error", binding.viewModel?.usernameError?.value)
        outState.putString("be.dralera.feature.ibiza.loginloginfragment.password.error", binding.viewModel?.passwordError?.value)
    }

    /**
     * Restore the save data if any to username and password fields.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding.viewModel?.let {
            // With no saved state, each of these posts null; postValue delivers later on the main
            // thread, so the values land after this method returns.
            it.holder.login.input.postValue(savedInstanceState?.getString("be.dralera.feature.ibiza.loginloginfragment.email"))
            it.holder.password.input.postValue(savedInstanceState?.getString("be.dralera.feature.ibiza.loginloginfragment.password"))
            it.usernameError.postValue(savedInstanceState?.getString("be.dralera.feature.ibiza.loginloginfragment.email.error"))
            it.passwordError.postValue(savedInstanceState?.getString("be.dralera.feature.ibiza.loginloginfragment.password.error"))

            val emailRestoredFromSaved = savedInstanceState?.getString("be.dralera.feature.ibiza.loginloginfragment.email")
            val arguments = this.arguments
            // Prefill applies on a fresh start or when the saved email is null or empty. For
            // example, if the saved email is "" and a prefill argument is set, the input gets ""
            // and then the prefill, and because postValue keeps only the latest pending value, the
            // prefill is shown.
            if(savedInstanceState == null || emailRestoredFromSaved.isNullOrEmpty()) {
                arguments?.getString("be.dralera.feature.ibiza.login.loginfragment.prefillemail")?.let { emailPrefill ->
                    binding.viewModel?.holder?.login?.input?.postValue(emailPrefill)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen logs the open event again.
        viewModel.analyticsTracker.track(
            OpenIbizaLogin(),
            null
        )
    }

    /**
     * cancel performance measurement when the screen stops.
     */
    override fun onStop() {
        super.onStop()
        // onStop also runs when the app goes to the background, so the measurement is cancelled
        // then too, not only when the screen closes.
        viewModel.analyticsTracker.track(
            ParentEvent(
                "[PERF] Overall: Login",
                "cancel_action",
            ),
            null
        )
    }
}
