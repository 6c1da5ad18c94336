package app.search.listeners

import accountdetails.AccountDetailsFragment
import android.view.View
import android.widget.AdapterView
import app.registration2.CreateAccountFragment
import be.dralera.core.view.Dropdown
import personalinfo2.AccountFragment
import tracing.ApmHooks

/**
 * Kind picks the target type: 0 Dropdown, 1 AccountFragment, 2 CreateAccountFragment, 3
 * AccountDetailsFragment; any other kind belongs to an options screen the tree does not have, and
 * its clicks always fail.
 */
class ItemClickListener(val target: Any, val kind: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (this.kind) {
            0 -> {
                val dropdown = this.target as Dropdown

                // The exit runs in finally, so each ApmHooks enter stays paired even when the
                // handler throws.
                ApmHooks.onItemClickEnter(view)
                try {
                    // Without an itemClickListener on the dropdown, the click is only traced.
                    dropdown.itemClickListener?.onItemClick(parent, view, position, id)
                } finally {
                    ApmHooks.onItemClickExit()
                }
            }
            1 -> {
                val fragment = this.target as AccountFragment

                ApmHooks.onItemClickEnter(view)
                try {
                    // The field is revalidated right after selection, so its error state follows
                    // the new value.
                    fragment.viewModel.holder.title.select(position)
                    fragment.viewModel.validateField("titleCode")
                } finally {
                    ApmHooks.onItemClickExit()
                }
            }
            2 -> {
                val fragment = this.target as CreateAccountFragment

                ApmHooks.onItemClickEnter(view)
                try {
                    fragment.viewModel.holder.language.select(position)
                    fragment.viewModel.validatePassword("communication_language")
                } finally {
                    ApmHooks.onItemClickExit()
                }
            }
            3 -> {
                val fragment = this.target as AccountDetailsFragment

                ApmHooks.onItemClickEnter(view)
                try {
                    fragment.onHomeNumberSelected(position)
                } finally {
                    ApmHooks.onItemClickExit()
                }
            }
            else -> {
                ApmHooks.onItemClickEnter(view)
                try {
                    // Selecting an item here always fails.
                    throw NullPointerException()
                } finally {
                    ApmHooks.onItemClickExit()
                }
            }
        }
    }
}
