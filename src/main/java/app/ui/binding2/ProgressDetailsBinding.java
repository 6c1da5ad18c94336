/*
 * Binding for a nutrition-score detail section: icons, titles and captions, a BubbleProgressBar,
 * and a Group over part of the layout. It is driven by a NutriScoreProfileViewModel and a
 * NutriScoreTopSectionV2 through their nullable setters. The constructor only stores the views.
 * getBackButtonExpanded returns the badgeIcon object itself, so both names refer to one ImageView.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.recipes.NutriScoreProfileViewModel;

import be.dralera.feature.ibiza.health.ui.view.BubbleProgressBar;

import com.google.android.material.textview.MaterialTextView;

import nutriscore.NutriScoreTopSectionV2;

public abstract class ProgressDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView badgeIcon;

    /**
     * Changing this Group's visibility applies to each view it references.
     */
    @NonNull
    public final Group detailsGroup;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final ImageView leadingIcon;

    /**
     * The value, label and caption views are AppCompatTextView, while the title and description
     * are MaterialTextView; both types extend TextView.
     */
    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final BubbleProgressBar progressBar;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final MaterialTextView descriptionText;

    @NonNull
    public final ImageView tickIcon;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final ImageView alertIcon;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView footerSubtext;

    public NutriScoreProfileViewModel progressState;

    public NutriScoreTopSectionV2 headerState;

    /**
     * Seven ImageView parameters appear among the arguments (badge, leading, status, arrow, tick,
     * info and alert). They all share one type, so nothing but position keeps their order right.
     */
    public ProgressDetailsBinding(Object _bindingComponent, View _root,
            ImageView badgeIcon, Group detailsGroup, MaterialTextView titleText,
            ImageView leadingIcon, AppCompatTextView valueText, AppCompatTextView labelText,
            BubbleProgressBar progressBar, ImageView statusIcon, AppCompatTextView captionText,
            ImageView arrowIcon, MaterialTextView descriptionText, ImageView tickIcon,
            ImageView infoIcon, ImageView alertIcon, TextView footerText, TextView footerSubtext) {
        // The local field count is 0, so the base class tracks no observable fields for either
        // variable.
        super(_bindingComponent, _root, 0);
        this.badgeIcon = badgeIcon;
        this.detailsGroup = detailsGroup;
        this.titleText = titleText;
        this.leadingIcon = leadingIcon;
        this.valueText = valueText;
        this.labelText = labelText;
        this.progressBar = progressBar;
        this.statusIcon = statusIcon;
        this.captionText = captionText;
        this.arrowIcon = arrowIcon;
        this.descriptionText = descriptionText;
        this.tickIcon = tickIcon;
        this.infoIcon = infoIcon;
        this.alertIcon = alertIcon;
        this.footerText = footerText;
        this.footerSubtext = footerSubtext;
    }

    /**
     * The back button shown while the header is expanded; the top section binds it in the first
     * slot.
     */
    public ImageView getBackButtonExpanded() {
        // Returns the badgeIcon field itself, so a change made through either name shows on the
        // same view.
        return badgeIcon;
    }

    public abstract void setProgressState(@Nullable NutriScoreProfileViewModel progressState);

    public abstract void setHeaderState(@Nullable NutriScoreTopSectionV2 headerState);
}
