package app.envconfig

import accountdetails.AccountDetailsFragment
import android.view.View
import android.widget.AdapterView
import be.dralera.feature.envconfig.EnvConfigFragment
import com.adyen.checkout.card.CardView
import com.dynatrace.android.callback.Callback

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
                Callback.onItemClickEnter(view)
                try {
                    fragment.viewModel.selectableOptions.select(position)
                } finally {
                    Callback.onItemClickExit()
                }
            }
            1 -> {
                val fragment = target as AccountDetailsFragment
                Callback.onItemClickEnter(view)
                try {
                    AccountDetailsFragment.onMobileTelephoneSelected(fragment, position)
                } finally {
                    Callback.onItemClickExit()
                }
            }
            else -> {
                val board = target as CardView
                // Unlike the other branches, this one calls the card handler directly without the
                // APM agent bracket.
                CardView.k(board, parent, view, position, id)
            }
        }

    }
}
