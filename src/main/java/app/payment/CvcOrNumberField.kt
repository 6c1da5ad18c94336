/*
 * Payment field keyed "number" when prefixType is 1; any other value, such as 0, gives "cvc".
 */
package app.payment

class CvcOrNumberField(prefixType: Int) : PaymentField(
    key = if (prefixType != 1) {
        "cvc"
    } else {
        "number"
    }
)
