/*
 * Predicate that passes a harvest record whose rule name appears exactly in the list.
 */
package data.harvesting

import harvest2.DataHarvestInfo

class RuleNameMatcher(val ruleNames: List<String>) : Function1<DataHarvestInfo, Boolean> {

    override fun invoke(p: DataHarvestInfo): Boolean {
        return p.ruleName in ruleNames
    }

}
