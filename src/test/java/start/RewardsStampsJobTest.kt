package start

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.stickers.ui.ShareStickersDialogFragment
import be.dralera.feature.campaign.details.ui.gift.email.CampaignGiftStickersActivity
import be.dralera.my.R
import androidx.lifecycle.ViewModelProvider
import campaign.details.CampaignDetailsFragment as SendStampsFragment
import campaign.details.CampaignDetailsViewModel as SendStampsViewModel
import campaign.stickers.CampaignGiftStickersFragment
import campaignholders.GiftStaticComponentViewHolder
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

        LoyaltyStart.tap(giftRow!!)
        var dialog: ShareStickersDialogFragment? = null
        AppStart.runUntil {
            dialog = campaignPage!!.childFragmentManager.fragments.filterIsInstance<ShareStickersDialogFragment>().firstOrNull { it.dialog?.isShowing == true }
            dialog != null
        }
        LoyaltyStart.tap(dialog!!.requireView().findViewById<View>(R.id.hints_layout)!!)

        val send = AppStart.follow(CampaignGiftStickersActivity::class.java)
        // The form shows once its campaign loaded (the form's view model holds it).
        var emailField: TextInputEditText? = null
        AppStart.runUntil {
            AppStart.nextFrame()
            val form = ScreenReport.fragments(send).firstOrNull { it is SendStampsFragment && it.isVisible } as SendStampsFragment?
            val loaded = form?.let { ViewModelProvider(it, it.viewModelFactory)[SendStampsViewModel::class.java].campaign } != null
            emailField = form?.view?.takeIf { loaded }?.let { ScreenReport.firstOf(it, TextInputEditText::class.java) }
            emailField != null
        }
        emailField!!.requestFocus()
        emailField!!.setText("jan.peeters@example.com")
        emailField!!.onEditorAction(EditorInfo.IME_ACTION_DONE)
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

    /** The campaign list's gift row (the share-stamps component), once the list shows it. */
    private fun giftRowIn(view: View): View? = when {
        view is RecyclerView -> (0 until view.childCount).map { view.getChildAt(it) }
            .firstOrNull { view.getChildViewHolder(it) is GiftStaticComponentViewHolder }
            ?: (0 until view.childCount).firstNotNullOfOrNull { giftRowIn(view.getChildAt(it)) }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { giftRowIn(view.getChildAt(it)) }
        else -> null
    }
}
