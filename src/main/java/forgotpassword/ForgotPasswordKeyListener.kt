package forgotpassword

import android.view.KeyEvent
import android.view.View

class ForgotPasswordKeyListener(private val fragment: ForgotPasswordFragment): View.OnKeyListener {
    
    /**
     * Called for every key event, both down and up; the e-mail is checked once per key, on its
     * release. Returning false leaves the key to default handling.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_UP) {
            fragment.viewModel.submitEmail(EmptyAction)
        }
        return false
    }
}
