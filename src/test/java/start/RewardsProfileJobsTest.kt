package start

import be.dralera.my.R
import digitalwallet.DigitalWalletFragment
import digitalwallet.DigitalWalletViewModel
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The rewards screens that the profile menu's rows open for the signed-in seeded customer
 * (seed-loyalty.json) with the Ibiza look: the digital wallet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class RewardsProfileJobsTest {

    @Before
    fun animationsOff() = AppStart.animations(on = false)

    @Before
    fun freshWorkQueue() = QueuedWork.forgetEnqueuers()

    @After
    fun animationsOn() = AppStart.animations(on = true)

    @Before
    @After
    fun seededBackend() = LocalBackend.server.state.reset()

    /**
     * "My digital wallet" lists the wallet's lines as the stand-in keeps them, and the balance
     * they add up to (3,60 - 1,25 + 5,00) with the part that expires in 45 days.
     */
    @Test
    fun theCustomerOpensHerDigitalWallet() {
        val home = LoyaltyStart.ibizaHome()
        val row = home.getString(R.string.profile_menu_my_digital_wallet_item_title)
        LoyaltyStart.tap(LoyaltyStart.rowShowing(LoyaltyStart.openProfileMenu(home, row).requireView(), row))

        val wallet = LoyaltyStart.visible<DigitalWalletFragment>(home)
        LoyaltyStart.scrollUntilShown(wallet.requireView(), "Empties returned in store", "+ € 3,60")
        LoyaltyStart.scrollUntilShown(wallet.requireView(), "Paid with your wallet", "- € 1,25")
        val viewModel = ViewModelProvider(wallet)[DigitalWalletViewModel::class.java]
        AppStart.runUntil { viewModel.walletDetail.value != null }
        val expires = LocalDate.now().plusDays(45).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        assertEquals("€ 7,35", viewModel.walletDetail.value!!.currentBalance)
        assertEquals("€ 2,00 expires on $expires", viewModel.walletDetail.value!!.expirationAmountAndDate)
    }

}
