package home2

import io.reactivex.Single

/**
 * Refreshes the home page from the backend when no home page was loaded for the current session
 * (the session check gives an empty last home page session id), then passes the home info on.
 */
class HomeReloadMapper(private val viewModel: HomeViewModel) : (Pair<Any, Any>) -> Single<Any> {
    override fun invoke(infoAndSession: Pair<Any, Any>): Single<Any> =
        if (infoAndSession.second.toString().isEmpty()) {
            viewModel.homeBottomCmsInteractor.homePageRepository.refreshHomepage().toSingleDefault(infoAndSession.first)
        } else {
            Single.just(infoAndSession.first)
        }
}
