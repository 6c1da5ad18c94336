package approuter

import pelmeto.WebNavigator
import javax.inject.Inject

/**
 * Injectable holder for the app's router, for screens that navigate through it directly.
 */
class AppRouterImpl @Inject constructor(
    val router: WebNavigator
)
