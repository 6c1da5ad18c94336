package membership.state

/**
 * Which membership button the choose-membership screen enables for the user's current level.
 * Nothing is enabled until the level is known; each level enables exactly one button.
 */
data class MembershipButtonState(
    val isGoldEnabled: Boolean = false,
    val isSilverEnabled: Boolean = false,
    val isBasicEnabled: Boolean = false
)
