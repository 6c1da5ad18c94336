/*
 * Holds the title and subtitle text views of a layout that has no view model or observed values,
 * so the base class is told there are 0 of them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

    public final TextView title;

    public final TextView subtitle;

    public TitleSubtitleBinding(Object _bindingComponent, View _root, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.subtitle = subtitle;
    }
}
