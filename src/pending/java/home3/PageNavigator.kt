/*
 * Routes a selected Page to a tab by its name, calling the view model's handleTabChange with the
 * page name and two callbacks. For most tabs the first callback steps that tab's navigation back
 * and the second opens it; Shop also reloads its categories. A name matching no branch does
 * nothing.
 */
package home3

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import shop.CategoriesMapper

class PageNavigator(
    private val viewModel: HomeViewModel,
) : Function1<Page, Unit> {
    override fun invoke(`p0`: Page) {
      val page = `p0`.page
      // Names are matched exactly and case-sensitively, so "shop" falls through every branch.
      when (page) {
        "Home" -> viewModel.handleTabChange(page, { viewModel.homeNavigation.stepBack() },
                { viewModel.bannerModel?.let {
                  // The banner action runs only while bannerModel is non-null and receives the
                  // Page's action integer.
                  viewModel.onBannerActionSelected(it, `p0`.action)
                } })
        "Shop" -> {
          viewModel.handleTabChange(page, {
            viewModel.shopNavigation.backToRoot()
          }) {
            viewModel.navigateShop()
          }
          // Categories are fetched on the io scheduler, mapped through CategoriesMapper with the
          // categories store and observed on the main thread.
          val shopInteractor = viewModel.shopInteractor
          val categories = shopInteractor.categoriesRepository.getCategories()
          val disposable = categories.map(CategoriesMapper(shopInteractor.categoriesStore))
              .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
              .subscribe(IgnoreBoolean, {})
          // The subscription joins the view model's disposables alongside its other subscriptions.
          viewModel.disposables.add(disposable)
        }
        "Points" -> viewModel.handleTabChange(page, {
          viewModel.pointsNavigation.stepBack()
        }) { viewModel.navigatePoints() }
        "Lists" -> {
          viewModel.handleTabChange(page, { viewModel.listsNavigation.stepBack() }) { viewModel.navigateLists() }
        }
        "Orders" -> viewModel.handleTabChange(page, { viewModel.ordersNavigation.stepBack() }) { viewModel.navigateOrders() }
        "More" -> viewModel.handleTabChange(page, { viewModel.moreNavigator.stepBack() }
        ) { viewModel.navigateMore() }
        "Profile" -> viewModel.handleTabChange(page, { viewModel.profileNavigation.stepBack() }) { viewModel.navigateProfile() }
        "Health" -> viewModel.handleTabChange(page, {
          // For Health the first callback calls isLoggedIn rather than a stepBack, and the second
          // loads the loyalty state.
          viewModel.isLoggedIn()
        }) { viewModel.loadLoyaltyState() }
        "Loyalty card" -> viewModel.handleTabChange(page, { viewModel.loyaltyNavigator.stepBack() }) { viewModel.navigateToLoyaltyCard() }
        "OffersOverview" -> viewModel.handleTabChange(page, { viewModel.offersOverviewNavigation.stepBack() }, { viewModel.checkOffersSyncSettings() })
      }
    }
}
