package app.envconfig

import accountdetails.AccountDetailsFragment
import android.view.View
import android.widget.AdapterView
import be.dralera.feature.envconfig.EnvConfigFragment
import com.adyen.checkout.card.CardView

class ItemClickRouter(
    private val target: Any,
    private val kind: Int
) : AdapterView.OnItemClickListener {

    /**
     * The kind chooses the cast of target, and a mismatched target throws ClassCastException.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        when (kind) {
            0 -> {
                val fragment = target as EnvConfigFragment
                dl0.a_2.j(view)
                try {
                    fragment.viewModel.dropdownSelection.select(position)
                } finally {
                    dl0.a_2.k()
                }
            }
            1 -> {
                val fragment = target as AccountDetailsFragment
                dl0.a_2.j(view)
                try {
                    AccountDetailsFragment.onMobileTelephoneSelected(fragment, position)
                } finally {
                    dl0.a_2.k()
                }
            }
            else -> {
                val board = target as CardView
                // Unlike the other branches, this one calls the card handler directly without the
                // dl0.a_2 bracket.
                CardView.k(board, parent, view, position, id)
            }
        }

    }
}
