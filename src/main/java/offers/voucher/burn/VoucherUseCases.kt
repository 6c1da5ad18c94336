/*
 * Groups the cart source and the voucher-related use cases into one injectable object, so callers
 * such as ActivateBurnVoucherForCart take a single dependency.
 */
package offers.voucher.burn

import app.cart4.CartSource
import app.checkout2.SupportPhoneNumberUseCase
import javax.inject.Inject

class VoucherUseCases @Inject constructor(
    val userCartHelper: CartSource,
    val getVoucherDetailsListUseCase : GetVoucherDetailsListUseCase,
    val activateBurnVoucherUseCase : ActivateBurnVoucherUseCase,
    val getSupportPhoneNumberUseCase : SupportPhoneNumberUseCase,
    val markVoucherActivatedUseCase : MarkVoucherActivatedUseCase
)
