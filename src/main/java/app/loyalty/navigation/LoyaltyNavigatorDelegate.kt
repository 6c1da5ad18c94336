/*
 * Implements LoyaltyNavigator by forwarding each overridden call, with its arguments unchanged, to
 * an injected DefaultLoyaltyNavigator, which does all router and tab work. The interface's default
 * methods, such as openLoyaltyDetail or navigateToProgram, are not overridden. They run on this
 * class and reach the target through the forwarding overrides. Default argument values come from
 * the interface, so openLoyaltyTab() called here still passes "More". No state of its own is held.
 */
package app.loyalty.navigation

import app.options.DynamicOpt
import app.loyalty14.LoyaltyCached
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import be.dralera.data.personal.offers.data.model.dto.selmetro.SelmeTro
import navigation.strategy.NavigationStrategy
import pelmeto.WebNavigator
import javax.inject.Inject

class LoyaltyNavigatorDelegate @Inject constructor(
    private val commonLoyaltyNavigator: DefaultLoyaltyNavigator
) : LoyaltyNavigator {
    /**
     * A null strategy is passed through as is; the target then returns without navigating.
     */
    override fun openLoyaltyCard(
        loyalty: Loyalty?,
        navigation: NavigationStrategy?,
        isRootHomeScreen: Boolean,
        loyaltyCardId: LoyaltyCached?
    ) {
      commonLoyaltyNavigator.openLoyaltyCard(
          loyalty,
          navigation,
          isRootHomeScreen,
          loyaltyCardId
      )
    }

    override fun openLoyaltyOverview(navigationStrategy: NavigationStrategy) {
      commonLoyaltyNavigator.openLoyaltyOverview(navigationStrategy)
    }

    /**
     * With no argument, the interface default "More" is used. The interface default
     * openAboutLoyalty also comes here with "More".
     */
    override fun openLoyaltyTab(routerTag: String) {
       commonLoyaltyNavigator.openLoyaltyTab(routerTag)
    }

    override fun openNavigationTab(navigationStrategy: NavigationStrategy) {
        commonLoyaltyNavigator.openNavigationTab(navigationStrategy)
    }

    /**
     * Also reached from the interface default showLoyaltyCard, which passes false for
     * isRootHomeScreen.
     */
    override fun openLoyaltyCardWithNavigation(
        loyalty: Loyalty?,
        navigationType: NavigationStrategy,
        isRootHomeScreen: Boolean
    ) {
        commonLoyaltyNavigator.openLoyaltyCardWithNavigation(loyalty,navigationType,isRootHomeScreen)
    }

    override fun openLoyaltyRoot() {
        commonLoyaltyNavigator.openLoyaltyRoot()
    }

    /**
     * In the target, Shop is always selected, and the app router is reset only for an empty tag.
     */
    override fun openShop(tabTag: String) {
      commonLoyaltyNavigator.openShop(tabTag)
    }

    override fun openLoyaltyHub() {
        commonLoyaltyNavigator.openLoyaltyHub()
    }

    /**
     * The interface defaults openLoyaltyDetail and navigateToProgram both land here with routerTag
     * "More".
     */
    override fun openLoyaltyCardScreen(
        loyalty: Loyalty?,
        isRootHomeScreen: Boolean,
        routerTag: String,
        loyaltyCardId: LoyaltyCached?
    ) {
    commonLoyaltyNavigator.openLoyaltyCardScreen(
        loyalty,
        isRootHomeScreen,
        routerTag,
        loyaltyCardId
    )
    }

    override fun openCardValidation(
        validationFields: List<String>,
        cardId: String,
        navigation: NavigationStrategy
    ) {
       commonLoyaltyNavigator.openCardValidation(
           validationFields,
           cardId,
           navigation
       )
    }

    /**
     * The target wraps the URL in a PageResponse for the current tab's router.
     */
    override fun openUrl(url: String) {
      commonLoyaltyNavigator.openUrl(url)
    }

    /**
     * Read through on every access, so it returns whichever tab router the target currently
     * reports.
     */
    override val router: WebNavigator
        get() = commonLoyaltyNavigator.router

    override fun dismiss() {
       // The target clears the whole stack, like closeScreen.
       commonLoyaltyNavigator.dismiss()
    }

    /**
     * Replaces the top screen with rewards, where openRewards below pushes instead.
     */
    override fun replaceWithRewards(navigation: NavigationStrategy) {
        commonLoyaltyNavigator.replaceWithRewards(navigation)
    }

    /**
     * In the target, this clears the current tab's stack, as dismiss does.
     */
    override fun closeScreen() {
        commonLoyaltyNavigator.closeScreen()
    }

    override fun navigateUp() {
       commonLoyaltyNavigator.navigateUp()
    }

    /**
     * The target splits the routing three ways on the tag: empty, "Home" or any other.
     */
    override fun openPlusCardOptions(
        tag: String,
        screen: String,
        opts: ArrayList<DynamicOpt>
    ) {
    commonLoyaltyNavigator.openPlusCardOptions(
        tag,
        screen,
        opts
    )
    }

    /**
     * In the target, empty or "Home" tags go to the app router and all others go to the current
     * tab's router.
     */
    override fun openSelmeTro(tag: String, selmeTro: SelmeTro, screen: String) {
      commonLoyaltyNavigator.openSelmeTro(tag,selmeTro,screen)
    }

    override fun openHome() {
       commonLoyaltyNavigator.openHome()
    }

    override fun openCardRegistration() {
       commonLoyaltyNavigator.openCardRegistration()
    }

    override fun openLoyaltyHome(navigation: NavigationStrategy, isRootHomeScreen: Boolean) {
       commonLoyaltyNavigator.openLoyaltyHome(
           navigation,isRootHomeScreen
       )
    }

    /**
     * The balance string reaches the history screen unchanged.
     */
    override fun openPointsHistory(pointsBalance: String) {
        commonLoyaltyNavigator.openPointsHistory(pointsBalance)
    }

    override fun openOfferList(navigation: NavigationStrategy, isFromBottomMenu: Boolean) {
        commonLoyaltyNavigator.openOfferList(navigation, isFromBottomMenu)
    }

    override fun openDialer(number: String) {
        commonLoyaltyNavigator.openDialer(number)
    }

    /**
     * In the target, isNavigationForward chooses between a forward command and openDetail, both on
     * the app router.
     */
    override fun openLoyaltyCardDetails(
        loyalty: Loyalty?,
        navigation: NavigationStrategy,
        isRootHomeScreen: Boolean,
        loyaltyCardId: LoyaltyCached?,
        isNavigationForward: Boolean
    ) {
      commonLoyaltyNavigator.openLoyaltyCardDetails(
          loyalty,
          navigation,
          isRootHomeScreen,
          loyaltyCardId,
          isNavigationForward
      )
    }

    /**
     * Pushes rather than replaces, unlike replaceWithRewards.
     */
    override fun openRewards(navigation: NavigationStrategy) {
    commonLoyaltyNavigator.openRewards(navigation)
    }

}
