package home2

import extensions.lazy
import homedata.HomePageResponse
import io.reactivex.Single

class HomePageCompositeLoader(private val viewModel: HomeViewModel) : (Pair<HomePageResponse, Boolean>) -> Single<HomePageResponse> {
    override fun invoke(pair: Pair<HomePageResponse, Boolean>): Single<HomePageResponse> {
        val (homePageResponse, cmsHPToggle) = pair

        // Both branches emit the original response only after every refresh step completes, and
        // any failure propagates. With the CMS toggle on, the CMS is refreshed first. The toggle,
        // slots and page are then loaded together and passed to SynoRio before the home page
        // refresh.
        return if (cmsHPToggle) {
            viewModel
                .cmsRefreshUseCase
                .lazy()
                .andThen(Single
                    .zip(
                        viewModel.getIbizaAndLoyaltyProgramToggleUseCase.lazy(),
                        viewModel.cmsSlotsUseCase.lazy(),
                        viewModel.cmsPageUseCase.lazy(),
                        SuccessCallback()
                    )
                    .flatMapCompletable(SynoRioCmsExecuteReference(viewModel.synoRioCmsUseCase)))
                .andThen(viewModel.refreshHomePage())
                .toSingle { homePageResponse }
        } else {
            // Without the CMS toggle, gambit banners refresh before the other banners, then the
            // home page refreshes.
            viewModel
                .homeSectionsAssembler
                .gambitInteractor
                .bannersUseCase
                .lazy()
                .andThen(viewModel.refreshBannersUseCase.lazy())
                .andThen(viewModel.refreshHomePage())
                .toSingle { homePageResponse }
        }
    }
}
