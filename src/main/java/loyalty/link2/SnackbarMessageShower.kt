/*
 * Bound reference to LoyaltyLinkFragment.showSnackbar that takes a string resource id. It writes
 * the resolved text into the fragment's snackbar and shows it.
 */
package loyalty.link2

import android.view.ViewGroup
import app.localization.SydalioViews
import com.google.android.material.snackbar.SnackbarContentLayout
import kotlin.jvm.internal.FunctionReferenceImpl

class SnackbarMessageShower(fragment: Any?) :
    FunctionReferenceImpl(
        1,
        fragment,
        LoyaltyLinkFragment::class.java,
        "showSnackbar",
        "showSnackbar(I)V",
        0
    ),
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Any Number is accepted and converted to an int resource id. A non-numeric argument
        // throws ClassCastException.
        val stringId = (p1 as Number).toInt()
        val receiver = this.receiver as LoyaltyLinkFragment
        val sb = receiver.snackbar.value

        // The text is resolved through SydalioViews using the fragment's resources.
        val text: CharSequence? = SydalioViews.getString(
            stringId,
            receiver.resources
        )

        // The snackbar's first child holds the message view.
        (
            (sb.view as ViewGroup).getChildAt(0)
                as SnackbarContentLayout
            )
            .messageView
            .text = text

        sb.show()
        // Returns Unit to satisfy the Function1 return type.
        return Unit
    }
}
