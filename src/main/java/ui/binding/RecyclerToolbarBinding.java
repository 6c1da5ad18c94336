/*
 * Abstract base holding the RecyclerView and Toolbar of a list screen. It declares no variables
 * and reserves no observable field slots for subclasses.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

    public final RecyclerView recycler;
    public final Toolbar toolbar;

    public RecyclerToolbarBinding(Object _bindingComponent, View _root
        , RecyclerView recycler
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, 0);
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

}
