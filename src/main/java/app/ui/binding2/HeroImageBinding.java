/*
 * Base binding for a hero image item. It holds an image view, a recycler view and the root layout,
 * plus three variables that subclasses can use.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data2.DefaultsProvider;
import be.dralera.core.model.dto.home.IbizaHeroImage;
import homebanners.IbizaHeroImageViewHolder;

/**
 * Base class for the Hero Image.
 */
public abstract class HeroImageBinding extends ViewDataBinding {

    public HeroImageBinding(
                            final Object bindingComponent,
                            final View root,
                            final ImageView imageView,
                            final RecyclerView recyclerView,
                            final ConstraintLayout rootLayout) {
        // Declares no observable local fields to ViewDataBinding.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    /**
     * These three are public and mutable with no setters here, so they start null.
     */
    public IbizaHeroImage heroImage;
    public IbizaHeroImageViewHolder heroLink;
    public DefaultsProvider heroAction;
}
