package start

import accountdetails.AccountDetailsFragment
import androidx.fragment.app.FragmentActivity
import app.account.menu.MyAccountFragment
import app.loyalty.BaseMoreFragment
import app.loyalty.ItemSelectionHandler
import app.ui.binding2.ContactDetailsBinding
import app.ui.binding2.FormFieldsBinding
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.login.LoginActivity
import be.dralera.feature.myaccount.details.MyAccountDetailsActivity
import be.dralera.my.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    /** Signed in through the /login link: More tab → account row → the account menu, once its rows are drawn. */
    private fun openAccountMenu(): Pair<HomeActivity, MyAccountFragment> {
        AppStart.launch("https://www.dralera.be/login")
        AppStart.signInOnTheForm(AppStart.follow(LoginActivity::class.java))
        val homeIntent = AppStart.startedIntents.last { it.component?.className == HomeActivity::class.java.name }
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        QueuedWork.run()
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        AppStart.runUntil { tabs.menu.size() == 5 }
        tabs.selectedItemId = tabs.menu.getItem(4).itemId
        AppStart.runUntil { tabs.selectedItemId == 4 }
        val tab = home.supportFragmentManager.fragments.single { it.id == R.id.content && it.isVisible }
        val more = ScreenReport.descendants(tab).filterIsInstance<BaseMoreFragment>().single()
        AppStart.runUntil { more.moreViewModel.timeSlots.value.orEmpty().any { it.rowId == "1" } }
        ItemSelectionHandler(more.moreViewModel).invoke(more.moreViewModel.timeSlots.value!!.first { it.rowId == "1" })
        var menu: MyAccountFragment? = null
        AppStart.runUntil {
            menu = ScreenReport.fragments(home).filterIsInstance<MyAccountFragment>().firstOrNull { it.isVisible }
            menu?.menuAdapter?.items.orEmpty().any { it.type == 0 }
        }
        return home to menu!!
    }

    /** The account menu's details row (type 0) opens the personal details, once the saved customer fills the form. */
    private fun openDetails(): Pair<MyAccountDetailsActivity, AccountDetailsFragment> {
        val (_, menu) = openAccountMenu()
        menu.menuAdapter.onProfileMenuListener(menu.menuAdapter.items.first { it.type == 0 })
        val details = AppStart.follow(MyAccountDetailsActivity::class.java)
        val form = (details as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<AccountDetailsFragment>().single()
        val names = form.binding.pager as FormFieldsBinding
        AppStart.runUntil { AppStart.nextFrame(); names.firstNameInput.text.toString() == "Jan" }
        assertEquals("Peeters", names.lastNameInput.text.toString())
        return details to form
    }

    /**
     * The details show the stand-in's name; a new first name typed in and saved (the mobile number
     * unchanged, so its verification token comes back verified) is the stand-in's first name, and
     * the screen closes.
     */
    @Test
    fun theCustomerEditsTheirPersonalDetails() {
        val (details, form) = openDetails()
        (form.binding.pager as FormFieldsBinding).firstNameInput.setText("Johan")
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
        val (home, menu) = openAccountMenu()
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
     * A wrong password on the change-e-mail form: the stand-in refuses it (userPwMismatch), the app
     * shows its password dialog, and the customer keeps the e-mail and the session.
     */
    @Test
    fun aWrongPasswordKeepsTheEmail() {
        val (home, menu) = openAccountMenu()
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
