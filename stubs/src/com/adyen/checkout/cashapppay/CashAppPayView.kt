// Stand-in for Adyen's Cash App Pay component, which no registry serves at the Adyen version used here: the view of the payment form, empty since Cash App Pay is not offered in this market.
package com.adyen.checkout.cashapppay

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class CashAppPayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
