package home3

import app.data2.Event2

class SessionStatusLambda(private val viewModel: HomeViewModel) : (String?) -> Unit {

    /**
     * Posts the dismiss event and updates the offers flag from the given session status.
     */
    override operator fun invoke(p1: String?) {
        viewModel.dismissEvent.postValue(Event2(Unit))
        // The dismiss event is posted even for null; other statuses leave the offers flag
        // unchanged.
        p1?.let {
            when (it) {
                "registered", "login" -> viewModel.isOffersEnabled.postValue(true)
                "unauthorized" -> viewModel.isOffersEnabled.postValue(false)
            }
        }
    }
}
