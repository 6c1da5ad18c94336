package app.registration2

import app.registration.PasswordRulesAdapter

/* Hands a new list of items to the adapter. */

class ItemsUpdateReference(
    private val adapter: PasswordRulesAdapter
) : Function1<List<be.dralera.core.model.reference.PasswordRule>, Unit> {

    /**
     * Hands the rule list to the adapter unchanged.
     */
    override fun invoke(rules: List<be.dralera.core.model.reference.PasswordRule>) {
        // The adapter does not refresh itself when its list is replaced.
        adapter.rules = rules.toMutableList()
        adapter.notifyDataSetChanged()
    }
}
