package app.melnolio

import androidx.appcompat.app.AppCompatActivity
import com.adyen.checkout.adyen3ds2.Adyen3DS2Component
import javax.inject.Inject

/**
 * A middle man to store and keep Adyen's {@code Adyen3DS2Component} calling reference.
 *
 * @property activity {@link AppCompatActivity} that container should hold
 */
class Adyen3dsComponentHolder @Inject constructor(internal val activity: AppCompatActivity) {

    /**
     * Must be assigned before it is first read. An earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: Adyen3DS2Component
}
