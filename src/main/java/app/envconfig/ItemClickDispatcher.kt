/*
 * Routes item clicks from adapter views on four screens to the matching view-model call, with the
 * screen chosen by the kind passed at construction. Each branch casts target to the fragment type
 * it expects, reports entry to the APM hooks, performs the selection and then reports exit. Kind 0
 * selects an environment, 1 a country, 2 a title, and any other value a communication language.
 */
package app.envconfig

import android.view.View
import android.widget.AdapterView
import app.registration2.CreateAccountFragment
import app.ui.base.BaseFragment
import accountdetails.AccountDetailsFragment
import be.dralera.feature.envconfig.EnvConfigFragment
import personalinfo2.AccountFragment
import com.dynatrace.android.callback.Callback

/**
 * kind defaults to 0, so a listener built without it treats target as an environment config
 * fragment.
 */
class ItemClickDispatcher(private val target: BaseFragment, private val kind: Int = 0) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        when (kind) {
            0 -> {
                // The cast runs before the enter hook, so a target that does not match kind throws
                // ClassCastException with no hook calls made.
                val fragment = target as EnvConfigFragment
                // The APM hooks bracket each handler, and the finally block makes the exit hook run even
                // when the handler throws.
                Callback.onItemClickEnter(view)
                try {
                    fragment.viewModel.selectableEnvironments.select(position)
                } finally {
                    Callback.onItemClickExit()
                }
            }

            1 -> {
                val fragment = target as AccountFragment
                Callback.onItemClickEnter(view)
                try {
                    AccountFragment.onCountrySelected(fragment, position)
                } finally {
                    Callback.onItemClickExit()
                }
            }

            2 -> {
                val fragment = target as AccountDetailsFragment
                Callback.onItemClickEnter(view)
                try {
                    fragment.viewModel.form.title.selectIndex(position)
                    fragment.viewModel.validateField("titleCode")
                } finally {
                    Callback.onItemClickExit()
                }
            }
            else -> {
                val fragment = target as CreateAccountFragment
                Callback.onItemClickEnter(view)
                try {
                    fragment.binding.content.contentLayout.requestFocus()
                    fragment.viewModel.holder.language.select(position)
                    fragment.viewModel.validatePassword("communication_language")
                } finally {
                    Callback.onItemClickExit()
                }
            }
        }

    }
}
