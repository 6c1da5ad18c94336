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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The signed-in customer's session from the program's start, against the backend stand-in: the
 * account menu and logout, and the renewal of an expired access token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class AccountSessionJobsTest {

    @Before
    fun animationsOff() = AppStart.animations(on = false)

    @Before
    fun freshWorkQueue() = QueuedWork.forgetEnqueuers()

    @After
    fun animationsOn() = AppStart.animations(on = true)

    @After
    fun resetServer() = LocalBackend.server.state.reset()

    private val storage get() = AppModule().provideKeyValueStorage(RuntimeEnvironment.getApplication())
    private val loginState get() = storage.getStringOrNull("be.dralera.my.authorization.repository.current_login_state")
    private val accessToken get() = storage.getStringOrNull("be.dralera.my.access_token")

    /** The seeded customer signs in through the /login link and comes back to home. */
    private fun signedInHome(): HomeActivity {
        AppStart.launch("https://www.dralera.be/login")
        AppStart.signInOnTheForm(AppStart.follow(LoginActivity::class.java))
        val homeIntent = AppStart.startedIntents.last { it.component?.className == HomeActivity::class.java.name }
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        QueuedWork.run()
        return home
    }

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
     * customer) opens the account menu.
     */
    private fun openAccountMenu(home: HomeActivity): MyAccountFragment {
        select(home, 4)
        val more = ScreenReport.descendants(visibleTab(home)).filterIsInstance<BaseMoreFragment>().single()
        AppStart.runUntil { more.moreViewModel.timeSlots.value.orEmpty().any { it.rowId == "1" } }
        // The More menu's row handler, as a tap on the account row runs it.
        ItemSelectionHandler(more.moreViewModel).invoke(more.moreViewModel.timeSlots.value!!.first { it.rowId == "1" })
        fun menu() = ScreenReport.fragments(home).filterIsInstance<MyAccountFragment>().firstOrNull { it.isVisible }
        val logout = home.getString(R.string.more_menu_item_logout_title)
        diagnose(home) { AppStart.runUntil { menu()?.let { ScreenReport.visibleTexts(it.requireView()).contains(logout) } == true } }
        return menu()!!
    }

    /** Taps the account menu's row that shows [title]. */
    private fun tapRow(menu: MyAccountFragment, title: String) {
        val list = ScreenReport.firstOf(menu.requireView(), RecyclerView::class.java)
        val row: View = (0 until list.childCount).map(list::getChildAt).single { ScreenReport.visibleTexts(it).contains(title) }
        assertTrue(row.performClick())
    }

    /**
     * The account menu shows the customer's rows; its logout row invalidates the token at the
     * stand-in, clears the device's session and opens the login screen.
     */
    @Test
    fun theCustomerOpensTheAccountMenuAndLogsOut() {
        val home = signedInHome()
        val token = checkNotNull(accessToken)
        val menu = openAccountMenu(home)
        val texts = ScreenReport.visibleTexts(menu.requireView())
        println("ACCOUNT MENU $texts")
        assertTrue(texts.toString(), texts.containsAll(listOf(
            home.getString(R.string.my_account_item_my_details_title),
            home.getString(R.string.my_account_item_address_book_title))))

        tapRow(menu, home.getString(R.string.more_menu_item_logout_title))
        AppStart.follow(LoginActivity::class.java)
        assertEquals("unauthorized", loginState)
        assertEquals("anonymous", LocalBackend.server.state.customerForToken("Bearer $token"))
        assertNotEquals(token, accessToken)
    }

    /** The account menu's address book row opens the address book with the stand-in's addresses. */
    @Test
    fun theCustomerOpensTheAddressBook() {
        val home = signedInHome()
        tapRow(openAccountMenu(home), home.getString(R.string.my_account_item_address_book_title))
        val book = AppStart.follow(AddressActivity::class.java)
        AppStart.runUntil { ScreenReport.visibleTexts(book.window.decorView).any { it.contains("Kerkstraat") } }
        val texts = ScreenReport.visibleTexts(book.window.decorView)
        println("ADDRESS BOOK $texts")
        assertTrue(texts.toString(), texts.any { it.contains("Meir") })
    }

    /**
     * The stand-in no longer takes the customer's access token (its lifetime is over): the Orders
     * tab's request is refused, the app renews the token with its refresh token and the history
     * shows. When the refresh token is refused too, the session ends: the device holds no
     * customer's token and the login state is unauthorized.
     */
    @Test
    fun anExpiredAccessTokenIsRenewedAndARefusedRefreshEndsTheSession() {
        val home = signedInHome()
        val expired = checkNotNull(accessToken)
        LocalBackend.server.state.locked { tokens.remove(expired) }
        select(home, 2)
        diagnose(home) { AppStart.runUntil { accessToken.let { it != null && it != expired } } }
        val delivered = home.getString(R.string.order_delivered_status_display)
        diagnose(home) { AppStart.runUntil { ScreenReport.visibleTexts(home.window.decorView).contains(delivered) } }
        val renewed = checkNotNull(accessToken)
        assertNotEquals(expired, renewed)
        assertEquals("C0001", LocalBackend.server.state.customerForToken("Bearer $renewed"))
        assertEquals("login", loginState)

        // Both tokens end at the stand-in; the next request of the customer's orders ends the session.
        LocalBackend.server.state.locked { tokens.remove(renewed); refreshTokens.clear() }
        select(home, 0)
        select(home, 2)
        diagnose(home) { AppStart.runUntil { loginState == "unauthorized" } }
        assertNull(accessToken?.takeIf { LocalBackend.server.state.customerForToken("Bearer $it") == "C0001" })
    }
}
