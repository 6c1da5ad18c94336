package personalinfocomponent

import choosecard.ChooseCardFragment

/**
 * The personal info flow's graph as the card choice screen sees it, handed out by the hosting
 * activity.
 */
interface PersonalInfoComponent {
    fun inject(fragment: ChooseCardFragment)
}
