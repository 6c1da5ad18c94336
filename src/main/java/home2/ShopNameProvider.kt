/*
 * Returns the fixed name "Shop" and ignores its parameter.
 */
package home2

import javax.inject.Inject
import app.checkout2.UseCase

class ShopNameProvider @Inject constructor(): UseCase<String, Void?> {
    override fun execute(p1: Void?) =
        "Shop"
}
