/*
 * Interceptor in a view-inflation chain that sets localized titles and subtitles on toolbars
 * declared in XML. It lets the rest of the chain inflate the view first, then scans the inflated
 * attributes of framework and AndroidX Toolbar views. Only values that reference a resource are
 * handled. Title names go to ViewLocalizer.setActionBarTitle and subtitle names go to
 * setActionBarSubtitle. A "style" attribute is resolved for both title and subtitle. The inflate
 * result is returned unchanged in every case.
 */
package app.localization;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toolbar;

import app.inflater.InterceptorChain;
import app.inflation.InflateResult;
import app.inflation.ViewInflater;

public final class ToolbarAttributeFactory implements ViewInflater {

    @Override public InflateResult inflate(InterceptorChain chain) {
        // Proceeding first is required because the view and its attributes exist only after
        // inflation.
        InflateResult result = chain.proceed(chain.request);
        View v = result.view;

        if (v == null)
            return result;

        // Localize toolbar title and subtitle attributes that reference resources
        if (v instanceof Toolbar || v instanceof androidx.appcompat.widget.Toolbar) {
            AttributeSet attrs = result.attrs;
                if (attrs != null) {
                    for (int i = 0; i < attrs.getAttributeCount(); i++) {
                        String attributeValue = attrs.getAttributeValue(i);
                        String attributeName = attrs.getAttributeName(i);
                        // Resource references start with "@", as in "@string/app_name". Literal
                        // text has no resource id and is left as inflated.
                        if (attributeValue != null && attributeValue.startsWith("@")) {
                            switch (attributeName) {
                                case "android:title":
                                case "app:title":
                                case "title":
                                    // The fallback of 0 is returned when the attribute is not a
                                    // resource reference. That id is passed through as-is.
                                    int titleRes = attrs.getAttributeResourceValue(i, 0);
                                    ViewLocalizer.setActionBarTitle(titleRes, v);
                                    break;
                                case "style":
                                    // The order of this array fixes the TypedArray indices: 0
                                    // reads title and 1 reads subtitle.
                                    final int[] arr =
                                            new int[]{android.R.attr.title, android.R.attr.subtitle};
                                    int resourceId = attrs.getAttributeResourceValue(i, 0);
                                    TypedArray a = result.context.obtainStyledAttributes(resourceId, arr);
                                    try {
                                        // A missing entry yields the -1 fallback. The > 0 check
                                        // skips both that and a 0 id, so only real resource ids
                                        // are applied.
                                        int appCompatTitle = a.getResourceId(0, -1);
                                        if (appCompatTitle > 0) {
                                            ViewLocalizer.setActionBarTitle(appCompatTitle, v);
                                        }

                                        int appCompatSubTitle = a.getResourceId(1, -1);
                                        if (appCompatSubTitle > 0) {
                                            ViewLocalizer.setActionBarSubtitle(appCompatSubTitle,v);
                                        }
                                    } catch (Exception e) {
                                        // ignore the exception
                                    } finally {
                                        // Recycling in finally returns the TypedArray even when a
                                        // lookup throws.
                                        a.recycle();
                                    }
                                    break;
                                case "subtitle":
                                case "app:subtitle":
                                case "android:subtitle":
                                    int expandedMenuResource = attrs.getAttributeResourceValue(i, 0);
                                    ViewLocalizer.setActionBarSubtitle(expandedMenuResource, v);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
        }
        return result;
    }
}
