/*
 * Base binding that keeps a LinearLayout and a separate background View, and registers no
 * observable fields (the 0 passed to the parent).
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {

    public final LinearLayout linearLayout;

    public final View linearLayoutBackground;

    public LinearLayoutBinding(Object dataBindingComponent, View homeTabLayout, LinearLayout linearLayout, View linearLayoutBackground) {
        super(dataBindingComponent, homeTabLayout, 0);
        this.linearLayout = linearLayout;
        this.linearLayoutBackground = linearLayoutBackground;
    }

}
