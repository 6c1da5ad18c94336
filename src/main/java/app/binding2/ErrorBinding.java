/*
 * Abstract binding for an error layout that holds an included error-screen binding and exposes a
 * holder and an item as variables; it observes one local field.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import adapter.ErrorItemViewHolder;
import be.dralera.core.model.dto.errorscreen.ErrorItem;

public abstract class ErrorBinding extends ViewDataBinding  {
    public final ErrorScreenBinding errorTitleView;

    public ErrorItemViewHolder errorModel;
    public ErrorItem errorItem;
    public ErrorBinding(Object _bindingComponent, View _root, ErrorScreenBinding errorTitleView) {
        super(_bindingComponent, _root, 1);
        this.errorTitleView = errorTitleView;
    }
}
