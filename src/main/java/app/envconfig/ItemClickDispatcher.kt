package app.envconfig

import android.view.View
import android.widget.AdapterView
import app.createaccount.CreateAccountFragment
import app.ui.base.BaseFragment
import accountdetails.AccountDetailsFragment
import be.dralera.feature.envconfig.EnvConfigFragment
import personalinfo2.AccountFragment

class ItemClickDispatcher(private val target: BaseFragment, private val kind: Int) :
    AdapterView.OnItemClickListener {
    /**
     * The kind given at construction picks the fragment that target is cast to; a mismatched pair
     * throws ClassCastException.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        when (kind) {
            0 -> {
                val fragment = target as EnvConfigFragment
                // dl0.a_2.j and k bracket each handler, and the finally block makes k run even
                // when the handler throws.
                dl0.a_2.j(view)
                try {
                    fragment.viewModel.listSelection.select(position)
                } finally {
                    dl0.a_2.k()
                }
            }

            1 -> {
                val fragment = target as AccountFragment
                dl0.a_2.j(view)
                try {
                    AccountFragment.onCountrySelected(fragment, position)
                } finally {
                    dl0.a_2.k()
                }
            }

            2 -> {
                val fragment = target as AccountDetailsFragment
                dl0.a_2.j(view)
                try {
                    // The title selection is updated first so that the change notification for
                    // "titleCode" sees the new value.
                    fragment.viewModel.form.titleSelection().select(position)
                    fragment.viewModel.onFieldChanged("titleCode")
                } finally {
                    dl0.a_2.k()
                }
            }
            else -> {
                val fragment = target as CreateAccountFragment
                dl0.a_2.j(view)
                try {
                    fragment.binding.focusView.requestFocus()
                    fragment.viewModel
                    // this branch always ends in a NullPointerException
                    throw NullPointerException()
                } finally {
                    dl0.a_2.k()
                }
            }
        }

    }
}
