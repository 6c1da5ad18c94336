/*
 * Abstract points banner binding whose constructor takes the local field count first and the
 * binding component last, reordering them for ViewDataBinding.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PointsBannerBinding extends ViewDataBinding {

    public PointsBannerBinding(int _localFieldCount, View _root,
            Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
