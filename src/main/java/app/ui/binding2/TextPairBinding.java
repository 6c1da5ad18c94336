/*
 * Abstract binding exposing two TextViews from its layout, with no variables and no observed
 * fields; the constructor just stores both views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    public final TextView firstText;

    public final TextView secondText;

    public TextPairBinding(Object _bindingComponent, View _root, TextView firstText,
        TextView secondText) {
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
