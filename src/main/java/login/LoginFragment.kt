package login

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import app.ui.binding2.LoginFormBinding
import be.dralera.my.R

/**
 * The login form that LoginActivity shows through AuthFragmentRoute. It binds the activity's
 * LoginViewModel, so the typed fields and their errors live as long as the activity.
 */
class LoginFragment : BaseFragment() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = DataBindingUtil.inflate<LoginFormBinding>(inflater, R.layout.fragment_login, container, false)
        val model = ViewModelProvider(requireActivity(), viewModelFactory)[LoginViewModel::class.java]
        binding.setModel(model)
        // The sign-in button is the one the binding gives its clickListener variable.
        binding.setClickListener { model.login() }
        return binding
    }
}
