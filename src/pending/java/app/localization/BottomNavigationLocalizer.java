/*
 * Inflation interceptor that lets the chain build the view first and then localizes the menu of a
 * bottom navigation view. A view qualifies when it is a FrameLayout and
 * ClassHelper.hasSuperclassNamed accepts its class together with the name BottomNavigationView.
 * The menu resource is taken from the view's menu XML attribute. The chain's result is returned
 * unchanged whether or not localization runs.
 */
package app.localization;

import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

import app.inflation.InflateResult;
import app.inflation.ViewInflater;
import app.inflater.InterceptorChain;

public final class BottomNavigationLocalizer implements ViewInflater {
    @Override
    public InflateResult inflate(InterceptorChain chain) {
        // Proceeding first means the view and its attributes exist before any localizing.
        InflateResult result = chain.proceed(chain.request);
        View view = result.view;

        if (view != null) {
            if (view instanceof FrameLayout){
                if(ClassHelper.hasSuperclassNamed(view.getClass(), "BottomNavigationView")){

                AttributeSet attrs = result.attrs;
                    if (attrs != null) {
                        for (int i = 0; i < attrs.getAttributeCount(); i++) {
                            attrs.getAttributeValue(i);

                            String name = attrs.getAttributeName(i);
                            // Only an attribute named menu can get past the exact equals check
                            // below; the hash switch only filters first.
                            switch (name.hashCode()) {
                            case 3347807:
                                if (name.equals("menu")) {

                                    try {

                                        // getMenu is looked up by reflection as a public method. A
                                        // class without it throws, and the catch below only prints
                                        // the stack trace.
                                        Method method = view.getClass().getMethod("getMenu");
                                        Menu menu = (Menu) method.invoke(view);


                                        // This is 0 when the attribute is not a resource
                                        // reference, and it is passed to the resolver as is.
                                        int menuResId = attrs.getAttributeResourceValue(i, 0);

                                        LocalizationCore instance = LocalizationCore.getInstance();

                                        LocalizationLog.info("localize BottomNavigationMenu!");

                                        instance.localizeMenu(instance.resolver.resolve(menuResId, null), menu, false);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                break;
                            }
                        }



                    }
                }
            }
        }
        return result;
    }
}
