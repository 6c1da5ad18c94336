package tallerio

import app.list.ListItem

/**
 * Hides loading on success; TallerioPublisher publishes the list itself.
 */
class LoadSuccessHandler(val viewModel: TallerioViewModel) : (List<ListItem>) -> Unit {

    override fun invoke(tallerio: List<ListItem>) {
        viewModel.hideLoading()
    }
}
