package forgotpassword

import android.view.KeyEvent
import android.view.View

class ForgotPasswordKeyListener(private val fragment: ForgotPasswordFragment): View.OnKeyListener {
    
    /**
     * Called for every key event, both down and up. Returning false leaves the key to default
     * handling.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        fragment.viewModel.submitEmail(EmptyAction)
        return false
    }
}
