/*
 * Abstract data-binding holder for a layout made of a single RecyclerView. Subclasses receive an
 * OtherInfoAdapter model through its abstract setter.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.productdetails.otherinfo.OtherInfoAdapter;

public abstract class ListBinding2 extends ViewDataBinding {

    public abstract void setModel(OtherInfoAdapter model);
    public OtherInfoAdapter mModel;

    public final RecyclerView list;

    public ListBinding2(Object bindingComponent, View rootView, RecyclerView list) {
        super(bindingComponent, rootView, 0);
        this.list = list;
    }
}
