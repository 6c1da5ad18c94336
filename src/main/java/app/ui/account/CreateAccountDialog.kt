/*
 * A DelegateAdapter that registers five row delegates in order. The create-account callback goes
 * to one ExtraPointsAdapterDelegate and the close callback to the other.
 */
package app.ui.account

import app.adapter.SectionViewHolderFactory
import app.adapter.delegate.ItemViewHolderFactory
import app.earnpoints3.ExtraPointsAdapterDelegate
import ui.state.DelegateAdapter

class CreateAccountDialog(onCloseButtonClicked: () -> Unit, onCreateAccountButtonClicked: () -> Unit) : DelegateAdapter() {
    init {
        addDelegates(listOf(
            SectionViewHolderFactory(26),
            ItemViewHolderFactory(22),
            ExtraPointsAdapterDelegate(2, onCreateAccountButtonClicked),
            ItemViewHolderFactory(21),
            ExtraPointsAdapterDelegate(1, onCloseButtonClicked)
        ))
    }
}
