package start

import androidx.fragment.app.FragmentActivity
import appmodules.AppModule
import app.registration2.CreateAccountFragment
import app.ui.binding2.ForgetPasswordBinding
import app.ui.binding2.LoginFormBinding
import be.dralera.feature.forgotpassword.ForgotPasswordActivity
import be.dralera.feature.ibiza.login.ui.LoginActivityV2
import be.dralera.feature.login.LoginActivity
import forgotpassword.ForgotPasswordFragment
import login.LoginFragment
import stubserver.accountState
import be.dralera.feature.ibiza.registration.ui.CreateAccountActivity
import be.dralera.feature.ibiza.welcome.ui.WelcomeActivity
import be.dralera.feature.ibiza.personal.info.activity.ui.PersonalInfoActivity
import android.app.DatePickerDialog
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import loginbinding.FragmentLoginV2Binding
import org.robolectric.shadows.ShadowDialog
import welcome3.WelcomeFragment
import welcomebinding.ContentPersonalOffersBaseBinding
import be.dralera.my.R
import app.resetpassword.ui.ResetPasswordFragment
import app.smsverification.SmsVerificationFragment
import app.ui.binding2.ChangePasswordBinding
import be.dralera.feature.sms.verification.SmsVerificationActivity
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The account part's jobs from the program's start, against the backend stand-in: registration
 * and login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class AccountJobsTest {

    @get:Rule
    val start = AppStartRule()

    private val storage get() = AppModule().provideKeyValueStorage(RuntimeEnvironment.getApplication())

    /** The registration form that the /registration link opens for a guest. */
    private fun openRegistration(): Pair<CreateAccountActivity, CreateAccountFragment> {
        AppStart.launch("https://www.dralera.be/registration")
        val activity = AppStart.follow(CreateAccountActivity::class.java)
        val form = ScreenReport.fragments(activity).filterIsInstance<CreateAccountFragment>().single()
        return activity to form
    }

    private fun fillIn(form: CreateAccountFragment, email: String, password: String, terms: Boolean = true) {
        val content = form.binding.content
        checkNotNull(content.emailLayout.editText).setText(email)
        content.passwordInput.setText(password)
        // The first communication language of the dropdown, as a tap on its row picks it.
        AppStart.runUntil { (content.countryDropdown.adapter?.count ?: 0) > 0 }
        content.countryDropdown.onItemClickListener.onItemClick(null, content.countryDropdown, 0, 0L)
        content.termsCheckBox.isChecked = terms
        content.submitButton.performClick()
    }

    /**
     * A guest follows the registration link, types a new e-mail and a password that meets the
     * policy, accepts the terms and creates the account: the stand-in stores the customer, the
     * device holds that customer's session as registered, and the personal details form follows.
     */
    @Test
    fun aGuestCreatesAnAccount() {
        val (_, form) = openRegistration()
        assertEquals(emptyList<String>(), ScreenReport.unlabelled(form.requireView()))
        fillIn(form, "new.customer@example.com", "Welcome2024")

        AppStart.runUntil { storage.getStringOrNull("be.dralera.my.authorization.repository.current_login_state") == "registered" }
        val customer = checkNotNull(LocalBackend.server.state.locked { findCustomerByUid("new.customer@example.com") })
        assertEquals("Welcome2024", customer.password)
        val token = checkNotNull(storage.getStringOrNull("be.dralera.my.access_token"))
        assertEquals(customer.customerId, LocalBackend.server.state.customerForToken("Bearer $token"))
        assertFalse(storage.getGuestMode())

        // The personal details follow (PersonalInfoActivity's account step), which the transition flow records.
        val details = AppStart.follow(PersonalInfoActivity::class.java)
        AppStart.runUntil { AppStart.nextFrame(); ScreenReport.fragments(details).any { it is personalinfo2.AccountFragment && it.isResumed } }
        AppStart.runUntil { storage.getStringOrNull("be.dralera.my.transition_flow_screen") == "personal_info_screen" }
        assertEquals(emptyList<String>(), ScreenReport.unlabelled(details.window.decorView))
        details.finish()
    }

    /**
     * After registration the personal details form (PersonalInfoActivity's account step): a name
     * and a mobile number typed in and saved; the stand-in asks for the number's verification, the
     * SMS screen verifies the code that the stand-in sent, and its result saves the details: the
     * stand-in's customer has the name and the number, and the screen closes.
     */
    @Test
    fun aNewCustomerSavesTheirPersonalDetails() {
        val (_, form) = openRegistration()
        fillIn(form, "new.customer@example.com", "Welcome2024")
        val detailsScreen = AppStart.start(PersonalInfoActivity::class.java)
        val details = detailsScreen.get()
        var step: personalinfo2.AccountFragment? = null
        AppStart.runUntil { AppStart.nextFrame(); step = ScreenReport.fragments(details).filterIsInstance<personalinfo2.AccountFragment>().firstOrNull { it.isResumed }; step != null }
        val fields = step!!.binding
        // The phone prefix (the reference data's only one, 32) is picked once the saved details are in.
        AppStart.runUntil { AppStart.nextFrame(); fields.stateDropdown.text.toString() == "32" }
        fields.houseNumberInput.setText("Nina")
        fields.postcodeInput.setText("Claes")
        // A tap on the birth date opens the picker, which reaches back years before today; its OK
        // puts the picked date in the field.
        val birthDate = AppStart.pickTheDateOffered(fields.streetInput)
        val picker = (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker
        assertTrue(picker.minDate < picker.maxDate - 365L * 24 * 60 * 60 * 1000)
        // The number is checked when its field loses the focus, which enables Save on a valid form.
        fields.nameInput.requestFocus()
        fields.nameInput.setText("470999888")
        fields.postcodeInput.requestFocus()
        AppStart.runUntil { AppStart.nextFrame(); fields.saveButton.isEnabled }
        fields.saveButton.performClick()

        val sms = AppStart.start(SmsVerificationActivity::class.java)
        val code = { LocalBackend.server.state.locked { LocalBackend.server.accountState.smsCodes["32470999888"] } }
        AppStart.runUntil { code() != null }
        val screen = sms.get().supportFragmentManager.fragments.filterIsInstance<SmsVerificationFragment>().single()
        screen.binding.codeInput.setText(code())
        screen.binding.submitButton.performClick()
        AppStart.runUntil { sms.get().isFinishing }
        // The details get the SMS screen's result as the system hands it back before they resume.
        val result = shadowOf(sms.get())
        sms.pause()
        detailsScreen.pause()
        shadowOf(details).receiveResult(sms.get().intent, result.resultCode, result.resultIntent)
        detailsScreen.resume()
        AppStart.runUntil { AppStart.nextFrame(); details.isFinishing }
        AppStart.close(mutableListOf(sms, detailsScreen))
        val customer = checkNotNull(LocalBackend.server.state.locked { findCustomerByUid("new.customer@example.com") })
        assertEquals(listOf("Nina", "Claes", "470999888"), listOf(customer.firstName, customer.lastName, customer.mobileNumber))
        assertEquals(birthDate, LocalBackend.server.state.locked { LocalBackend.server.accountState.birthDates[customer.customerId] })
    }

    /**
     * On the same step a mobile number that does not fit the prefix's number pattern (32: nine
     * digits from 4) is refused under its field when the field loses the focus, and Save stays off.
     */
    @Test
    fun aWrongMobileNumberIsRefusedOnThePersonalDetails() {
        val (activity, form) = openRegistration()
        fillIn(form, "new.customer@example.com", "Welcome2024")
        val details = AppStart.follow(PersonalInfoActivity::class.java)
        var step: personalinfo2.AccountFragment? = null
        AppStart.runUntil { AppStart.nextFrame(); step = ScreenReport.fragments(details).filterIsInstance<personalinfo2.AccountFragment>().firstOrNull { it.isResumed }; step != null }
        val fields = step!!.binding
        AppStart.runUntil { AppStart.nextFrame(); fields.stateDropdown.text.toString() == "32" }
        fields.houseNumberInput.setText("Nina")
        fields.postcodeInput.setText("Claes")
        fields.nameInput.requestFocus()
        fields.nameInput.setText("12345")
        fields.postcodeInput.requestFocus()
        val invalid = activity.getString(R.string.create_account_phone_invalid_error)
        AppStart.runUntil { AppStart.nextFrame(); fields.nameLayout.error?.toString() == invalid }
        assertFalse(fields.saveButton.isEnabled)
    }

    /**
     * Guest conversion: a guest puts "Orange juice 1 l" in the basket from the search listing and
     * then creates an account through the registration link; the new customer's cart at the
     * stand-in holds the guest's line.
     */
    @Test
    fun aGuestsBasketGoesWithTheNewAccount() {
        val home = SearchScreens.openSearch()
        val box = ScreenReport.firstOf(SearchScreens.fragment<autosuggest.SearchFragment>(home).requireView(), be.dralera.core.view.SearchBox::class.java)
        box.queryEditText.setText("juice")
        box.queryEditText.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER))
        val list = ScreenReport.firstOf(SearchScreens.listingShowing(home, "Orange juice 1 l").requireView(), androidx.recyclerview.widget.RecyclerView::class.java)
        ScreenReport.firstOf(SearchScreens.rowShowing(list, "Orange juice 1 l"), be.dralera.core.view.CenterIconButton::class.java).performClick()
        // A guest's cart is found by its owner; a customer's by the customer's current cart code.
        AppStart.runUntil { LocalBackend.server.state.locked { carts.values.any { it.customerId == "anonymous" && it.entries == mapOf("100012" to 1) } } }

        val (_, form) = openRegistration()
        fillIn(form, "new.customer@example.com", "Welcome2024")
        AppStart.runUntil { storage.getStringOrNull("be.dralera.my.authorization.repository.current_login_state") == "registered" }
        val customer = checkNotNull(LocalBackend.server.state.locked { findCustomerByUid("new.customer@example.com") })
        AppStart.runUntil { LocalBackend.server.state.locked { customer.currentCartCode?.let { carts[it] }?.entries?.toMap() } == mapOf("100012" to 1) }
    }

    /**
     * The registration form names each mistake under its field: a password that breaks the policy
     * and the unticked terms, then an e-mail that already has an account; nothing is stored.
     */
    @Test
    fun aRegisteredEmailIsRefused() {
        val (_, form) = openRegistration()
        val customersBefore = LocalBackend.server.state.locked { customers.size }
        val holder = checkNotNull(form.binding.viewModel).holder
        fillIn(form, "new.customer@example.com", "weakpassword", terms = false)
        AppStart.runUntil { holder.errorFor("password").value != null && holder.errorFor("privacy_policy").value != null }
        assertEquals("This password does not meet the password rules.", holder.errorFor("password").value)
        assertEquals("Please accept the terms and conditions and the privacy policy.", holder.errorFor("privacy_policy").value)

        fillIn(form, "jan.peeters@example.com", "Welcome2024")
        AppStart.runUntil { holder.errorFor("uid").value == "An account with this e-mail address already exists." }
        assertEquals(customersBefore, LocalBackend.server.state.locked { customers.size })
        assertNull(storage.getStringOrNull("be.dralera.my.access_token")?.let { LocalBackend.server.state.customerForToken("Bearer $it") }?.takeIf { it != "anonymous" })
    }

    /**
     * With the Ibiza toggle on (as the app's toggle setting stores it), the login link sends a
     * guest to the welcome screen: the e-mail typed there opens the V2 login form.
     */
    private fun openLoginV2(email: String): Pair<LoginActivityV2, FragmentLoginV2Binding> {
        storage.setValue("be.dralera.my.ibiza_toggle", "On")
        AppStart.launch("https://www.dralera.be/login")
        val welcome = AppStart.follow(WelcomeActivity::class.java)
        val welcomeForm = ScreenReport.fragments(welcome).filterIsInstance<WelcomeFragment>().single()
        val welcomeBinding = checkNotNull(DataBindingUtil.getBinding<ContentPersonalOffersBaseBinding>(welcomeForm.requireView()))
        welcomeBinding.emailInputTextField.setText(email)
        welcomeBinding.emailInputTextField.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val login = AppStart.follow(LoginActivityV2::class.java)
        val form = ScreenReport.fragments(login).filterIsInstance<app.login.ui.LoginFragment>().single()
        return login to checkNotNull(DataBindingUtil.getBinding<FragmentLoginV2Binding>(form.requireView()))
    }

    /** The seeded customer signs in on the V2 form: the device holds the customer's session. */
    @Test
    fun aCustomerSignsInOnTheV2Form() {
        val (_, form) = openLoginV2("jan.peeters@example.com")
        // Opened, the form shows no progress dialog over its fields.
        AppStart.nextFrame()
        assertFalse("A progress dialog shows over the V2 login form", ScreenReport.progressShowing())
        form.include.loginInputTextField.setText("jan.peeters@example.com")
        form.include.passwordInputTextField.setText("Secret123")
        form.include.submitButton.performClick()

        AppStart.runUntil { storage.getStringOrNull("be.dralera.my.authorization.repository.current_login_state") == "login" }
        val token = checkNotNull(storage.getStringOrNull("be.dralera.my.access_token"))
        assertEquals("C0001", LocalBackend.server.state.customerForToken("Bearer $token"))
        assertFalse(storage.getGuestMode())
    }

    /**
     * The registration form's consent text links the terms and the privacy policy: a tap on each
     * link loads its legal page (the lookup's "termsandconditions" and "pluscardprivacy") and opens
     * its address in the browser.
     */
    @Test
    fun aGuestReadsTheTermsAndPrivacyFromTheRegistrationForm() {
        val (activity, form) = openRegistration()
        val footer = form.binding.content.footerText
        val text = footer.text as android.text.Spanned
        val links = text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(2, links.size)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        for ((link, page) in links.zip(listOf(R.string.application_terms_and_condition_link, R.string.application_privacy_policy_link))) {
            link.onClick(footer)
            val address = activity.getString(page)
            AppStart.runUntil { generateSequence { app.nextStartedActivity }.any { it.action == android.content.Intent.ACTION_VIEW && it.dataString == address } }
        }
    }

    /**
     * The seeded customer's terms changed (not approved at the stand-in): signing in on the V2 form
     * opens the terms screen (UpdateTermsFragment), which opens the updated terms (the legal page
     * lookup's "termsandconditions") in the browser. Its accept button confirms them: the stand-in
     * holds them approved (so the next sign-in's user data no longer asks) and the personal details
     * step follows.
     */
    @Test
    fun aCustomerWhoseTermsChangedAcceptsThemAtSignIn() {
        LocalBackend.server.state.locked { customers.getValue("C0001").termsAccepted = false }
        val (_, form) = openLoginV2("jan.peeters@example.com")
        form.include.loginInputTextField.setText("jan.peeters@example.com")
        form.include.passwordInputTextField.setText("Secret123")
        form.include.submitButton.performClick()
        val terms = AppStart.follow(LoginActivityV2::class.java)
        AppStart.runUntil { ScreenReport.fragments(terms).any { it is updateterms.UpdateTermsFragment && it.isResumed } }
        val page = terms.getString(R.string.application_terms_and_condition_link)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        AppStart.runUntil { generateSequence { app.nextStartedActivity }.any { it.action == android.content.Intent.ACTION_VIEW && it.dataString == page } }

        val screen = ScreenReport.fragments(terms).filterIsInstance<updateterms.UpdateTermsFragment>().single()
        checkNotNull(DataBindingUtil.getBinding<termsbinding.FragmentUpdateTermsBinding>(screen.requireView())).acceptButton.performClick()
        AppStart.follow(PersonalInfoActivity::class.java)
        assertTrue(LocalBackend.server.state.locked { customers.getValue("C0001").termsAccepted })
    }

    /**
     * A wrong password is refused by the server; the form shows the sign-in error that
     * HandleLoginError picks. An empty password is refused by the form before any request.
     */
    @Test
    fun aWrongPasswordAndAnEmptyFieldAreRefused() {
        val (login, form) = openLoginV2("jan.peeters@example.com")
        form.include.loginInputTextField.setText("jan.peeters@example.com")
        form.include.submitButton.performClick()
        val viewModel = checkNotNull(form.viewModel)
        AppStart.runUntil { viewModel.holder.errorFor("password").value != null }
        // The form stopped it: no sign-in error came back from the server.
        val expected = login.getString(R.string.sign_in_authorization_error)
        fun signInErrorShown() = ShadowDialog.getLatestDialog()?.let {
            it.isShowing && ScreenReport.visibleTexts(it.window!!.decorView).containsAll(listOf("Sign-in failed", expected))
        } == true
        assertFalse(signInErrorShown())

        form.include.passwordInputTextField.setText("Wrong123")
        form.include.submitButton.performClick()
        AppStart.runUntil { signInErrorShown() }
        assertNull(storage.getStringOrNull("be.dralera.my.access_token")?.let { LocalBackend.server.state.customerForToken("Bearer $it") }?.takeIf { it != "anonymous" })
    }

    /**
     * Forgot password by e-mail from the login form that the login link opens: the forgot
     * password screen sends the typed e-mail; the stand-in issues a reset token for that customer
     * and the screen closes.
     */
    @Test
    fun aCustomerAsksForAPasswordResetByEmail() {
        AppStart.launch("https://www.dralera.be/login")
        val login = AppStart.follow(LoginActivity::class.java)
        val loginForm = login.supportFragmentManager.findFragmentById(R.id.fragment_login_container) as LoginFragment
        checkNotNull(DataBindingUtil.getBinding<LoginFormBinding>(loginForm.requireView())).forgotPasswordButton.performClick()

        val forgot = AppStart.follow(ForgotPasswordActivity::class.java)
        val forgotForm = ScreenReport.fragments(forgot).filterIsInstance<ForgotPasswordFragment>().single()
        val binding = checkNotNull(DataBindingUtil.getBinding<ForgetPasswordBinding>(forgotForm.requireView()))
        // An address that is no e-mail address is named under the field.
        binding.emailInput.setText("mia.wouters@")
        binding.sendButton.performClick()
        AppStart.runUntil { forgotForm.viewModel.uidError.value == forgot.getString(R.string.sign_in_email_invalid_error) }
        // An address that no customer has: the app's error message shows and the screen stays.
        binding.emailInput.setText("nobody.here@example.com")
        binding.sendButton.performClick()
        // The request's progress dialog shows first; the error dialog is the one with the error's title.
        val title = forgot.getString(R.string.application_error_dialog_title)
        fun errorDialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && title in ScreenReport.visibleTexts(it.window!!.decorView) }
        AppStart.runUntil { errorDialog() != null }
        val dialog = errorDialog()!!
        assertFalse(forgot.isFinishing)
        dialog.dismiss()

        binding.emailInput.setText("jan.peeters@example.com")
        binding.sendButton.performClick()

        AppStart.runUntil { forgot.isFinishing }
        val tokens = LocalBackend.server.state.locked { LocalBackend.server.accountState.resetTokens }
        assertEquals(setOf("C0001"), tokens.keys)
    }

    /**
     * Reset the password by SMS: with mobile verification on (the stand-in's configuration), the
     * forgot-password form takes the customer's mobile number 470123456; the stand-in gives a phone
     * token for it and sends a code, which the SMS screen confirms. Its result opens the
     * new-password screen on the form, which gets a reset token; "weakpassword" is refused by the
     * policy and "Welcome2025" becomes the password.
     */
    @Test
    fun aCustomerResetsThePasswordBySms() {
        val configuration = LocalBackend.server.state.seed.json.getAsJsonObject("configuration")
        configuration.addProperty("customer.action.mobile.number.verification", "true")
        configuration.addProperty("validation.rule.pattern.generic.international.phone.number", "\\+\\d{11}")
        try {
            AppStart.launch("https://www.dralera.be/login")
            val login = AppStart.follow(LoginActivity::class.java)
            val loginForm = login.supportFragmentManager.findFragmentById(R.id.fragment_login_container) as LoginFragment
            checkNotNull(DataBindingUtil.getBinding<LoginFormBinding>(loginForm.requireView())).forgotPasswordButton.performClick()
            val forgot = AppStart.start(ForgotPasswordActivity::class.java)
            val form = ScreenReport.fragments(forgot.get()).filterIsInstance<ForgotPasswordFragment>().single()
            // Loaded with mobile verification on, the form asks for an e-mail or a phone number, and
            // no progress dialog shows over it.
            val phoneText = forgot.get().getString(R.string.forget_password_via_phone_number_aware_text)
            AppStart.runUntil { AppStart.nextFrame(); phoneText in ScreenReport.visibleTexts(form.requireView()) }
            assertFalse("A progress dialog shows over the forgot-password form", ScreenReport.progressShowing())
            with(checkNotNull(DataBindingUtil.getBinding<ForgetPasswordBinding>(form.requireView()))) {
                emailInput.setText("470123456")
                sendButton.performClick()
            }
            val sms = AppStart.start(SmsVerificationActivity::class.java)
            fun sent() = LocalBackend.server.state.locked { LocalBackend.server.accountState.smsCodes["32470123456"] }
            AppStart.runUntil { sent() != null }
            val code = sms.get().supportFragmentManager.fragments.filterIsInstance<SmsVerificationFragment>().single()
            code.binding.codeInput.setText(sent())
            code.binding.submitButton.performClick()
            AppStart.runUntil { sms.get().isFinishing }

            // The form gets the SMS screen's result as the system hands it back before it resumes.
            val result = shadowOf(sms.get())
            sms.pause()
            forgot.pause()
            shadowOf(forgot.get()).receiveResult(sms.get().intent, result.resultCode, result.resultIntent)
            forgot.resume()
            var reset: ResetPasswordFragment? = null
            AppStart.runUntil {
                reset = ScreenReport.fragments(forgot.get()).filterIsInstance<ResetPasswordFragment>().firstOrNull { it.isVisible }
                reset?.viewModel?.resetToken != null
            }
            fun password() = LocalBackend.server.state.locked { findCustomerByUid("jan.peeters@example.com")!!.password }
            fun submit(newPassword: String) = with(reset!!.binding as ChangePasswordBinding) {
                newPasswordInput.setText(newPassword)
                confirmPasswordInput.setText(newPassword)
                submitButton.performClick()
            }
            // A password that breaks the policy is refused under its field.
            submit("weakpassword")
            AppStart.runUntil { reset!!.viewModel.passwordError.value == forgot.get().getString(R.string.change_password_new_password_invalid) }
            assertEquals("Secret123", password())
            submit("Welcome2025")
            AppStart.runUntil { password() == "Welcome2025" }
            AppStart.runUntil { forgot.get().isFinishing }
        } finally {
            configuration.addProperty("customer.action.mobile.number.verification", "false")
            configuration.remove("validation.rule.pattern.generic.international.phone.number")
        }
    }

    /**
     * A language picked through the registration form's item click handler (its create-account
     * kind) is the form's communication language, as a tap on the dropdown's row picks it.
     */
    @Test
    fun aLanguagePickedThroughTheClickHandlerIsTheFormsLanguage() {
        val (_, form) = openRegistration()
        val dropdown = form.binding.content.countryDropdown
        AppStart.runUntil { (dropdown.adapter?.count ?: 0) > 0 }
        val last = dropdown.adapter.count - 1
        app.envconfig.ItemClickDispatcher(form, 3).onItemClick(null, dropdown, last, last.toLong())
        val language = form.viewModel.holder.language
        assertEquals(language.items.value?.get(last), language.valueLiveData.value)
    }
}
