/*
 * Routes item clicks from two screens' adapter views, picked by kind: 0 selects an option on the
 * environment config view model, and 1 hands the position to the account details screen's mobile
 * telephone handler. Each branch wraps its work in the APM enter and exit hooks.
 */
package app.envconfig

import accountdetails.AccountDetailsFragment
import android.view.View
import android.widget.AdapterView
import be.dralera.feature.envconfig.EnvConfigFragment
import com.dynatrace.android.callback.Callback

class ItemClickRouter(
    private val target: Any,
    private val kind: Int = 0
) : AdapterView.OnItemClickListener {

    /**
     * kind is checked only when a click arrives, so a listener built with an unknown kind fails on
     * its first click, not at construction.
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
            // The card view's installments click that R8 had merged in is the payment library's own
            // code; nothing in the app builds this listener for it.
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }

    }
}
