package app.loyalty9

/** The kinds of loyalty card a customer can request from the choose-card screen. */
enum class LoyaltyCardTypeRetalix {
    DIGITAL_CARD,
    PHYSICAL_CARD,
}
