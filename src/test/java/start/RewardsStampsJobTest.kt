package start

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.barcode.scanner.BarcodeResult
import app.stickers.ui.ShareStickersDialogFragment
import be.dralera.feature.ibiza.viewhousehold.scan.ui.ScanCardActivity
import be.dralera.feature.campaign.details.ui.gift.email.CampaignGiftStickersActivity
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.scanner.barcode.BarcodeView
import be.dralera.my.R
import androidx.lifecycle.ViewModelProvider
import campaign.details.CampaignDetailsFragment as SendStampsFragment
import campaign.details.CampaignDetailsViewModel as SendStampsViewModel
import campaign.CampaignGiftStickersCardFragment
import campaign.StampTransferPresenter
import campaign.stickers.CampaignGiftStickersFragment
import campaignholders.GiftStaticComponentViewHolder
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.loyaltyState

/**
 * Sending stamps of a stamp campaign, from the program's start: the signed-in customer's points
 * hub, the campaign's page, its share dialog and the send screen (stubs/server/seed-loyalty.json's
 * "Coffee stamps", which lets An give her stamps away).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class RewardsStampsJobTest {

    @get:Rule
    val start = AppStartRule()

    /**
     * An (6 coffee stamps) taps the campaign's gift row, chooses "by e-mail" in the share dialog and
     * sends a stamp to jan.peeters@example.com: once she confirms, the stand-in moves the stamp from
     * her campaign to Jan's, and the screen says what she shared.
     */
    @Test
    fun theCustomerSendsAStampByEmail() {
        val home = LoyaltyStart.signedInHome("an.claes@example.com")
        val send = openEmailForm(home)
        val emailField = emailFieldOf(send)
        emailField.requestFocus()
        emailField.setText("jan.peeters@example.com")
        emailField.onEditorAction(EditorInfo.IME_ACTION_DONE)
        confirmAndSeeOneStampShared(home, send)
    }

    /**
     * An sends a stamp to an address the stand-in knows no customer by: it refuses the transfer as
     * not available, and the form shows why under the field while the typed address stays in it.
     */
    @Test
    fun aRefusedAddressShowsWhyUnderTheFieldAndKeepsIt() {
        val home = LoyaltyStart.signedInHome("an.claes@example.com")
        val send = openEmailForm(home)
        val emailField = emailFieldOf(send)
        emailField.requestFocus()
        emailField.setText("nobody@example.com")
        emailField.onEditorAction(EditorInfo.IME_ACTION_DONE)
        LoyaltyStart.tapInDialog(send, send.getString(R.string.velsario_share_popup_confirmation))

        val refused = send.getString(R.string.velsario_share_error_sharebymailnotpossible_inline)
        val layout = generateSequence(emailField.parent) { it.parent }.filterIsInstance<TextInputLayout>().first()
        LoyaltyStart.diagnose(home) {
            AppStart.runUntil { AppStart.nextFrame(); layout.error?.toString() == refused }
        }
        assertEquals("nobody@example.com", emailField.text.toString())
        assertEquals(6, LocalBackend.server.state.locked {
            LocalBackend.server.loyaltyState.account("C0002").campaignStamps["ST-COFFEE"]
        })
    }

    /**
     * An (6 coffee stamps) chooses the share dialog's card scanner, which reads Jan's card; the card
     * form opens with its number, the keyboard's Done asks to confirm and "Share" sends
     * one stamp: the stand-in moves it to Jan's campaign, and the screen says what she shared.
     */
    @Test
    fun theCustomerSendsAStampToACard() {
        val home = LoyaltyStart.signedInHome("an.claes@example.com")
        val dialog = openShareDialog(home)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        LoyaltyStart.tap(dialog.requireView().findViewById<View>(R.id.close_button)!!)
        // The camera is a device: its view gets Jan's card as the detector would decode it, and the
        // scanner hands the number back to the campaign page as its result.
        val scanner = AppStart.follow(ScanCardActivity::class.java)
        fun cameraView() = runCatching { ScreenReport.firstOf(scanner.window.decorView, BarcodeView::class.java) }.getOrNull()
        AppStart.runUntil { cameraView() != null }
        cameraView()!!.scanner.barcodeResult.value =
            BarcodeResult(null, null, null, null, "2600000000017", null, null, 32, null, null, "2600000000017", null, null, 5, null)
        AppStart.runUntil { scanner.isFinishing }
        val scan = AppStart.startedIntents.last { it.component?.className == ScanCardActivity::class.java.name }
        shadowOf(home).receiveResult(scan, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)

        val send = AppStart.follow(CampaignGiftStickersActivity::class.java)
        // The form shows the card number once its campaign loaded (the presenter holds it).
        var cardField: TextInputEditText? = null
        LoyaltyStart.diagnose(home) {
            AppStart.runUntil {
                AppStart.nextFrame()
                val form = ScreenReport.fragments(send).firstOrNull { it is CampaignGiftStickersCardFragment && it.isVisible } as CampaignGiftStickersCardFragment?
                val loaded = form?.let { ViewModelProvider(it, it.viewModelFactory)[StampTransferPresenter::class.java].campaign } != null
                cardField = form?.view?.takeIf { loaded }?.let { ScreenReport.firstOf(it, TextInputEditText::class.java) }
                cardField?.text?.toString() == "2600000000017"
            }
        }
        cardField!!.requestFocus()
        cardField!!.onEditorAction(EditorInfo.IME_ACTION_DONE)
        confirmAndSeeOneStampShared(home, send)
    }

    /**
     * Jan sent An two coffee stamps earlier, which the stand-in keeps as received by her: her
     * "Coffee stamps" page shows the gifted-stamps banner with the stamps she received.
     */
    @Test
    fun theCustomerSeesTheStampsSentToHer() {
        LocalBackend.server.state.locked {
            LocalBackend.server.loyaltyState.account("C0002").receivedTransfers["ST-COFFEE"] = arrayListOf(JsonObject().apply {
                addProperty("senderName", "Jan Peeters")
                addProperty("stamps", 2)
                addProperty("date", "17/12/2026 10:15:00")
            })
        }
        val home = LoyaltyStart.signedInHome("an.claes@example.com")
        val (campaignPage, _) = openCoffeeStamps(home)
        LoyaltyStart.diagnose(home) {
            AppStart.runUntil {
                AppStart.nextFrame()
                ScreenReport.visibleTexts(campaignPage.requireView()).let { "You received 2 stamps" in it && "+2" in it }
            }
        }
    }

    /**
     * Confirms the share in its dialog: the confirmation screen says one was shared, and the
     * stand-in moved one stamp from An to Jan.
     */
    private fun confirmAndSeeOneStampShared(home: HomeActivity, send: CampaignGiftStickersActivity) {
        LoyaltyStart.tapInDialog(send, send.getString(R.string.velsario_share_popup_confirmation))
        val shared = String.format(send.getString(R.string.velsario_shareconfirmation_body_description_android), "1")
        LoyaltyStart.diagnose(home) {
            AppStart.runUntil {
                AppStart.nextFrame()
                ScreenReport.fragments(send).any { it is CampaignGiftStickersFragment && it.isVisible &&
                    ScreenReport.visibleTexts(it.requireView()).contains(shared) }
            }
        }
        assertEquals(5 to 7, LocalBackend.server.state.locked {
            LocalBackend.server.loyaltyState.let {
                it.account("C0002").campaignStamps["ST-COFFEE"] to it.account("C0001").campaignStamps["ST-COFFEE"]
            }
        })
    }

    /** An's points hub, "Coffee stamps" opened from it, and its share dialog opened by the gift row. */
    private fun openShareDialog(home: HomeActivity): ShareStickersDialogFragment {
        val (campaignPage, giftRow) = openCoffeeStamps(home)
        LoyaltyStart.tap(giftRow)
        var dialog: ShareStickersDialogFragment? = null
        AppStart.runUntil {
            dialog = campaignPage.childFragmentManager.fragments.filterIsInstance<ShareStickersDialogFragment>().firstOrNull { it.dialog?.isShowing == true }
            dialog != null
        }
        return dialog!!
    }

    /** An's points hub and "Coffee stamps" opened from it: the campaign page once it shows its gift row, and that row. */
    private fun openCoffeeStamps(home: HomeActivity): Pair<Fragment, View> {
        val hub = LoyaltyStart.openPointsHub(home)
        LoyaltyStart.scrollUntilShown(hub.requireView(), "Coffee stamps")
        LoyaltyStart.tap(LoyaltyStart.rowShowing(hub.requireView(), "Coffee stamps"))
        var campaignPage: Fragment? = null
        var giftRow: View? = null
        LoyaltyStart.diagnose(home) {
            AppStart.runUntil {
                AppStart.nextFrame()
                campaignPage = ScreenReport.fragments(home).firstOrNull { it.javaClass.name == "app.velsario.CampaignDetailsFragment" && it.isVisible }
                giftRow = campaignPage?.view?.let { giftRowIn(it) }
                giftRow != null
            }
        }
        return campaignPage!! to giftRow!!
    }

    /** The share dialog's e-mail choice: the send screen with its e-mail form. */
    private fun openEmailForm(home: HomeActivity): CampaignGiftStickersActivity {
        LoyaltyStart.tap(openShareDialog(home).requireView().findViewById<View>(R.id.hints_layout)!!)
        return AppStart.follow(CampaignGiftStickersActivity::class.java)
    }

    /** The e-mail field, once the form's campaign loaded (the form's view model holds it). */
    private fun emailFieldOf(send: CampaignGiftStickersActivity): TextInputEditText {
        var emailField: TextInputEditText? = null
        AppStart.runUntil {
            AppStart.nextFrame()
            val form = ScreenReport.fragments(send).firstOrNull { it is SendStampsFragment && it.isVisible } as SendStampsFragment?
            val loaded = form?.let { ViewModelProvider(it, it.viewModelFactory)[SendStampsViewModel::class.java].campaign } != null
            emailField = form?.view?.takeIf { loaded }?.let { ScreenReport.firstOf(it, TextInputEditText::class.java) }
            emailField != null
        }
        return emailField!!
    }

    /** The campaign list's gift row (the share-stamps component), once the list shows it. */
    private fun giftRowIn(view: View): View? = when {
        view is RecyclerView -> (0 until view.childCount).map { view.getChildAt(it) }
            .firstOrNull { view.getChildViewHolder(it) is GiftStaticComponentViewHolder }
            ?: (0 until view.childCount).firstNotNullOfOrNull { giftRowIn(view.getChildAt(it)) }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { giftRowIn(view.getChildAt(it)) }
        else -> null
    }
}
