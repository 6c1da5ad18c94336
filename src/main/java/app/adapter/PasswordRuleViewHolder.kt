/*
 * Holds one inflated rule row and binds a password rule by setting it as the binding's rule
 * variable.
 */
package app.adapter

import be.dralera.core.model.reference.PasswordRule

import app.binding2.RuleLayoutBinding
import viewholder.BaseProductViewHolder

class PasswordRuleViewHolder(val binding: RuleLayoutBinding) : BaseProductViewHolder<PasswordRule>(binding.root) {
    override fun bind(model: PasswordRule) {
        binding.rule = model
    }
}
