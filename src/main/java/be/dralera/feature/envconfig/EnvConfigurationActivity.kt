/*
 * Shows the activity_env_config layout through data binding without keeping the binding, and
 * colors the action bar. As in CalmeVoActivity, the base context is passed through
 * SydalioViews.wrapContext, and SydalioViews.init runs on every view inflation.
 */
package be.dralera.feature.envconfig

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseActivity
import be.dralera.my.R
import app.localization.SydalioViews

class EnvConfigurationActivity : BaseActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(SydalioViews.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_env_config)
        // Does nothing when no action bar is present.
        supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.colorActionBar)))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }

}
