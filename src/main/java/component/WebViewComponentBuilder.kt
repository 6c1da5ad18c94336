package component

import androidx.lifecycle.ViewModelProvider
import app.di.components.ConfigProvider
import app.di13.AppComponentProvider
import javax.inject.Provider

/**
 * The web view graph over the application component: WebViewViewModel is looked up in the
 * application's view model factory, which this graph hands out.
 */
class WebViewComponentBuilder(
    private val baseComponentProvider: AppComponentProvider,
    val configProvider: ConfigProvider
) : WebViewComponent {
    override val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { baseComponentProvider.getViewModelFactory() }
}
