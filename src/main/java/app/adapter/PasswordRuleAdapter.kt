/*
 * Shows password rules in a RecyclerView. updateItems swaps in the whole list and redraws,
 * onCreateViewHolder inflates one RuleLayoutBinding per row, and onBindViewHolder sets the rule at
 * that position on the row's binding.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import be.dralera.core.model.reference.PasswordRule

import app.binding2.RuleLayoutBinding

class PasswordRuleAdapter : RecyclerView.Adapter<PasswordRuleViewHolder>() {
    /**
     * Starts empty, so getItemCount returns zero until updateItems is called.
     */
    internal var rules: List<PasswordRule> = ArrayList()

    /**
     * Replaces the shown rules and redraws every row.
     */
    fun updateItems(items: List<PasswordRule>) {
        rules = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rules.size

    override fun onBindViewHolder(holder: PasswordRuleViewHolder, position: Int) {
        val rule = rules[position]
        holder.binding.rule = rule
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PasswordRuleViewHolder {
        val binding = RuleLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PasswordRuleViewHolder(binding)
    }
}
