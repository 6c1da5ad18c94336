package start

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.account.menu.MyAccountFragment
import app.loyalty.BaseMoreFragment
import app.loyalty.ItemSelectionHandler
import appmodules.AppModule
import be.dralera.feature.address.AddressActivity
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.login.LoginActivity
import be.dralera.my.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.accountAddresses
import stubserver.accountState

/**
 * The signed-in customer's session from the program's start, against the backend stand-in: the
 * account menu and logout, and the renewal of an expired access token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class AccountSessionJobsTest {

    @get:Rule
    val start = AppStartRule()

    private val storage get() = AppModule().provideKeyValueStorage(RuntimeEnvironment.getApplication())
    private val loginState get() = storage.getStringOrNull("be.dralera.my.authorization.repository.current_login_state")
    private val accessToken get() = storage.getStringOrNull("be.dralera.my.access_token")

    private fun <T> diagnose(home: HomeActivity, block: () -> T): T = try {
        block()
    } catch (e: Throwable) {
        println("DIAG access=$accessToken refresh=${storage.getStringOrNull("be.dralera.my.refresh_token")} state=$loginState " +
            "server=${accessToken?.let { LocalBackend.server.state.customerForToken("Bearer $it") }}")
        ScreenReport.fragments(home).forEach { println("  FRAGMENT $it visible=${it.isVisible}") }
        println("  TEXTS ${ScreenReport.visibleTexts(home.window.decorView)}")
        throw e
    }

    private fun select(home: HomeActivity, position: Int) {
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        AppStart.runUntil { tabs.menu.size() == 5 }
        tabs.selectedItemId = tabs.menu.getItem(position).itemId
        AppStart.runUntil { tabs.selectedItemId == position }
    }

    private fun visibleTab(home: HomeActivity): Fragment =
        home.supportFragmentManager.fragments.single { it.id == R.id.content && it.isVisible }

    /**
     * The More tab's account row (row "1", which ItemSelectionHandler opens for a signed-in
     * customer) opens the account menu, whose header shows the customer that the stand-in holds.
     */
    private fun openAccountMenu(home: HomeActivity): MyAccountFragment {
        select(home, 4)
        val more = ScreenReport.descendants(visibleTab(home)).filterIsInstance<BaseMoreFragment>().single()
        AppStart.runUntil { more.moreViewModel.timeSlots.value.orEmpty().any { it.rowId == "1" } }
        // The More menu's row handler, as a tap on the account row runs it.
        ItemSelectionHandler(more.moreViewModel).invoke(more.moreViewModel.timeSlots.value!!.first { it.rowId == "1" })
        diagnose(home) {
            AppStart.runUntil { ScreenReport.visibleTexts(home.window.decorView).containsAll(listOf("Jan Peeters", "jan.peeters@example.com")) }
        }
        val menu = ScreenReport.fragments(home).filterIsInstance<MyAccountFragment>().first { it.isVisible }
        // The rows come after the cart's payment methods; the logout row is always the last one.
        AppStart.runUntil { menu.menuAdapter.items.any { it.type == 8 } }
        return menu
    }

    /** The account menu of the signed-in customer shows the stand-in's name and e-mail. */
    @Test
    fun theCustomerOpensTheAccountMenu() {
        val home = LoyaltyStart.signedInHome()
        val menu = openAccountMenu(home)
        println("ACCOUNT MENU ${ScreenReport.visibleTexts(home.window.decorView)} rows=${menu.menuAdapter.items.size}")
        assertTrue(ScreenReport.visibleTexts(home.window.decorView).contains(home.getString(R.string.my_account_title)))
    }

    /**
     * The account menu's logout row (type 8, as its row's tap hands it to the menu's listener):
     * the stand-in no longer takes the customer's token, the device holds no customer's session,
     * and the welcome screen opens for the guest.
     */
    @Test
    fun theCustomerLogsOutFromTheAccountMenu() {
        val home = LoyaltyStart.signedInHome()
        val token = checkNotNull(accessToken)
        val menu = openAccountMenu(home)
        menu.menuAdapter.onProfileMenuListener(menu.menuAdapter.items.first { it.type == 8 })
        val welcome = diagnose(home) { AppStart.follow(be.dralera.feature.ibiza.welcome.ui.WelcomeActivity::class.java) }
        assertEquals(emptyList<String>(), ScreenReport.unlabelled(welcome.window.decorView))
        assertEquals("unauthorized", loginState)
        assertNotEquals(token, accessToken)
        assertEquals(false, LocalBackend.server.state.locked { tokens.containsKey(token) })
    }

    /**
     * The account menu's address book row (type 4) opens the address book. A customer with no
     * address sees its refresh button; once the stand-in holds an address, a tap lists it, its row
     * with its edit button and its delivery and billing boxes, each named.
     */
    @Test
    fun theCustomerOpensTheAddressBook() {
        val home = LoyaltyStart.signedInHome()
        val address = LocalBackend.server.state.locked { LocalBackend.server.accountAddresses.byCustomer.getValue("C0001").removeAt(0) }
        val menu = openAccountMenu(home)
        menu.menuAdapter.onProfileMenuListener(menu.menuAdapter.items.first { it.type == 4 })
        val book = AppStart.follow(AddressActivity::class.java)
        val refresh = home.getString(R.string.address_book_refresh_button_title)
        fun texts() = ScreenReport.visibleTexts(book.window.decorView)
        AppStart.runUntil { AppStart.nextFrame(); texts().contains(refresh) }
        // The empty book names itself above its button.
        assertTrue(texts().containsAll(listOf(R.string.address_book_empty_title, R.string.address_book_empty_message).map(home::getString)))
        LocalBackend.server.state.locked { LocalBackend.server.accountAddresses.byCustomer.getValue("C0001").add(address) }
        val button = ScreenReport.firstOf(book.window.decorView, be.dralera.core.view.CenterIconButton::class.java)
        assertEquals(refresh, button.text.toString())
        button.performClick()
        // The row shows the postcode and town of the address that the stand-in holds for the customer.
        AppStart.runUntil { AppStart.nextFrame(); texts().contains("1000 Brussels") }
        val words = listOf(R.string.address_book_edit_button_title, R.string.address_book_delivery_checkbox_title, R.string.address_book_billing_checkbox_title)
        assertTrue(texts().containsAll(words.map(home::getString)))
    }

    /**
     * The stand-in no longer takes the customer's access token (its lifetime is over): the Orders
     * tab's request of the customer's orders is refused, and the app renews the token with its
     * refresh token; the session goes on with the new token.
     */
    @Test
    fun anExpiredAccessTokenIsRenewedWithTheRefreshToken() {
        val home = LoyaltyStart.signedInHome()
        val expired = checkNotNull(accessToken)
        LocalBackend.server.state.locked { tokens.remove(expired) }
        select(home, 2)
        diagnose(home) { AppStart.runUntil { accessToken.let { it != null && it != expired } } }
        assertEquals("C0001", LocalBackend.server.state.customerForToken("Bearer $accessToken"))
        assertEquals("login", loginState)
        assertTrue(ScreenReport.visibleTexts(home.window.decorView).contains(home.getString(R.string.my_orders_title)))
    }

    /**
     * The stand-in takes neither the customer's access token nor the refresh token (the session is
     * over): the Orders tab's refused request ends the session on the device, as a logout does, so
     * that the customer signs in again.
     */
    @Test
    fun aRefusedRefreshTokenEndsTheSession() {
        val home = LoyaltyStart.signedInHome()
        val expired = checkNotNull(accessToken)
        LocalBackend.server.state.locked { tokens.remove(expired); refreshTokens.clear() }
        select(home, 2)
        diagnose(home) { AppStart.runUntil { loginState == "unauthorized" } }
        assertNotEquals(expired, accessToken)
        assertNotEquals("C0001", LocalBackend.server.state.customerForToken("Bearer $accessToken"))
        assertNull(storage.getStringOrNull("be.dralera.my.refresh_token"))
    }

    /**
     * The account menu's password row (type 2) opens the change-password form: a new password that
     * breaks the policy (no digit, no capital) is refused under its field and the stand-in keeps the
     * old one; a new password that meets it replaces the customer's password on the stand-in.
     */
    @Test
    fun theCustomerChangesThePassword() {
        val home = LoyaltyStart.signedInHome()
        val menu = openAccountMenu(home)
        menu.menuAdapter.onProfileMenuListener(menu.menuAdapter.items.first { it.type == 2 })
        fun form() = ScreenReport.fragments(home).filterIsInstance<changepassword.ChangePasswordFragment>().firstOrNull { it.isVisible }
        diagnose(home) { AppStart.runUntil { form()?.viewModel?.passwordRules?.value.isNullOrEmpty() == false } }
        val form = checkNotNull(form())
        fun password() = LocalBackend.server.state.locked { findCustomerByUid("jan.peeters@example.com")!!.password }
        fun submit(newPassword: String, current: String = "Secret123") = with(form.binding) {
            currentPasswordInput.setText(current)
            newPasswordInput.setText(newPassword)
            confirmPasswordInput.setText(newPassword)
            submitButton.performClick()
        }
        // A wrong current password is refused by the stand-in and named under its field.
        submit("Welcome2025", current = "Wrong123")
        AppStart.runUntil { form.viewModel.currentPasswordError.value == home.getString(R.string.change_password_current_password_invalid) }
        assertEquals("Secret123", password())

        submit("weakpassword")
        AppStart.runUntil { form.viewModel.passwordError.value == home.getString(R.string.change_password_new_password_invalid) }
        assertEquals("Secret123", password())

        submit("Welcome2025")
        AppStart.runUntil { password() == "Welcome2025" }
    }

    /**
     * The account menu's communication preferences row (type 6) lists the stand-in's newsletters
     * with the customer's ticks; "Recipe ideas" ticked and saved: the stand-in holds the customer's
     * choice (the weekly promotions stay ticked) and the app goes back to home.
     */
    @Test
    fun theCustomerSubscribesToANewsletter() {
        val home = LoyaltyStart.signedInHome()
        val menu = openAccountMenu(home)
        menu.menuAdapter.onProfileMenuListener(menu.menuAdapter.items.first { it.type == 6 })
        fun prefs() = ScreenReport.fragments(home).filterIsInstance<communication.preferences.SelroRelFragment>().firstOrNull { it.isVisible }
        fun box(text: String) = prefs()?.binding?.recyclerList?.let { list ->
            (0 until list.childCount).mapNotNull { runCatching { ScreenReport.firstOf(list.getChildAt(it), android.widget.CheckBox::class.java) }.getOrNull() }
                .firstOrNull { it.text == text }
        }
        diagnose(home) { AppStart.runUntil { AppStart.nextFrame(); box("Recipe ideas") != null } }
        // Loaded, the preferences show no progress dialog over their boxes.
        AppStart.nextFrame()
        assertTrue("A progress dialog shows over the loaded preferences", !ScreenReport.progressShowing())
        assertTrue(box("Weekly promotions")!!.isChecked)
        box("Recipe ideas")!!.performClick()
        checkNotNull(prefs()).binding.retryButton.performClick()
        fun chosen() = LocalBackend.server.state.locked { LocalBackend.server.accountState.newsletters["C0001"]?.toMap() }
        diagnose(home) { AppStart.runUntil { chosen() != null } }
        assertEquals(mapOf("WEEKLY_PROMOTIONS" to true, "RECIPE_IDEAS" to true), chosen())
        // The app's answer to the saved choice: the preferences screen makes way for home.
        diagnose(home) { AppStart.runUntil { AppStart.nextFrame(); prefs() == null } }
    }

    /**
     * A second group of newsletters whose one newsletter has no description: that newsletter is
     * left out, and the preferences still count the first group's newsletters as theirs to tick.
     */
    @Test
    fun aGroupWithoutDescribedNewslettersLeavesTheOthersShown() {
        val newsletters = LocalBackend.server.state.seed.json.getAsJsonArray("newsletters")
        newsletters.add(com.google.gson.JsonParser.parseString("""{"code": "PARTNERS", "title": "Partner offers", "opts": [{"code": "PARTNER_OFFERS", "checked": false}]}"""))
        try {
            val home = LoyaltyStart.signedInHome()
            val menu = openAccountMenu(home)
            menu.menuAdapter.onProfileMenuListener(menu.menuAdapter.items.first { it.type == 6 })
            fun prefs() = ScreenReport.fragments(home).filterIsInstance<communication.preferences.SelroRelFragment>().firstOrNull { it.isVisible }
            diagnose(home) { AppStart.runUntil { AppStart.nextFrame(); prefs() != null } }
            // The screen's content is enabled with the mapper's has-opts flag (the binding's contentFrame).
            val viewModel = androidx.lifecycle.ViewModelProvider(prefs()!!)[communication.preferences.SelroRelViewModel::class.java]
            diagnose(home) { AppStart.runUntil { AppStart.nextFrame(); viewModel.loading.value != null } }
            assertEquals(true, viewModel.loading.value)
        } finally {
            newsletters.remove(newsletters.size() - 1)
        }
    }

    /** The More menu's settings row ("10") opens settings and privacy, once its menu rows are drawn. */
    private fun openSettings(home: HomeActivity): app.settings.SettingsAndPrivacyFragment {
        select(home, 4)
        val more = ScreenReport.descendants(visibleTab(home)).filterIsInstance<BaseMoreFragment>().single()
        AppStart.runUntil { more.moreViewModel.timeSlots.value.orEmpty().any { it.rowId == "10" } }
        ItemSelectionHandler(more.moreViewModel).invoke(more.moreViewModel.timeSlots.value!!.first { it.rowId == "10" })
        fun settings() = ScreenReport.fragments(home).filterIsInstance<app.settings.SettingsAndPrivacyFragment>().firstOrNull { it.isVisible }
        val rows = listOf(home.getString(R.string.more_menu_item_terms_conditions), home.getString(R.string.more_menu_item_privacy_statement))
        diagnose(home) { AppStart.runUntil { settings()?.view?.let { ScreenReport.visibleTexts(it).containsAll(rows) } == true } }
        return checkNotNull(settings())
    }

    /** Settings and privacy shows its menu (language, terms, privacy) and the app's version. */
    @Test
    fun theCustomerOpensSettingsAndPrivacy() {
        val home = LoyaltyStart.signedInHome()
        openSettings(home)
        assertTrue(ScreenReport.visibleTexts(home.window.decorView).any { it.startsWith("Version ") })
    }

    /**
     * The terms row (type 2) and the privacy row (type 3) of settings and privacy, as their rows'
     * taps hand them to the menu's listener, open their pages' web addresses in the browser.
     */
    @Test
    fun theCustomerReadsTheTermsAndPrivacyFromSettings() {
        val home = LoyaltyStart.signedInHome()
        val settings = openSettings(home)
        val app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
        for ((type, link) in listOf(2 to R.string.application_terms_and_condition_link, 3 to R.string.application_privacy_policy_link)) {
            settings.adapter.onProfileMenuListener(settings.adapter.items.indexOfFirst { it.type == type })
            val page = home.getString(link)
            AppStart.runUntil { generateSequence { app.nextStartedActivity }.any { it.action == android.content.Intent.ACTION_VIEW && it.dataString == page } }
        }
    }

    /**
     * Nine taps on the version (the title that settings and privacy binds to its view model) open
     * the canary mode dialog; its enable button turns canary mode on in the device's store, and the
     * next nine taps offer to disable it.
     */
    @Test
    fun theCustomerTurnsOnCanaryModeFromTheVersion() {
        val home = LoyaltyStart.signedInHome()
        val settings = openSettings(home)
        fun views(v: View): Sequence<View> = sequenceOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())
        fun version() = views(settings.requireView()).filterIsInstance<android.widget.TextView>().first { it.text.startsWith("Version ") }
        fun canaryDialog(message: Int): app.ui.base.ConfirmDialogFragment {
            repeat(9) { version().performClick() }
            var dialog: app.ui.base.ConfirmDialogFragment? = null
            diagnose(home) {
                AppStart.runUntil {
                    AppStart.nextFrame()
                    dialog = ScreenReport.fragments(home).filterIsInstance<app.ui.base.ConfirmDialogFragment>().firstOrNull { it.dialog?.isShowing == true }
                    dialog != null
                }
            }
            assertEquals(home.getString(message), dialog!!.message.toString())
            return dialog!!
        }
        assertEquals(false, storage.getBoolean("canary.mode.key", false))
        val enable = canaryDialog(R.string.settings_and_privacy_screen_alert_canary_mode_enable_message)
        (enable.dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.runUntil { AppStart.nextFrame(); androidx.lifecycle.ViewModelProvider(settings)[app.settings.SettingsAndPrivacyViewModel::class.java].isCanaryModeEnabled }
        assertEquals(true, storage.getBoolean("canary.mode.key", false))
        canaryDialog(R.string.settings_and_privacy_screen_alert_canary_mode_disable_message)
    }

    /**
     * The settings row of [type] opens its language list; the French row, once drawn, is tapped.
     */
    private fun tapFrenchInTheLanguageRow(home: HomeActivity, type: Int) {
        val settings = openSettings(home)
        diagnose(home) { AppStart.runUntil { settings.adapter.items.any { it.type == type } } }
        settings.adapter.onProfileMenuListener(settings.adapter.items.indexOfFirst { it.type == type })
        fun languages() = ScreenReport.fragments(home).filterIsInstance<language.LanguageSelectFragment>().firstOrNull { it.isVisible }
        var french: app.ui.binding2.LanguageSelectorBinding? = null
        diagnose(home) {
            AppStart.runUntil {
                AppStart.nextFrame()
                val list = languages()?.binding?.recyclerView ?: return@runUntil false
                val rows = (0 until list.childCount).mapNotNull { androidx.databinding.DataBindingUtil.getBinding<app.ui.binding2.LanguageSelectorBinding>(list.getChildAt(it)) }
                french = rows.firstOrNull { it.mLanguage?.isoCode == "fr" }
                french != null
            }
        }
        french!!.label.performClick()
    }

    /**
     * The communication language row of settings and privacy (type 1, shown to a signed-in
     * customer under the Ibiza toggle) opens the communication language list (the configuration's
     * "nl,fr,en"); a tap on French makes "fr" the stand-in's language of the customer.
     */
    @Test
    fun theCustomerChangesTheCommunicationLanguage() {
        val home = LoyaltyStart.signedInHome()
        storage.setValue("be.dralera.my.ibiza_toggle", "On")
        tapFrenchInTheLanguageRow(home, 1)
        AppStart.runUntil { LocalBackend.server.state.locked { findCustomerByUid("jan.peeters@example.com")!!.language } == "fr" }
    }

    /**
     * The app language row of settings and privacy (type 0) opens the app's language list; a tap
     * on French changes the app's language and the home screen is recreated for it.
     */
    @Test
    fun theCustomerChangesTheAppLanguage() {
        val home = LoyaltyStart.signedInHome()
        tapFrenchInTheLanguageRow(home, 0)
        // After the translations, the language-sensitive data and the sync were renewed, the home
        // screen is recreated with the language change's action.
        diagnose(home) { AppStart.runUntil { home.intent.getBooleanExtra("be.dralera.my.home.activity.change.language.action", false) } }
        assertTrue(home.isDestroyed)
        // The choice stays after the translations step: the stored language, the plain store that
        // LocaleUtils reads at the next start, and the app's configuration are French.
        val app = RuntimeEnvironment.getApplication()
        assertEquals("fr", storage.getStringOrNull("be.dralera.my.language"))
        assertEquals("fr", app.getSharedPreferences("be.dralera.myUnsecuredPrefsStore", 0).getString("be.dralera.my.language", null))
        assertEquals("fr", app.resources.configuration.locales[0].language)
    }

    /**
     * Help and support (the More menu's help row "9"): its call row (type 3, as its row's tap hands
     * it to the menu's listener) dials the customer service number.
     */
    @Test
    fun theCustomerCallsCustomerService() {
        val home = LoyaltyStart.signedInHome()
        val help = openHelp(home)
        help.adapter.listener(help.adapter.items.first { it.type == 3 })
        val app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
        val number = home.getString(R.string.help_and_support_support_phone_number)
        AppStart.runUntil { generateSequence { app.nextStartedActivity }.any { it.action == android.content.Intent.ACTION_DIAL && it.data?.schemeSpecificPart == number } }
    }

    /** The More menu's help row ("9") opens help and support, once its rows are drawn. */
    private fun openHelp(home: HomeActivity): app.helpandsupport.HelpAndSupportFragment {
        select(home, 4)
        val more = ScreenReport.descendants(visibleTab(home)).filterIsInstance<BaseMoreFragment>().single()
        AppStart.runUntil { more.moreViewModel.timeSlots.value.orEmpty().any { it.rowId == "9" } }
        ItemSelectionHandler(more.moreViewModel).invoke(more.moreViewModel.timeSlots.value!!.first { it.rowId == "9" })
        fun help() = ScreenReport.fragments(home).filterIsInstance<app.helpandsupport.HelpAndSupportFragment>().firstOrNull { it.isVisible }
        diagnose(home) { AppStart.runUntil { help()?.adapter?.items.orEmpty().any { it.type == 3 } } }
        return checkNotNull(help())
    }

    /**
     * Help and support's FAQ row (type 0), about row (type 1) and contact row (type 2) open their
     * pages' web addresses (the legal page lookup's "faqs", "aboutaholddelhaise" and "contactus")
     * in the browser.
     */
    @Test
    fun theCustomerOpensTheFaqAndContactUsFromHelp() {
        val home = LoyaltyStart.signedInHome()
        val help = openHelp(home)
        val app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
        for ((type, link) in listOf(0 to R.string.help_and_support_faqs_link, 1 to R.string.help_and_support_about_ahold_dralera_link,
            2 to R.string.help_and_support_contact_us_link)) {
            help.adapter.listener(help.adapter.items.first { it.type == type })
            val page = home.getString(link)
            diagnose(home) { AppStart.runUntil { generateSequence { app.nextStartedActivity }.any { it.action == android.content.Intent.ACTION_VIEW && it.dataString == page } } }
        }
    }

    /** A guest's account row on the More tab (row "1") opens the sign-in screen instead of the account menu. */
    @Test
    fun aGuestIsSentToSignInFromTheAccountRow() {
        AppStart.launch()
        val home = AppStart.follow(HomeActivity::class.java)
        QueuedWork.run()
        select(home, 4)
        val more = ScreenReport.descendants(visibleTab(home)).filterIsInstance<BaseMoreFragment>().single()
        AppStart.runUntil { more.moreViewModel.timeSlots.value.orEmpty().any { it.rowId == "1" } }
        ItemSelectionHandler(more.moreViewModel).invoke(more.moreViewModel.timeSlots.value!!.first { it.rowId == "1" })
        AppStart.follow(LoginActivity::class.java)
        assertTrue(ScreenReport.fragments(home).none { it is MyAccountFragment && it.isVisible })
    }

    /**
     * The profile tab's menu (the Ibiza look) ends with help and support, settings and privacy and
     * log out (rows 18 to 20, as its row handler acts on them): log out ends the session at the
     * stand-in and on the device, the welcome screen opens, and the menu is rebuilt for a guest, with the register row.
     */
    @Test
    fun theCustomerLogsOutFromTheProfileTab() {
        val home = LoyaltyStart.ibizaHome()
        val token = checkNotNull(accessToken)
        val logOut = home.getString(R.string.more_menu_item_logout_title)
        val menu = LoyaltyStart.openProfileMenu(home, logOut)
        LoyaltyStart.tap(LoyaltyStart.rowShowing(menu.requireView(), logOut))
        diagnose(home) {
            AppStart.follow(be.dralera.feature.ibiza.welcome.ui.WelcomeActivity::class.java)
            LoyaltyStart.scrollUntilShown(menu.requireView(), home.getString(R.string.profile_menu_register_item_title))
        }
        assertEquals("unauthorized", loginState)
        assertEquals(false, LocalBackend.server.state.locked { tokens.containsKey(token) })
        assertTrue(ScreenReport.visibleTexts(menu.requireView()).none { it == logOut })
    }

    /** The profile tab's help and support row (18) opens help and support on the profile tab. */
    @Test
    fun theCustomerOpensHelpFromTheProfileTab() {
        val home = LoyaltyStart.ibizaHome()
        val help = home.getString(R.string.more_menu_item_help_and_support_title)
        val menu = LoyaltyStart.openProfileMenu(home, help)
        LoyaltyStart.tap(LoyaltyStart.rowShowing(menu.requireView(), help))
        LoyaltyStart.visible<app.helpandsupport.HelpAndSupportFragment>(home)
    }

    /**
     * A customer whose password expired (the stand-in's Tom Maes, "Spring2019") signs in on the
     * /login form: the stand-in answers that the password no longer meets the policy, the app ends
     * the session (keeping only the access token) and asks for a new password; the dialog's button
     * opens the forced password change with the policy's rules. "Welcome2026" is saved at the
     * stand-in, the screen closes, and the customer signs in with it.
     */
    @Test
    fun aCustomerWhosePasswordExpiredChangesIt() {
        AppStart.launch("https://www.dralera.be/login")
        val login = AppStart.follow(LoginActivity::class.java)
        val form = login.supportFragmentManager.findFragmentById(R.id.fragment_login_container) as login.LoginFragment
        val loginForm = checkNotNull(androidx.databinding.DataBindingUtil.getBinding<app.ui.binding2.LoginFormBinding>(form.requireView()))
        fun signIn(password: String) = with(loginForm) {
            usernameInput.setText("tom.maes@example.com")
            passwordInput.setText(password)
            secondaryButton.performClick()
        }
        signIn("Spring2019")
        val title = login.getString(R.string.change_pwd_forced_alert_title)
        var dialog: android.app.Dialog? = null
        AppStart.runUntil {
            dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            dialog?.isShowing == true && ScreenReport.visibleTexts(dialog!!.window!!.decorView).contains(title)
        }
        assertEquals("unauthorized", loginState)
        assertNull(storage.getStringOrNull("be.dralera.my.refresh_token"))
        (dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()

        val change = AppStart.follow(be.dralera.feature.myaccount.passwordchange.force.ForcePasswordChangeActivity::class.java)
        fun changeForm() = ScreenReport.fragments(change).filterIsInstance<changepassword.ChangePasswordFragment>().firstOrNull { it.isVisible }
        AppStart.runUntil { changeForm()?.viewModel?.passwordRules?.value.isNullOrEmpty() == false }
        with(checkNotNull(changeForm()).binding) {
            currentPasswordInput.setText("Spring2019")
            newPasswordInput.setText("Welcome2026")
            confirmPasswordInput.setText("Welcome2026")
            submitButton.performClick()
        }
        AppStart.runUntil { change.isFinishing }
        assertEquals("Welcome2026", LocalBackend.server.state.locked { findCustomerByUid("tom.maes@example.com")!!.password })

        AppStart.back(change)
        signIn("Welcome2026")
        AppStart.runUntil { login.isFinishing }
        assertEquals("login", loginState)
        assertEquals("C0010", LocalBackend.server.state.customerForToken("Bearer $accessToken"))
    }
}
