package injection

import loyaltycard.sent.CardSentFragment

/**
 * The personal info flow's graph as its screens see it, handed out by the hosting activity.
 */
interface PersonalInfoComponent {
    fun inject(fragment: CardSentFragment)
}
