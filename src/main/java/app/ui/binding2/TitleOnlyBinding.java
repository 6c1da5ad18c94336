/*
 * Holds a single title TextView and a public TitleOfOpts field. No setter is declared, and the
 * base class tracks no observable fields (count 0).
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.options.TitleOfOpts;

public abstract class TitleOnlyBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    public TitleOfOpts itemState;

    public TitleOnlyBinding(Object _bindingComponent, View _root,
            TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }
}
