package loyaltyparams

/**
 * Where the loyalty screen opens: screen names the entry ("LOYALTY"), routerTag the tab whose
 * stack it is pushed on ("Home").
 */
data class LoyaltyLaunchParams(val screen: String, val routerTag: String)
