/*
 * Injectable holder pairing the promotion use case with a CartSource.
 */
package syravik

import app.cart4.CartSource
import javax.inject.Inject

class QuavoLixPromotionHolder @Inject constructor(
    val getQuavoLixPromotionUseCase: GetQuavoLixPromotionUseCase,
    val userCartHelper: CartSource
)
