package start

import android.app.DownloadManager
import android.content.DialogInterface
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import app.ui.base.ConfirmDialogFragment
import be.dralera.feature.tallerio.R
import app.productdetails.ProductDetailsFragment
import be.dralera.feature.home.HomeActivity
import braveria.viewer.BraveriaFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.searchFailures
import tallerio.LeafletFragment

/**
 * The weekly leaflets as a guest opens them, against the backend stand-in: the `/tallerio` link
 * lists the stand-in's leaflet folders, and a folder's tile opens its page in the leaflet viewer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class SearchLeafletJobTest {

    @get:Rule
    val start = AppStartRule()

    @Test
    fun theLeafletsLinkListsTheFoldersAndATileOpensItsFolder() {
        val (_, page) = openTheChristmasFolder()
        assertEquals(LocalBackend.server.baseUrl + "tallerio/folders/christmas", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun aFoldersPdfShowsInTheViewerAndAPickedProductOpensItsDetails() {
        val (home, page) = openTheChristmasFolder()
        // The page's PDF link starts a download, as the web view reports it: the viewer reads the PDF
        // from the stand-in and shows it.
        val pdf = LocalBackend.server.baseUrl + "tallerio/folders/christmas/leaflet.pdf"
        shadowOf(page).downloadListener.onDownloadStart(pdf, "", "attachment", "application/pdf", 0)
        AppStart.runUntil { AppStart.nextFrame(); shadowOf(page).lastLoadDataWithBaseURL?.baseUrl == pdf }
        val shown = shadowOf(page).lastLoadDataWithBaseURL
        assertTrue(shown.data, shown.data.startsWith("%PDF") && "(Christmas folder 18/12 - 31/12)" in shown.data)
        assertTrue(shown.mimeType, shown.mimeType.startsWith("application/pdf"))

        // The toolbar's download button hands the shown PDF to the download manager.
        shadowOf(home).clickMenuItem(be.dralera.feature.braveria.R.id.braveria_download_icon)
        val downloads = shadowOf(RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java))
        AppStart.runUntil { AppStart.nextFrame(); downloads.requestCount == 1 }
        val request = (-1L..9L).firstNotNullOf { downloads.getRequest(it) }
        assertEquals(pdf, shadowOf(request).uri.toString())

        // A product button of the page hands its code to the page interface, as its script does.
        val pageInterface = shadowOf(page).getJavascriptInterface("BRAVERIA_JS")
        pageInterface.javaClass.getMethod("processProduct", String::class.java).invoke(pageInterface, "100012")
        AppStart.runUntil {
            AppStart.nextFrame()
            ScreenReport.fragments(home).filterIsInstance<ProductDetailsFragment>().any { it.isVisible && "Orange juice 1 l" in ScreenReport.visibleTexts(it.requireView()) }
        }
    }

    @Test
    fun aLeafletPdfThatStaysNotReadyShowsTheErrorAfterThreeTries() {
        val (home, page) = openTheChristmasFolder()
        // The stand-in answers the PDF "no content" (204) three times: the viewer asks again twice,
        // then shows the generic error instead of the PDF.
        searchFailures(LocalBackend.server.state).pdfNotReady = 3
        val pdf = LocalBackend.server.baseUrl + "tallerio/folders/christmas/leaflet.pdf"
        shadowOf(page).downloadListener.onDownloadStart(pdf, "", "attachment", "application/pdf", 0)
        var dialog: ConfirmDialogFragment? = null
        AppStart.runUntil {
            AppStart.nextFrame()
            dialog = ScreenReport.fragments(home).filterIsInstance<ConfirmDialogFragment>().firstOrNull()
            dialog?.dialog?.isShowing == true
        }
        assertEquals(home.getString(be.dralera.my.R.string.error_screen_client_validation_exception_title), dialog!!.title.toString())
        assertEquals(0, searchFailures(LocalBackend.server.state).pdfNotReady)
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL == null)
        dialog!!.dismiss()
    }

    @Test
    fun aLeafletPageTheStandInFailsShowsTheLeafletErrorWhoseButtonGoesBack() {
        // The stand-in answers the leaflets' CMS page with a GraphQL error.
        searchFailures(LocalBackend.server.state).leafletPage = true
        AppStart.launch("https://www.dralera.be/tallerio")
        val home = AppStart.follow(HomeActivity::class.java)
        var dialog: ConfirmDialogFragment? = null
        AppStart.runUntil {
            AppStart.nextFrame()
            dialog = ScreenReport.fragments(home).filterIsInstance<ConfirmDialogFragment>().firstOrNull()
            dialog?.dialog?.isShowing == true
        }
        assertEquals(home.getString(R.string.tallerio_error_dialog_title), dialog!!.title.toString())
        assertEquals(home.getString(R.string.tallerio_error_dialog_body), dialog!!.message.toString())

        // Its button steps back from the leaflets screen, which had nothing to list.
        (dialog!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.runUntil { AppStart.nextFrame(); ScreenReport.fragments(home).none { it is LeafletFragment && it.isVisible } }
    }

    @Test
    fun aFolderWithAWrongAddressShowsTheWrongLinkMessage() {
        // A third folder whose address is not a web address.
        val folders = LocalBackend.server.state.seed.json.getAsJsonObject("searchLeaflets").getAsJsonArray("folders")
        folders.add(com.google.gson.JsonParser.parseString("""{"title": "Broken folder", "dates": "-", "path": "broken", "url": "broken folder"}"""))
        try {
            AppStart.launch("https://www.dralera.be/tallerio")
            val home = AppStart.follow(HomeActivity::class.java)
            fun leaflets() = ScreenReport.fragments(home).filterIsInstance<LeafletFragment>().lastOrNull { it.isVisible }
            AppStart.runUntil { AppStart.nextFrame(); leaflets()?.binding?.recyclerView?.adapter?.itemCount == 4 }
            val recycler = leaflets()!!.binding.recyclerView
            AppStart.runUntil { recycler.scrollToPosition(3); AppStart.nextFrame(); recycler.findViewHolderForAdapterPosition(3) != null }
            recycler.findViewHolderForAdapterPosition(3)!!.itemView.performClick()

            // The tile's address fails the check: the wrong-link dialog, and no viewer opens.
            var dialog: ConfirmDialogFragment? = null
            AppStart.runUntil {
                AppStart.nextFrame()
                dialog = ScreenReport.fragments(home).filterIsInstance<ConfirmDialogFragment>().firstOrNull()
                dialog?.dialog?.isShowing == true
            }
            assertEquals(home.getString(R.string.tallerio_wrong_url_error_dialog_title), dialog!!.title.toString())
            assertEquals(home.getString(R.string.tallerio_wrong_url_error_dialog_body), dialog!!.message.toString())
            (dialog!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            AppStart.runUntil { AppStart.nextFrame(); dialog!!.dialog?.isShowing != true }
            assertTrue(ScreenReport.fragments(home).none { it is BraveriaFragment })
            assertTrue(leaflets() != null)
        } finally {
            folders.remove(folders.size() - 1)
        }
    }

    /** The `/tallerio` link, then the tile of the second folder: the viewer opens its page. */
    private fun openTheChristmasFolder(): Pair<HomeActivity, WebView> {
        AppStart.launch("https://www.dralera.be/tallerio")
        val home = AppStart.follow(HomeActivity::class.java)
        fun leaflets() = ScreenReport.fragments(home).filterIsInstance<LeafletFragment>().lastOrNull { it.isVisible }
        // The title and the two folders of seed-search.json's searchLeaflets.
        AppStart.runUntil { AppStart.nextFrame(); leaflets()?.binding?.recyclerView?.adapter?.itemCount == 3 }
        val recycler = leaflets()!!.binding.recyclerView
        // Each tile shows its folder's title and dates.
        val tiles = listOf("Weekly folder", "16/12 - 22/12", "Christmas folder", "18/12 - 31/12")
        AppStart.runUntil { AppStart.nextFrame(); ScreenReport.visibleTexts(recycler).containsAll(tiles) }
        println("LEAFLETS " + ScreenReport.visibleTexts(recycler))

        AppStart.runUntil { recycler.scrollToPosition(2); AppStart.nextFrame(); recycler.findViewHolderForAdapterPosition(2) != null }
        recycler.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        fun viewer() = ScreenReport.fragments(home).filterIsInstance<BraveriaFragment>().lastOrNull { it.isResumed }
        AppStart.runUntil { AppStart.nextFrame(); viewer() != null }
        return home to ScreenReport.firstOf(viewer()!!.requireView(), WebView::class.java)
    }
}
