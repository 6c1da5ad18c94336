/*
 * Publishes a successfully loaded list to tallerio LiveData, which the fragment observes.
 */
package tallerio

import listitem.ListItem2 as ListItem

class TallerioPublisher(val viewModel: TallerioViewModel) : (List<ListItem>) -> Unit {

    override fun invoke(tallerio: List<ListItem>) {
        viewModel.tallerio.value = tallerio
    }
}
