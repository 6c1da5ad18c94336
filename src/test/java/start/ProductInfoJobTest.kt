package start

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.productdetails.ProductDetailsFragment
import app.relatedproducts.RelatedProductsFragment
import be.dralera.feature.alternatives.FindAlternativesActivity
import be.dralera.feature.productdetails.allergens.AllergensActivity
import be.dralera.feature.productdetails.calnoro.CalnoRoActivity
import be.dralera.feature.productdetails.nutrition.ProductNutritionActivity
import be.dralera.feature.productdetails.otherinformation.OtherInfoActivity
import be.dralera.my.R
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.productdetails2.ProductImagesFragment
import app.productdetails2.ProductImagesViewModel
import be.dralera.feature.productdetails.zoom.ZoomImageActivity
import bindings.ProductDetailsTitleBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A product's nutrition and allergens, as a guest reads them from its details, against the backend
 * stand-in: the screens show the facts that the stand-in sends with the product.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class ProductInfoJobTest {

    @get:Rule
    val start = AppStartRule()

    @Test
    fun theDetailsOpenTheNutritionAndTheAllergens() {
        val details = SearchScreens.openDetails("milk", "Whole milk 1 l")

        // The details' "Nutrition" row opens the nutrition table.
        infoRow(details, "Nutrition").performClick()
        val nutrition = AppStart.follow(ProductNutritionActivity::class.java)
        waitForTexts(nutrition.window.decorView, "Energy", "64 kcal", "Protein", "3.3 g")

        // The "Allergens" row opens the allergens, by what the product contains or may contain.
        infoRow(details, "Allergens").performClick()
        val allergens = AppStart.follow(AllergensActivity::class.java)
        waitForTexts(allergens.window.decorView, "Contains", "Milk", "May contain", "Soya")
    }

    @Test
    fun theDetailsOpenTheOtherInformationAndTheUtilisationAdvice() {
        val details = SearchScreens.openDetails("milk", "Whole milk 1 l")

        // The "Other information" row lists the stand-in's facts, each with its label.
        infoRow(details, "Other information").performClick()
        val other = AppStart.follow(OtherInfoActivity::class.java)
        waitForTexts(other.window.decorView, "Storage", "Keep refrigerated below 7 °C.", "Origin", "Belgium")

        // The "How to use" row shows the advice of the product's general classification.
        infoRow(details, "How to use").performClick()
        val advice = AppStart.follow(CalnoRoActivity::class.java)
        waitForTexts(advice.window.decorView, "Shake well before use. Once opened, use within 3 days.")
    }

    @Test
    fun anOutOfStockProductOffersItsAlternatives() {
        val details = SearchScreens.openDetails("milk", "Whole milk 1 l")

        // The stand-in has none of it in stock: its unavailable line opens the alternatives, the
        // products of its category that are in stock.
        val unavailable = details.getString(R.string.product_unavailable_title)
        AppStart.runUntil { AppStart.nextFrame(); clickableText(details.requireView(), unavailable) != null }
        clickableText(details.requireView(), unavailable)!!.performClick()
        val alternatives = AppStart.follow(FindAlternativesActivity::class.java)
        waitForTexts(alternatives.window.decorView, "Semi-skimmed milk 1 l")
        assertFalse("Whole milk 1 l" in ScreenReport.visibleTexts(alternatives.window.decorView))
    }

    @Test
    fun aPromotedProductsDetailsShowItsPromotion() {
        val details = SearchScreens.openDetails("apples", "Jonagold apples 1 kg")

        // The stand-in's potential promotion: its price beside the struck regular one, and its message.
        waitForTexts(details.requireView(), "€ 1,99", "€ 2,49", "20% off Jonagold apples this month")
    }

    @Test
    fun aPromotionsMessageListsItsProducts() {
        val details = SearchScreens.openDetails("apples", "Jonagold apples 1 kg")

        // The promotion's message opens the products that the stand-in gives its code (APPLES-20).
        val message = "20% off Jonagold apples this month"
        AppStart.runUntil { AppStart.nextFrame(); clickableText(details.requireView(), message) != null }
        clickableText(details.requireView(), message)!!.performClick()
        fun related() = ScreenReport.fragments(details.requireActivity()).filterIsInstance<RelatedProductsFragment>().lastOrNull { it.isVisible }
        AppStart.runUntil { AppStart.nextFrame(); related() != null }
        waitForTexts(related()!!.requireView(), "Jonagold apples 1 kg")
        assertFalse("Bananas" in ScreenReport.visibleTexts(related()!!.requireView()))
    }

    @Test
    fun theNutriScoreOpensItsExplanation() {
        val details = SearchScreens.openDetails("juice", "Orange juice 1 l")

        // The stand-in gives orange juice Nutri-Score C: the header shows its letter, whose tap
        // opens the Nutri-Score's explanation page in the browser.
        AppStart.runUntil { AppStart.nextFrame(); header(details)?.iconImage?.isShown == true }
        header(details)!!.iconImage.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var page: Intent? = null
        AppStart.runUntil { generateSequence { app.nextStartedActivity }.forEach { if (it.action == Intent.ACTION_VIEW) page = it }; page != null }
        assertEquals("https://www.dralera.example/en/product-details-nutri-score", page!!.dataString)
    }

    @Test
    fun theProductsImageOpensItsImagesToZoom() {
        val details = SearchScreens.openDetails("juice", "Orange juice 1 l")

        // The header's image opens the zoom screen on the product's zoom image, with its gallery.
        AppStart.runUntil { AppStart.nextFrame(); header(details)?.productImage?.isShown == true }
        header(details)!!.productImage.performClick()
        val zoom = AppStart.follow(ZoomImageActivity::class.java)
        AppStart.runUntil { AppStart.nextFrame(); ScreenReport.fragments(zoom).any { it is ProductImagesFragment && it.isResumed } }
        val images = ViewModelProvider(zoom)[ProductImagesViewModel::class.java]
        AppStart.runUntil { AppStart.nextFrame(); images.productImageUrl.value != null }
        assertTrue(images.productImageUrl.value, images.productImageUrl.value!!.endsWith("/images/100012.png"))
        assertEquals(1, images.groupedImages.value!!.size)
    }

    @Test
    fun aGalleryThumbnailOpensTheImagesToZoom() {
        val details = SearchScreens.openDetails("juice", "Orange juice 1 l")

        // The header's gallery shows the product's one thumbnail; its tap opens the zoom screen.
        AppStart.runUntil { AppStart.nextFrame(); header(details)?.recyclerView?.let { it.isShown && it.childCount == 1 } == true }
        header(details)!!.recyclerView.getChildAt(0).performClick()
        val zoom = AppStart.follow(ZoomImageActivity::class.java)
        AppStart.runUntil { AppStart.nextFrame(); ScreenReport.fragments(zoom).any { it is ProductImagesFragment && it.isResumed } }
        val images = ViewModelProvider(zoom)[ProductImagesViewModel::class.java]
        AppStart.runUntil { AppStart.nextFrame(); images.productImageUrl.value != null }
        assertTrue(images.productImageUrl.value, images.productImageUrl.value!!.endsWith("/images/100012.png"))
    }

    /** The details' header row (name, price, image, buttons), once it is bound. */
    private fun header(details: ProductDetailsFragment): ProductDetailsTitleBinding? {
        fun find(view: View): ProductDetailsTitleBinding? = DataBindingUtil.getBinding<ViewDataBinding>(view) as? ProductDetailsTitleBinding
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(details.requireView())
    }

    private fun waitForTexts(root: View, vararg texts: String) {
        try {
            AppStart.runUntil { AppStart.nextFrame(); ScreenReport.visibleTexts(root).containsAll(texts.toList()) }
        } catch (e: IllegalStateException) {
            ScreenReport.dump(root)
            throw e
        }
    }

    /** The shown, clickable text [label] under [view], or null. */
    private fun clickableText(view: View, label: String): TextView? = when {
        view is TextView && view.isShown && view.hasOnClickListeners() && view.text.toString() == label -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickableText(view.getChildAt(it), label) }
        else -> null
    }

    /** The details' info row labelled [label], scrolled into view. */
    private fun infoRow(details: ProductDetailsFragment, label: String): TextView {
        fun find(view: View): TextView? = when {
            view is TextView && view.isShown && view.hasOnClickListeners() && view.text.toString() == label -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        fun lists(view: View): List<RecyclerView> = (if (view is RecyclerView) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { lists(group.getChildAt(it)) } } ?: emptyList())
        // Each list is brought to one row after the other until the row shows.
        var position = 0
        try {
            AppStart.runUntil {
                lists(details.requireView()).forEach { list -> list.adapter?.itemCount?.takeIf { it > 0 }?.let { list.scrollToPosition(position % it) } }
                position++
                AppStart.nextFrame()
                find(details.requireView()) != null
            }
        } catch (e: IllegalStateException) {
            ScreenReport.dump(details.requireView())
            throw e
        }
        return find(details.requireView())!!
    }
}
