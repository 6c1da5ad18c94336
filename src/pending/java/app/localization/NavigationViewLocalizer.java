/*
 * Inflation interceptor that, after the chain builds a view, localizes the menu of a
 * NavigationMenuHost whose XML declares a menu resource. The menu comes from the host's own
 * getMenu, and the resolved resource goes to LocalizationCore.localizeMenu. Failures are logged as
 * warnings, and the chain's result is returned whether or not localization succeeds.
 */
package app.localization;

import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;

import app.inflation.InflateResult;
import app.inflation.ViewInflater;
import app.inflater.InterceptorChain;
import app.navigation.NavigationMenuHost;
import a9.StaticHelpers;

public final class NavigationViewLocalizer implements ViewInflater {
    @Override
    public final InflateResult inflate(InterceptorChain chain) {
        InflateResult result;
        result = chain.proceed(chain.request);

        View view = result.view;
        if (view == null) {
            // Without a view there is nothing to localize, so the result passes straight through.
            return result;
        }
        if (view instanceof NavigationMenuHost) {
            AttributeSet attrs = result.attrs;
            if (attrs != null) {
                try {
                    for (int i = 0; i < attrs.getAttributeCount(); i++) {
                        String name = attrs.getAttributeName(i);
                        if (name.equals("menu")) {
                            int menuResId = attrs.getAttributeResourceValue(i, 0);
                            // An id of 0 means the attribute is not a resource reference, so it is
                            // skipped.
                            if (menuResId != 0) {
                                Menu menu = ((NavigationMenuHost) view).getMenu();
                                LocalizationCore instance = LocalizationCore.getInstance();
                                instance.localizeMenu(instance.resolver.resolve(menuResId, null), menu, true);
                            }
                        }
                    }
                } catch (Exception e) {
                    // The catch wraps the whole loop, so one failure also skips any later menu
                    // attributes.
                    LocalizationLog.warn(StaticHelpers.appendExceptionMessage(e, new StringBuilder("Error automatically translating navigation view menu: ")));
                }
            }
        }


        return result;
    }
}
