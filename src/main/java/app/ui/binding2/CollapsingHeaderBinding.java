/*
 * Gives typed, public access to the views of a screen with a collapsing app-bar header above a
 * refreshable list, along with the bindings of three included sub-layouts. A concrete subclass
 * supplies every view to the constructor and implements setItem to bind the view model; callers
 * read the fields directly or use the two accessors. The back-button accessor reaches into the
 * healthCard binding, so that button belongs to the included layout rather than to this one.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding2.ErrorScreenBinding;
import app.binding2.FlagBinding;
import app.recipes.NutriScoreProfileViewModel;

import be.dralera.feature.ibiza.health.ui.view.BubbleProgressBar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Collapsing header layout container
 */
public abstract class CollapsingHeaderBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final RecyclerView recyclerView;
    public final ImageView logoImage;
    public final ImageView backgroundImage;
    public final CoordinatorLayout coordinator;
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Included error-screen binding; the constructor receives it under the name errorView.
     */
    public final ErrorScreenBinding bannerView;
    public final ConstraintLayout contentLayout;
    public final FrameLayout loadingContainer;
    public final ImageView shareIcon;
    public final ImageView favoriteIcon;
    public final ImageView backIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final BubbleProgressBar progressBar;
    public final AppCompatTextView statusText;
    public final ImageView infoIcon;
    public final AppCompatTextView priceText;
    public final TextView dateText;
    public final TextView nameText;
    public final TextView codeText;
    public final AppCompatTextView footerText;
    public final FlagBinding bannerCard;
    public final SwipeRefreshLayout swipeRefresh;
    public final ProgressDetailsBinding healthCard;
    /**
     * Not assigned anywhere in this class, so it stays null unless a subclass or caller sets it.
     */
    public NutriScoreProfileViewModel item;

    /**
     * Parameters follow a different order than the field declarations, so callers must follow this
     * list; for example the image right after appBar is stored as backgroundImage, and logoImage
     * comes after it.
     */
    public CollapsingHeaderBinding(Object component, View root,
                                   final AppBarLayout appBar,
                                   final ImageView backgroundImage,
                                   final ImageView logoImage,
                                   final CollapsingToolbarLayout collapsingToolbar,
                                   final RecyclerView recyclerView,
                                   final CoordinatorLayout coordinator,
                                   final ErrorScreenBinding errorView,
                                   final ConstraintLayout contentLayout,
                                   final FrameLayout loadingContainer,
                                   final ImageView shareIcon,
                                   final ImageView favoriteIcon,
                                   final ImageView backIcon,
                                   final AppCompatTextView titleText,
                                   final AppCompatTextView subtitleText,
                                   final BubbleProgressBar progressBar,
                                   final AppCompatTextView statusText,
                                   final ImageView infoIcon,
                                   final AppCompatTextView priceText,
                                   final TextView dateText,
                                   final TextView nameText,
                                   final TextView codeText,
                                   final AppCompatTextView footerText,
                                   final FlagBinding bannerCard,
                                   final SwipeRefreshLayout swipeRefresh,
                                   final ProgressDetailsBinding healthCard) {
        // The 9 tells the base ViewDataBinding how many observable local-field slots to reserve
        // for change tracking.
        super(component, root, 9);
        this.appBar = appBar;
        this.backgroundImage = backgroundImage;
        this.logoImage = logoImage;
        this.collapsingToolbar = collapsingToolbar;
        this.recyclerView = recyclerView;
        this.coordinator = coordinator;
        this.bannerView = errorView;
        this.contentLayout = contentLayout;
        this.loadingContainer = loadingContainer;
        this.shareIcon = shareIcon;
        this.favoriteIcon = favoriteIcon;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.infoIcon = infoIcon;
        this.priceText = priceText;
        this.dateText = dateText;
        this.nameText = nameText;
        this.codeText = codeText;
        this.footerText = footerText;
        this.bannerCard = bannerCard;
        this.swipeRefresh = swipeRefresh;
        this.healthCard = healthCard;
    }

    /**
     * Abstract: each concrete layout binding decides how the view model reaches the views held
     * here.
     */
    public abstract void setItem(NutriScoreProfileViewModel viewModel);

    /** The screen's content list, the only RecyclerView of the layout. */
    public RecyclerView getContent() {
        return recyclerView;
    }

    /**
     * The expanded header's back button, which sits in the included top section.
     */
    public ImageView getBackButtonExpanded() {
        // No null check is made, so a binding built with a null healthCard throws
        // NullPointerException here.
        return healthCard.getBackButtonExpanded();
    }
}
