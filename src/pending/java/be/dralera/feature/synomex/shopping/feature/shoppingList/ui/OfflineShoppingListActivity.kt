/*
 * Shows the offline shopping list by inflating its layout and pushing a HomeScreen, wrapped in
 * CachingSource, through a navigator from NavigatorFactory that targets the container view. The
 * push runs on every onCreate, including recreation after a configuration change. Each view
 * creation runs the localization setup first.
 */
package be.dralera.feature.synomex.shopping.feature.shoppingList.ui

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import base.BaseActivity
import be.dralera.feature.synomex.shopping.R
import app.source.decorators.CachingSource
import home.HomeScreen
import localization.LocalizationHelper
import app.navigation16.FragmentCommandNavigator
import shoppinglist.NavigatorFactory

class OfflineShoppingListActivity : BaseActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalizationHelper.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_offline_shopping_list).lifecycleOwner = this
        commandHandler.applyCommands(CachingSource(HomeScreen(true, "Home")))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        LocalizationHelper.init(context)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * The navigator is built lazily, so supportFragmentManager is read only once the activity
     * exists.
     */
    override val commandHandler: FragmentCommandNavigator by lazy {
        NavigatorFactory(this, R.id.container, supportFragmentManager)
    }
}
