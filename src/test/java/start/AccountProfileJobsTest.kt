package start

import accountdetails.AccountDetailsFragment
import androidx.fragment.app.FragmentActivity
import app.ui.binding2.ContactDetailsBinding
import app.ui.binding2.FormFieldsBinding
import be.dralera.feature.myaccount.details.MyAccountDetailsActivity
import be.dralera.feature.sms.verification.SmsVerificationActivity
import app.smsverification.SmsVerificationFragment
import app.sms.verification.SmsVerificationController
import app.sms.verification.VerificationStatusUseCase
import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.api.Status
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.accountState
import be.dralera.my.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The signed-in customer's profile from the program's start, against the backend stand-in: the
 * personal details opened from the account menu, edited and saved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class AccountProfileJobsTest {

    @get:Rule
    val start = AppStartRule()

    private fun customer() = LocalBackend.server.state.locked { findCustomerByUid("jan.peeters@example.com")!! }

    private lateinit var detailsScreen: ActivityController<MyAccountDetailsActivity>
    private lateinit var smsScreen: ActivityController<SmsVerificationActivity>

    /** The account menu's details row (type 0) opens the personal details, once the saved customer fills the form. */
    private fun openDetails(): Pair<MyAccountDetailsActivity, AccountDetailsFragment> {
        val (_, menu) = AppStart.openAccountMenu(0)
        menu.menuAdapter.onProfileMenuListener(menu.menuAdapter.items.first { it.type == 0 })
        detailsScreen = AppStart.start(MyAccountDetailsActivity::class.java)
        val details = detailsScreen.get()
        val form = (details as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<AccountDetailsFragment>().single()
        val names = form.binding.pager as FormFieldsBinding
        AppStart.runUntil { AppStart.nextFrame(); names.firstNameInput.text.toString() == "Jan" }
        assertEquals("Peeters", names.lastNameInput.text.toString())
        return details to form
    }

    /**
     * The details show the stand-in's name. The last name emptied and saved is stopped by the form's
     * own check (the stand-in's rule that the last name is not optional): the field names what is
     * missing and the stand-in keeps "Peeters". A new first name typed in and saved (the mobile number
     * unchanged, so its verification token comes back verified) is the stand-in's first name, and
     * the screen closes.
     */
    @Test
    fun theCustomerEditsTheirPersonalDetails() {
        val (details, form) = openDetails()
        // The e-mail alert box is there to change while no save is running.
        assertTrue(form.binding.header.firstCheckBox.isShown)
        val names = form.binding.pager as FormFieldsBinding
        names.lastNameInput.setText("")
        form.binding.header.actionButton.performClick()
        val missing = details.getString(R.string.my_account_details_last_name_missed_error)
        val lastNameLayout = generateSequence(names.lastNameInput.parent) { it.parent }.filterIsInstance<com.google.android.material.textfield.TextInputLayout>().first()
        AppStart.runUntil { AppStart.nextFrame(); lastNameLayout.error?.toString() == missing }
        assertEquals(false, details.isFinishing)
        assertEquals("Peeters", customer().lastName)
        names.lastNameInput.setText("Peeters")
        names.firstNameInput.setText("Johan")
        form.binding.header.actionButton.performClick()
        AppStart.runUntil { details.isFinishing }
        assertEquals("Johan", customer().firstName)
        assertEquals("Peeters", customer().lastName)
    }

    /**
     * The account menu's e-mail row (type 1) opens the change-e-mail form: the new e-mail, its
     * confirmation and the password "Secret123" are saved; the stand-in's customer has the new
     * e-mail, and the session on the device ends, so that the customer signs in with it again.
     */
    @Test
    fun theCustomerChangesTheirEmail() {
        val (home, menu) = AppStart.openAccountMenu(0)
        menu.menuAdapter.onProfileMenuListener(menu.menuAdapter.items.first { it.type == 1 })
        var form: changeemail.ChangeEmailFragment? = null
        AppStart.runUntil { form = ScreenReport.fragments(home).filterIsInstance<changeemail.ChangeEmailFragment>().firstOrNull { it.isVisible }; form != null }
        val fields = checkNotNull(androidx.databinding.DataBindingUtil.getBinding<app.ui.binding2.ChangeEmailBinding>(form!!.requireView()))
        fields.emailInput.setText("jan.new@example.com")
        fields.confirmEmailInput.setText("jan.new@example.com")
        fields.inputEdit.setText("Secret123")
        fields.submitButton.performClick()
        val storage = appmodules.AppModule().provideKeyValueStorage(org.robolectric.RuntimeEnvironment.getApplication())
        AppStart.runUntil { storage.getStringOrNull("be.dralera.my.authorization.repository.current_login_state") == "unauthorized" }
        assertEquals("jan.new@example.com", LocalBackend.server.state.locked { customers.getValue("C0001").uid })
    }

    /**
     * My details' birth date: a tap on its field opens the picker, from 1900 as on the personal
     * info step; its OK puts the offered date in the field, and the saved details carry
     * it: the stand-in keeps it as the customer's birth date and the screen closes.
     */
    @Test
    fun theCustomerSetsTheirBirthDateOnMyDetails() {
        val (details, form) = openDetails()
        val names = form.binding.pager as FormFieldsBinding
        val birthDate = AppStart.pickTheDateOffered(names.birthdateInput)
        form.binding.header.actionButton.performClick()
        AppStart.runUntil { details.isFinishing }
        assertEquals(birthDate, LocalBackend.server.state.locked { LocalBackend.server.accountState.birthDates["C0001"] })
    }

    /**
     * A wrong password on the change-e-mail form: the stand-in refuses it (userPwMismatch), the app
     * shows its password dialog, and the customer keeps the e-mail and the session.
     */
    @Test
    fun aWrongPasswordKeepsTheEmail() {
        val (home, menu) = AppStart.openAccountMenu(0)
        menu.menuAdapter.onProfileMenuListener(menu.menuAdapter.items.first { it.type == 1 })
        var form: changeemail.ChangeEmailFragment? = null
        AppStart.runUntil { form = ScreenReport.fragments(home).filterIsInstance<changeemail.ChangeEmailFragment>().firstOrNull { it.isVisible }; form != null }
        val fields = checkNotNull(androidx.databinding.DataBindingUtil.getBinding<app.ui.binding2.ChangeEmailBinding>(form!!.requireView()))
        fields.emailInput.setText("jan.new@example.com")
        fields.confirmEmailInput.setText("jan.new@example.com")
        fields.inputEdit.setText("Wrong123")
        fields.submitButton.performClick()
        var dialog: app.ui.base.ConfirmDialogFragment? = null
        AppStart.runUntil { dialog = home.supportFragmentManager.fragments.filterIsInstance<app.ui.base.ConfirmDialogFragment>().firstOrNull(); dialog != null }
        assertEquals(setOf(home.getString(R.string.change_email_password_invalid), home.getString(R.string.change_email_password_do_not_match)),
            setOf(dialog!!.title.toString(), dialog!!.message.toString()))
        assertEquals("jan.peeters@example.com", LocalBackend.server.state.locked { customers.getValue("C0001").uid })
        val storage = appmodules.AppModule().provideKeyValueStorage(org.robolectric.RuntimeEnvironment.getApplication())
        assertEquals("login", storage.getStringOrNull("be.dralera.my.authorization.repository.current_login_state"))
    }

    /** The code that the stand-in sent to the number 32 470999888, or null. */
    private fun sent() = LocalBackend.server.state.locked { LocalBackend.server.accountState.smsCodes["32470999888"] }

    /**
     * The details' new mobile number 470999888 saved: the stand-in asks for its verification, so the
     * SMS screen opens and the stand-in sends a code to the number.
     */
    private fun openSmsVerification(): Triple<MyAccountDetailsActivity, AccountDetailsFragment, SmsVerificationFragment> {
        val (details, form) = openDetails()
        (form.binding.tabs as ContactDetailsBinding).mobileInput.setText("470999888")
        form.binding.header.actionButton.performClick()
        smsScreen = AppStart.start(SmsVerificationActivity::class.java)
        AppStart.runUntil { sent() != null }
        return Triple(details, form, smsScreen.get().supportFragmentManager.fragments.filterIsInstance<SmsVerificationFragment>().single())
    }

    /**
     * A wrong code is refused under its field; the code that the SMS Retriever hands over
     * (broadcast as Play services does) verifies the number, the SMS screen closes, and its result
     * saves the number on the details.
     */
    @Test
    @Config(shadows = [PlaySmsRetriever::class])
    fun theCustomerVerifiesANewMobileNumberBySms() {
        val (details, _, screen) = openSmsVerification()
        screen.binding.codeInput.setText("000000")
        screen.binding.submitButton.performClick()
        val refused = details.getString(R.string.sms_verification_invalid_code)
        AppStart.runUntil { screen.viewModel.holder.code.keyLiveData.value == refused }
        assertEquals("470123456", customer().mobileNumber)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.google.android.gms.auth.api.phone.permission.SEND")
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status(0))
            .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "<#> Your Dralera code: ${sent()}"))
        AppStart.runUntil { screen.viewModel.holder.code.value.value == sent() }
        screen.binding.submitButton.performClick()
        AppStart.runUntil { screen.requireActivity().isFinishing }

        // The details get the SMS screen's result as the system hands it back before they resume,
        // and save the number with its token.
        val result = shadowOf(screen.requireActivity())
        assertEquals(Activity.RESULT_OK, result.resultCode)
        smsScreen.pause()
        detailsScreen.pause()
        shadowOf(details).receiveResult(smsScreen.get().intent, result.resultCode, result.resultIntent)
        detailsScreen.resume()
        AppStart.runUntil { details.isFinishing }
        assertEquals("470999888", customer().mobileNumber)
    }

    /**
     * Three wrong codes: the stand-in takes no more codes for the token, and the screen offers to
     * send a new code in its max-attempts dialog.
     */
    @Test
    @Config(shadows = [PlaySmsRetriever::class])
    fun threeWrongCodesEndTheAttempts() {
        val (details, _, screen) = openSmsVerification()
        for (tries in 1..3) {
            screen.binding.codeInput.setText("00000$tries")
            screen.binding.submitButton.performClick()
            AppStart.runUntil {
                LocalBackend.server.state.locked { LocalBackend.server.accountState.phoneTokens.values.any { it.wrongCodes == tries } } &&
                    screen.viewModel.isLoading.value == false
            }
        }
        val fragments = { screen.requireActivity().supportFragmentManager.fragments }
        AppStart.runUntil { fragments().any { it is app.ui.base.ConfirmDialogFragment } }
        val dialog = fragments().filterIsInstance<app.ui.base.ConfirmDialogFragment>().single()
        assertEquals(details.getString(R.string.sms_verification_max_attempts_alert_title), dialog.title.toString())
        assertEquals("470123456", customer().mobileNumber)
    }

    /** How many codes the app counts as sent (what its LockDurationUseCase stored last). */
    private fun storedSends(screen: SmsVerificationFragment): Int? =
        (SmsVerificationController::class.java.getDeclaredField("getSmsVerificationTimeUseCase").apply { isAccessible = true }
            .get(screen.viewModel.interactor) as VerificationStatusUseCase).execute(null).blockingGet()?.count

    /**
     * The resend button sends the number a new code; after the third code the stand-in's settings
     * lock sending for a minute (LockDurationUseCase): a further resend sends nothing and the
     * screen shows the time to wait.
     */
    @Test
    @Config(shadows = [PlaySmsRetriever::class])
    fun theCodeIsResentUntilSendingIsLocked() {
        val (details, _, screen) = openSmsVerification()
        for (sends in 1..3) {
            AppStart.runUntil { storedSends(screen) == sends }
            LocalBackend.server.state.locked { LocalBackend.server.accountState.smsCodes.clear() }
            screen.binding.resendButton.performClick()
            if (sends < 3) AppStart.runUntil { sent() != null }
        }
        val wait = details.getString(R.string.sms_verification_user_is_blocked_four_error_android, "1")
        AppStart.runUntil { ScreenReport.visibleTexts(screen.requireView()).contains(wait) }
        assertEquals(null, sent())
    }

    /**
     * The mobile number emptied: when the field loses focus the form checks it against the number
     * rules and shows "This phone is not valid." under it; Save is refused: the screen stays and the stand-in keeps
     * the number.
     */
    @Test
    fun anEmptyMobileNumberIsRefused() {
        val (details, form) = openDetails()
        val contact = form.binding.tabs as ContactDetailsBinding
        contact.mobileInput.requestFocus()
        contact.mobileInput.setText("")
        contact.homeNumberInput.requestFocus()
        val invalid = details.getString(R.string.create_account_phone_invalid_error)
        AppStart.runUntil { form.viewModel.form.phoneNumber.keyLiveData.value == invalid }
        // The save shows its loading state at once and ends it when the number's check fails.
        form.binding.header.actionButton.performClick()
        assertEquals(true, form.viewModel.isLoading.value)
        AppStart.runUntil { form.viewModel.isLoading.value == false }
        assertEquals(false, details.isFinishing)
        assertEquals("470123456", customer().mobileNumber)
    }
}
