/*
 * Abstract data binding base for a profile menu made of a frame container, a toolbar and a list. A
 * list of item decorations is its variable: subclasses store it through setDecorations, and
 * getDecorations returns it.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the fragment_profile_menu binding; the mapper builds FragmentProfileMenuBinding.
 */
public abstract class ProfileMenuFragmentBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    /**
     * The decoration list as stored by a subclass, or null until setDecorations runs; the getter
     * hands back this same reference.
     */
    protected List<RecyclerView.ItemDecoration> mDecorations;

    protected ProfileMenuFragmentBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            FrameLayout container,
            RecyclerView recyclerView,
            Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so how the decorations reach the RecyclerView is left to the subclass.
     */
    public abstract void setDecorations(List<RecyclerView.ItemDecoration> decorations);

    public List<RecyclerView.ItemDecoration> getDecorations() {
        return mDecorations;
    }
}
