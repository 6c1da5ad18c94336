package start

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import android.view.View
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.receipts.cell.ReceiptPreferenceBindingBase
import app.receipts.cell.ItemReceiptPreferenceSecondBinding
import app.receipts.details.DigitalReceiptViewModel
import be.dralera.feature.digital.receipts.ui.DigitalReceiptPreferenceActivity
import stubserver.loyaltyState
import stubserver.LoyaltyState
import java.time.LocalDate
import localization.LocalizedStrings
import appmodules.AppModule
import app.receipts.details.DralaLorFragment
import app.receipts.details.ReceiptDetailsFragment
import app.receipts.details.ReceiptImageViewModel
import app.receipts2.DigitalReceipt
import be.dralera.feature.home.HomeActivity
import be.dralera.my.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.content.Intent
import android.net.Uri
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import java.io.ByteArrayOutputStream
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import android.provider.MediaStore
import androidx.core.os.BundleCompat
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The digital receipts of the signed-in seeded customer (seed-loyalty.json), from the program's
 * start: with the Ibiza look, the bar's Profile tab opens the profile menu, whose "My receipts" row
 * opens the receipts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class RewardsReceiptsTest {

    @get:Rule
    val start = AppStartRule()

    /**
     * The profile menu's "My receipts" row lists the customer's till receipts that the stand-in
     * keeps, newest first; the newest opens with the image the stand-in draws for it (a line per
     * euro of its 23,45).
     */
    @Test
    fun theCustomerOpensHerReceipts() {
        val home = LoyaltyStart.ibizaHome()
        val menu = LoyaltyStart.openProfileMenu(home, home.getString(R.string.profile_menu_my_receipts_item_title))
        LoyaltyStart.tap(LoyaltyStart.rowShowing(menu.requireView(), home.getString(R.string.profile_menu_my_receipts_item_title)))

        var list: DralaLorFragment? = null
        LoyaltyStart.diagnose(home) {
            AppStart.runUntil {
                list = ScreenReport.fragments(home).filterIsInstance<DralaLorFragment>().firstOrNull { it.isVisible }
                list?.viewModel?.receipts?.value?.accountTransactions?.isNotEmpty() == true
            }
        }
        val receipts = list!!.viewModel.receipts.value!!.accountTransactions.filterIsInstance<DigitalReceipt>()
        assertEquals(listOf("1001", "1002"), receipts.map { it.accountTransaction.tranId })
        LoyaltyStart.scrollUntilShown(list!!.requireView(), "Grocery Brussels Centre")

        LoyaltyStart.tap(LoyaltyStart.rowShowing(list!!.requireView(), "Grocery Brussels Centre"))
        var details: ReceiptDetailsFragment? = null
        LoyaltyStart.diagnose(home) {
            AppStart.runUntil {
                details = ScreenReport.fragments(home).filterIsInstance<ReceiptDetailsFragment>().firstOrNull { it.isResumed }
                details != null
            }
        }
        val image = ViewModelProvider(details!!)[ReceiptImageViewModel::class.java]
        AppStart.runUntil { image.receiptBitmap.value != null }
        assertEquals(20 + 23 * 6, image.receiptBitmap.value!!.height)
    }

    /**
     * The receipts link (`/my-receipts`, which the splash resolves to the receipts screen) opens
     * the signed-in customer's receipts on the Profile tab, as the profile menu's row does.
     */
    @Test
    fun theReceiptsLinkOpensHerReceipts() {
        LoyaltyStart.signIn()
        val storage = AppModule().provideKeyValueStorage(RuntimeEnvironment.getApplication())
        storage.setValue("be.dralera.my.ibiza_toggle", "On")
        storage.setBoolean("be.dralera.my.ibiza.release.happened", true)
        AppStart.launch("https://www.dralera.be/my-receipts")
        val home = AppStart.follow(HomeActivity::class.java)
        val list = LoyaltyStart.visible<DralaLorFragment>(home)
        AppStart.runUntil { list.viewModel.receipts.value?.accountTransactions?.isNotEmpty() == true }
        val receipts = list.viewModel.receipts.value!!.accountTransactions.filterIsInstance<DigitalReceipt>()
        assertEquals(listOf("1001", "1002"), receipts.map { it.accountTransaction.tranId })
        assertEquals("Profile", list.viewModel.selectedTab)
    }

    /**
     * The overview's one period is the year back from tomorrow: the stand-in's receipt of 300 days ago is
     * listed after the recent ones, the one of 400 days ago is not, and the list's end says there are no more.
     */
    @Test
    fun theOverviewShowsTheYearsReceiptsAndEndsThere() {
        LoyaltyStart.signIn()
        LocalBackend.server.state.locked {
            val receipts = LocalBackend.server.loyaltyState.account("C0001").receipts
            listOf(1003 to 300L, 1004 to 400L).forEach { (id, days) ->
                receipts.add(LoyaltyState.Receipt(id, 1, "S001", "Grocery Brussels Centre", LocalDate.now().minusDays(days), 5.0, 5, 0))
            }
        }
        val storage = AppModule().provideKeyValueStorage(RuntimeEnvironment.getApplication())
        storage.setValue("be.dralera.my.ibiza_toggle", "On")
        storage.setBoolean("be.dralera.my.ibiza.release.happened", true)
        AppStart.launch("https://www.dralera.be/my-receipts")
        val list = LoyaltyStart.visible<DralaLorFragment>(AppStart.follow(HomeActivity::class.java))
        AppStart.runUntil { list.viewModel.receipts.value?.accountTransactions?.isNotEmpty() == true }
        val receipts = list.viewModel.receipts.value!!.accountTransactions.filterIsInstance<DigitalReceipt>()
        assertEquals(listOf("1001", "1002", "1003"), receipts.map { it.accountTransaction.tranId })
        LoyaltyStart.scrollUntilShown(list.requireView(), LocalizedStrings.getString(R.string.digital_receipts_overview_no_more_receipts_text, list.resources))
        assertEquals(true, list.viewModel.noMoreReceipts.value)
    }

    /**
     * The digital-receipt-preference link, for the signed-in customer (Ibiza look) whose receipt is on paper at
     * the stand-in: the preference screen shows paper checked; "digital only" unchecks it, and the save button stores
     * DIGITAL_ONLY at the stand-in. The link opened again shows "digital only" checked, and
     * the customer turns it back off: paper unchecks it, and the save button stores PAPER.
     */
    @Test
    fun theCustomerChoosesTheDigitalReceiptOnly() {
        LoyaltyStart.signIn()
        // The Ibiza look, on a phone where the app ran since its release (the start's release flow stored the flag
        // and keeps the customer signed in).
        val storage = AppModule().provideKeyValueStorage(RuntimeEnvironment.getApplication())
        storage.setValue("be.dralera.my.ibiza_toggle", "On")
        storage.setBoolean("be.dralera.my.ibiza.release.happened", true)
        fun storedType() = LocalBackend.server.state.locked { LocalBackend.server.loyaltyState.account("C0001").receiptType }

        var (viewModel, screen) = openReceiptPreference { it.paperSelected }
        var digitalOnly = screen.firstPreferenceBinding.checkBox
        var paper = (screen.secondPreferenceBinding as ItemReceiptPreferenceSecondBinding).checkBox
        AppStart.runUntil { AppStart.nextFrame(); paper.isChecked }
        assertEquals(false, digitalOnly.isChecked)

        LoyaltyStart.tap(digitalOnly)
        AppStart.runUntil { AppStart.nextFrame(); viewModel.canContinue.value == true && !paper.isChecked }
        LoyaltyStart.tap(screen.button)
        AppStart.runUntil { viewModel.loading.value == false && storedType() == "DIGITAL_ONLY" }

        AppStart.closeAll()
        openReceiptPreference { it.digitalOnlySelected }.let { viewModel = it.first; screen = it.second }
        digitalOnly = screen.firstPreferenceBinding.checkBox
        paper = (screen.secondPreferenceBinding as ItemReceiptPreferenceSecondBinding).checkBox
        AppStart.runUntil { AppStart.nextFrame(); digitalOnly.isChecked && !paper.isChecked }
        LoyaltyStart.tap(paper)
        AppStart.runUntil { AppStart.nextFrame(); viewModel.canContinue.value == true && !digitalOnly.isChecked }
        LoyaltyStart.tap(screen.button)
        AppStart.runUntil { viewModel.loading.value == false && storedType() == "PAPER" }
    }

    /** The digital-receipt-preference link's screen, once the type that [selected] names has loaded. */
    private fun openReceiptPreference(
        selected: (DigitalReceiptViewModel) -> MutableLiveData<Boolean>
    ): Pair<DigitalReceiptViewModel, ReceiptPreferenceBindingBase> {
        AppStart.launch("https://www.dralera.be/digital-receipt-preference")
        AppStart.follow(HomeActivity::class.java)
        val preference = AppStart.follow(DigitalReceiptPreferenceActivity::class.java)
        var viewModel: DigitalReceiptViewModel? = null
        AppStart.runUntil {
            viewModel = preference.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "DigitalReceiptFragment" }
                ?.let { ViewModelProvider(it)[DigitalReceiptViewModel::class.java] }
            viewModel?.let { selected(it).value } == true && viewModel?.isLoading?.value == false
        }
        val digitalOnly = ScreenReport.firstOf(preference.window.decorView, CheckBox::class.java)
        val screen = DataBindingUtil.findBinding<ReceiptPreferenceBindingBase>(DataBindingUtil.findBinding<ViewDataBinding>(digitalOnly)!!.root.parent as View)!!
        return viewModel!! to screen
    }

    /**
     * The receipt's share icon saves the image that the stand-in drew into the gallery (MediaStore)
     * and offers the saved image to share.
     */
    @Test
    fun theCustomerSavesAReceiptImage() {
        val gallery = Robolectric.setupContentProvider(GalleryStandIn::class.java, MediaStore.AUTHORITY)
        val jpeg = ByteArrayOutputStream()
        shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            .registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), jpeg)
        val home = LoyaltyStart.ibizaHome()
        val row = home.getString(R.string.profile_menu_my_receipts_item_title)
        LoyaltyStart.tap(LoyaltyStart.rowShowing(LoyaltyStart.openProfileMenu(home, row).requireView(), row))
        val list = LoyaltyStart.visible<DralaLorFragment>(home)
        LoyaltyStart.scrollUntilShown(list.requireView(), "Grocery Brussels Centre")
        LoyaltyStart.tap(LoyaltyStart.rowShowing(list.requireView(), "Grocery Brussels Centre"))
        var details: ReceiptDetailsFragment? = null
        AppStart.runUntil {
            details = ScreenReport.fragments(home).filterIsInstance<ReceiptDetailsFragment>().firstOrNull { it.isResumed }
            details != null
        }
        val image = ViewModelProvider(details!!)[ReceiptImageViewModel::class.java]
        AppStart.runUntil { image.receiptBitmap.value != null && image.isLoading.value != true }

        shadowOf(home).clickMenuItem(R.id.my_digital_receipt_share_icon)
        var chooser: Intent? = null
        AppStart.runUntil {
            chooser = chooser ?: generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.action == Intent.ACTION_CHOOSER }
            chooser != null
        }
        val share = BundleCompat.getParcelable(chooser!!.extras!!, Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val saved = BundleCompat.getParcelable(share.extras!!, Intent.EXTRA_STREAM, Uri::class.java)!!
        assertTrue(saved.toString(), saved.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()))
        assertEquals(listOf(saved), gallery.images)
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), jpeg.toByteArray().take(2))
    }
}

/** The gallery (MediaStore's "media" provider) as a device keeps it: each inserted image gets a row. */
class GalleryStandIn : ContentProvider() {
    val images = ArrayList<Uri>()
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, images.size + 1L).also { images.add(it) }
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = if (uri in images) 1 else 0
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = if (images.remove(uri)) 1 else 0
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? = null
    override fun getType(uri: Uri) = "image/jpeg"
}
