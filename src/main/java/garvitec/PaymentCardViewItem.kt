package garvitec

/**
 * One accepted payment card type as the card list shows it; cardType is the type name the
 * backend gives, e.g. "VISA".
 */
data class PaymentCardViewItem(val cardType: String)
