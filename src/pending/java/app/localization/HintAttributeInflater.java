/*
 * An inflation interceptor that lets the chain inflate the view first, then reapplies text and
 * hint from resource references. It handles TextViews and views with a superclass named
 * TextInputLayout, walking their attributes and passing resource ids to SydalioViews. A style
 * attribute is opened to pull out its text and hint. A TextInputLayout gets only its hint set this
 * way.
 */
package app.localization;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.inflation.InflateResult;
import app.inflation.ViewInflater;
import app.inflater.InterceptorChain;

public final class HintAttributeInflater implements ViewInflater {

    @Override
    public InflateResult inflate(InterceptorChain chain) {
        InflateResult inflateResult = chain.proceed(chain.request);
        View view = inflateResult.view;
        // The superclass check runs only for non-null views that are not TextViews.
        boolean isTextInputLayout = !(view instanceof TextView) && view != null && AccountDetailsInteractor.hasSuperclassNamed(view.getClass(), "TextInputLayout");
        // Only text views and TextInputLayouts are handled
        if (!(view instanceof TextView) && !isTextInputLayout) return inflateResult;
        AttributeSet attributes = inflateResult.attrs;
        if (attributes == null) return inflateResult;
        for (int index = 0; index < attributes.getAttributeCount(); index++) {
            String value = attributes.getAttributeValue(index);
            if (value == null) continue;
            // Only "@" values are resource references; literal text is left as the inflater set
            // it.
            if (value.startsWith("@")) {
                String name = attributes.getAttributeName(index);
                switch (name) {
                    case "android:hint":
                    case "hint":
                        SydalioViews.setHint(attributes.getAttributeResourceValue(index, 0), inflateResult.view);
                        break;
                    case "android:text":
                    case "text":
                        // This continue moves on to the next attribute, so a TextInputLayout keeps
                        // its text untouched.
                        if (isTextInputLayout)
                            continue;
                        SydalioViews.setText(attributes.getAttributeResourceValue(index, 0), inflateResult.view);
                        break;
                    case "style":
                        if (isTextInputLayout)
                            continue;
                        // The array order fixes the indexes: 0 is text and 1 is hint in the typed
                        // array below.
                        int[] textStyle = new int[]{android.R.attr.text, android.R.attr.hint};
                        int styleId = attributes.getAttributeResourceValue(index, 0);

                        TypedArray typedArray = inflateResult.context.obtainStyledAttributes(styleId, textStyle);
                        int textId = typedArray.getResourceId(0, -1);
                        int hintId = typedArray.getResourceId(1, -1);

                        // -1 is returned when the style lacks the attribute, so only positive ids
                        // are applied.
                        if (textId > 0) {
                            SydalioViews.setText(textId, inflateResult.view);
                        }
                        if (hintId > 0) {
                            SydalioViews.setHint(hintId, inflateResult.view);
                        }
                        // The typed array must be recycled once both ids are read.
                        typedArray.recycle();
                        break;
                }
            }
        }
        return inflateResult;
    }
}
