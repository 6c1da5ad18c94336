/*
 * Abstract binding base for a FrameLayout with a TextView, bound to a CalnoRoViewModel through an
 * abstract setter.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.calnoro.CalnoRoViewModel;

public abstract class FrameTextBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final TextView textView;

    public CalnoRoViewModel model;

    public abstract void setModel(CalnoRoViewModel calnoRoViewModel);

    public FrameTextBinding(View view, FrameLayout frameLayout, TextView textView, Object obj) {
        // Reserves one observed-field slot for a subclass to use.
        super(obj, view, 1);
        this.frameLayout = frameLayout;
        this.textView = textView;
    }
}
