package tallerio

import listitem.ListItem2 as ListItem

/**
 * Hides loading on success; TallerioPublisher publishes the list itself.
 */
class LoadSuccessHandler(val viewModel: TallerioViewModel) : (List<ListItem>) -> Unit {

    override fun invoke(tallerio: List<ListItem>) {
        viewModel.hideLoading()
    }
}
