// Stand-in for Adyen's Cash App Pay component, which no registry serves at the Adyen version used here: the drop-in dialog of the payment method, which never opens.
package com.adyen.checkout.dropin.ui.component

import androidx.fragment.app.DialogFragment

class CashAppPayComponentDialogFragment : DialogFragment()
