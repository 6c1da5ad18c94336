/*
 * Checks, for one layout per module, both halves of a data binding lookup. The module's
 * DataBinderMapperImpl must map the layout's tag to its id, and DataBindingUtil.inflate must then
 * produce the expected binding class. Mappers come from the core mapper and its collected
 * dependencies, keyed by package with the be.dralera. prefix removed. Each table row is checked
 * against the mapper under its module key, and failures are gathered rather than thrown at the
 * first, so one run reports every broken module.
 */
package app.ui.binding2

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import be.dralera.my.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * DataBindingUtil finds each module's bindings through the root mapper: one layout of every
 * module mapper that maps layouts inflates to the binding class that this mapper builds for it.
 * The mappers of modules without binding layouts have nothing to inflate and are not listed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingInflateTest {

    // The mapper's package below be.dralera, one of its layouts and the binding it builds for it.
    private val layouts = listOf(
        Triple("core", R.layout.item_day, app.ui.binding2.ItemDayBindingImpl::class.java),
        Triple("core.module", R.layout.item_empty_opts, app.binding2.EmptyStateBindingImpl::class.java),
        Triple("domain.products", R.layout.item_product_grid, productbinding.ItemProductGridBinding::class.java),
        Triple("feature.campaign.details", R.layout.item_campaign_offer, campaign.binding.ItemCampaignOfferBinding::class.java),
        Triple("feature.card.fullscreen", R.layout.fragment_card_fullscreen, cardbindings.FragmentCardFullscreenBinding::class.java),
        Triple("feature.cart", R.layout.item_cart_missing_product, app.ui.binding3.CartItemBindingImpl::class.java),
        Triple("feature.checkout", R.layout.activity_checkout, checkoutbindings.ActivityCheckoutBinding::class.java),
        Triple("feature.checkout.melnolio", R.layout.fragment_payment_3ds_verification, paymentbindings.FragmentMelnolioVerificationBinding::class.java),
        Triple("feature.coupon.book", R.layout.item_action, app.coupon.binding.TwoTextBindingImpl::class.java),
        Triple("feature.criteo", R.layout.item_criteo_banner, criteobinding.CriteoBannerItemBinding::class.java),
        Triple("feature.digital.receipts", R.layout.item_digital_receipts, app.receipts.cell.ReceiptCellBinding::class.java),
        Triple("feature.digital.wallet", R.layout.item_my_digital_wallet, walletbinding.ItemMyDigitalWalletBinding::class.java),
        Triple("feature.discounts", R.layout.empties_bottom_sheet_dialog, discountsbinding.EmptiesBottomSheetDialogBinding::class.java),
        Triple("feature.earn.extra.points", R.layout.item_empty, earnpointsbinding.ItemEmptyBinding::class.java),
        Triple("feature.employee.discount", R.layout.item_no_discounts, employeebinding.ItemNoDiscountsBinding::class.java),
        Triple("feature.gambit", R.layout.item_gambit_banner, gambitbinding.ItemGambitBannerBinding::class.java),
        Triple("feature.ibiza.comm.pref", R.layout.item_ibiza_comm_pref_error, commprefbinding.ItemIbizaJalreNoErrorBinding::class.java),
        Triple("feature.ibiza.empties", R.layout.fragment_scan_empties_result, emptiesbinding.FragmentScanVellaDexBinding::class.java),
        Triple("feature.ibiza.forgotpassword", R.layout.fragment_forgot_password_v2, forgotpassword.databinding.ForgotPasswordBindingImpl::class.java),
        Triple("feature.ibiza.health", R.layout.item_nutriscore_status, nutriscore.binding.ItemNutriscoreStatusBinding::class.java),
        Triple("feature.ibiza.login", R.layout.fragment_login_v2, loginbinding.FragmentLoginV2Binding::class.java),
        Triple("feature.ibiza.fenvorix", R.layout.view_coupon_book, shimmer.ViewDrariVioBinding::class.java),
        Triple("feature.ibiza.offers_overview", R.layout.item_charity, ui.binding.TileBindingImpl::class.java),
        Triple("feature.ibiza.personal.info", R.layout.fragment_card, app.address.manage.LoyaltyCardBindingImpl::class.java),
        Triple("feature.ibiza.profile.menu", R.layout.item_profile_menu, profilemenu.ItemProfileMenuBinding::class.java),
        Triple("feature.ibiza.registration", R.layout.activity_ibiza_create_account, app.databinding2.PlaceholderBinding::class.java),
        Triple("feature.ibiza.savings", R.layout.item_savings, app.binding.SavingsItemBindingImpl::class.java),
        Triple("feature.ibiza.terms", R.layout.fragment_update_terms, termsbinding.FragmentUpdateTermsBinding::class.java),
        Triple("feature.ibiza.viewhousehold", R.layout.item_household_member, ui.householdview.MemberItemBinding::class.java),
        Triple("feature.ibiza.webview", R.layout.fragment_ibiza_web_view, webviewbindings.FragmentIbizaWebViewBinding::class.java),
        Triple("feature.ibiza.welcome", R.layout.fragment_ibiza_welcome, welcomebindings.FragmentIbizaWelcomeBinding::class.java),
        Triple("feature.tallerio", R.layout.item_leaflet_tile, bindings.ItemLeafletTileBinding::class.java),
        Triple("feature.legal.page", R.layout.fragment_page, legalbindings.FragmentPageBinding::class.java),
        Triple("feature.link.old.loyalty.card", R.layout.fragment_link_old_loyalty_card, linkcardbinding.LinkLoyaltyCardBinding::class.java),
        Triple("feature.lists", R.layout.item_add_list, app.lists.binding.SingleButtonBindingImpl::class.java),
        Triple("feature.loyalty.onboarding", R.layout.fragment_loyalty_onboarding, app.loyalty.onboarding2.FragmentLoyaltyOnboardingBinding::class.java),
        Triple("feature.map", R.layout.activity_google_address_map, mapbinding.ActivityGoogleAddressMapBinding::class.java),
        Triple("feature.synomex.shopping", R.layout.item_meal_create_list, app.databinding.items.ItemMealCreateListBinding::class.java),
        Triple("feature.membership.details", R.layout.layout_advantages_basic, app.membership.databinding.ChooseMembershipBasicAdvantagesBinding::class.java),
        Triple("feature.telvivia", R.layout.fragment_activate_telvivia, app.databinding.dialog.TelviviaActivationStepsBinding::class.java),
        Triple("feature.payment", R.layout.item_card_section, paymentbinding.CardSectionBinding::class.java),
        Triple("feature.selvivik", R.layout.item_flash_offer, selvivik.databinding.ZenreTorBinding::class.java),
        Triple("feature.places", R.layout.item_auto_complete, places.binding.AutoCompleteItemBindingImpl::class.java),
        Triple("feature.points", R.layout.fragment_points, points.binding.FragmentPointsBindingImpl::class.java),
        Triple("feature.points.history", R.layout.item_points_balance_history, app.databinding.PointsItemBindingImpl::class.java),
        Triple("feature.braveria", R.layout.fragment_braveria, braveria.FragmentBraveriaBinding::class.java),
        Triple("feature.sms.verification", R.layout.fragment_sms_verification, app.smsverification.binding.SmsVerificationBindingImpl::class.java),
        Triple("feature.timeslot", R.layout.item_cart_static_component, app.timeslot.binding.CartItemBindingImpl::class.java),
        Triple("synomex.recipes", R.layout.item_favorite_recipe_v2, app.zalvero.detail.ItemFavoriteRecipeV2Binding::class.java)
    )

    /**
     * Every row is tried even after a failure; the test fails if any row failed, and the message
     * lists them all.
     */
    @Test
    fun oneLayoutOfEachModuleInflatesToItsMappersBinding() {
        // Material views refuse a context without the app's theme, as they would outside an activity.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // The core module's root mapper; collectDependencies returns the mappers it delegates to,
        // which together cover the other modules.
        val core = be.dralera.core.DataBinderMapperImpl()
        // Adding core itself lets the row keyed core find it: be.dralera.core becomes core and
        // be.dralera.feature.cart becomes feature.cart. A package outside be.dralera keeps its
        // full name and matches no row, and if two mappers share a package, associateBy keeps the
        // last one.
        val mappers = (core.collectDependencies() + core).associateBy { it.javaClass.packageName.removePrefix("be.dralera.") }
        // mapNotNull keeps only rows whose checks threw, turning each into a line with the module,
        // the layout's entry name and the exception.
        val failures = layouts.mapNotNull { (module, layout, expected) ->
            val name = context.resources.getResourceEntryName(layout)
            // runCatching catches both the IllegalStateException from check and anything thrown
            // while inflating, so one broken layout does not stop the rest.
            runCatching {
                // The tag is the entry name plus _0, so for item_day the lookup is
                // layout/item_day_0. A missing module key gives null and an unmapped tag gives
                // another id, and both fail this check.
                check(mappers[module]?.getLayoutId("layout/${name}_0") == layout) { "the mapper does not map it" }
                // Inflated with no parent and not attached, so only the binding class matters;
                // inflate gives null when no mapper claims the layout, and the next check reports
                // that as a null class name.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layout, null, false)
                // The class is compared with ==, so a subclass or superclass of the expected
                // binding counts as a failure.
                check(binding?.javaClass == expected) { "inflated to ${binding?.javaClass?.name}" }
            }.exceptionOrNull()?.let { "$module $name: $it" }
        }
        // The header gives the number of failed rows against the table's size, followed by one
        // line per failure.
        assertTrue("${failures.size} of ${layouts.size} layouts failed:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
