/*
 * Shows a mutable list of password rules in a RecyclerView. It inflates one PasswordRulesBinding
 * row per item and sets each row's rule from its list position.
 */
package app.registration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.PasswordRulesBinding
import be.dralera.core.model.reference.PasswordRule

class PasswordRulesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Changing or replacing this list does not notify the adapter, so callers must do that for the
     * rows to refresh.
     */
    var rules = mutableListOf<PasswordRule>()

    override fun getItemCount(): Int = rules.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PasswordRuleViewHolder)
            .binding
            .rule = rules[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PasswordRuleViewHolder(PasswordRulesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
