package app.lists.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.lists.models.UserListItem;

import listsholders.ListOfListsViewHolder;

/** The base layout binding for a user list item. */
public abstract class ListItemBinding extends ViewDataBinding {

    /** The rootLayout child. */
    @NonNull
    public final ConstraintLayout rootLayout;

    /** The titleView child. */
    @NonNull
    public final TextView titleView;

    /** The messageView child. */
    @NonNull
    public final TextView messageView;

    /** The detailView child. */
    @NonNull
    public final TextView detailView;

    /** The mapped item. */
    @Nullable
    public UserListItem item;

    /** The row's holder, bound as variable 60; a tap goes to its click handler. */
    @Nullable
    public ListOfListsViewHolder viewModel;

    /**
     * Parameter order differs from field order. Three TextViews come before rootLayout, so
     * swapping title, message and detail still compiles but binds the wrong views.
     */
    public ListItemBinding(View root, TextView titleView, TextView messageView, TextView detailView, ConstraintLayout rootLayout, Object bindingComponent) {
        // Passes 0 observed fields. The item and viewModel are plain fields.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.messageView = messageView;
        this.detailView = detailView;
    }

}
