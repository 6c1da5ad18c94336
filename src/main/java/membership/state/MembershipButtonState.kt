package membership.state

/**
 * Which membership button the choose-membership screen enables for the user's current level.
 * Nothing is enabled until the level is known; each level enables exactly one button.
 */
data class MembershipButtonState(
    val isGoldEnabled: Boolean = false,
    val isSilverEnabled: Boolean = false,
    val isBasicEnabled: Boolean = false
) {
    // The membership cards name the levels by their offer: the personal card is level P2 and the
    // premium card level P3 (the codes their screens track).
    val isPersonalEnabled: Boolean
        get() = isSilverEnabled

    val isPremiumEnabled: Boolean
        get() = isBasicEnabled

    // A details screen disables its choose button for the level the user already has.
    val personalDisabled: Boolean
        get() = isPersonalEnabled

    val premiumDisabled: Boolean
        get() = isPremiumEnabled
}
