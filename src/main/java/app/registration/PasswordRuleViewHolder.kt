/*
 * Row holder that shows one PasswordRule by setting it as the binding's rule.
 */
package app.registration

import be.dralera.core.model.reference.PasswordRule
import app.databinding2.PasswordRulesBinding
import viewholder.BaseProductViewHolder

internal class PasswordRuleViewHolder(internal val binding: PasswordRulesBinding) : BaseProductViewHolder<PasswordRule>(binding.root) {
    override fun bind(model: PasswordRule) {
        binding.rule = model
    }
}
