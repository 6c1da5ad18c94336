/*
 * Base binding that keeps one FrameLayout reference, panel, and registers no observable fields
 * (the 0 passed to the parent).
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding2 extends ViewDataBinding {

    public final FrameLayout panel;

    public FrameLayoutBinding2(Object dataBindingComponent, View homeTabLayout, FrameLayout panel) {
        super(dataBindingComponent, homeTabLayout, 0);
        this.panel = panel;
    }


}
