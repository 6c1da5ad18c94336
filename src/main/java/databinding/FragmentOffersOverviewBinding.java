package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import style.SectionColors;
import ui.binding.FragmentOffersBinding;

/**
 * Base of the fragment_offers_overview binding under the name its callers use. It adds nothing to
 * FragmentOffersBinding; OffersOverviewBinding extends it, so the views and variables stay where
 * FragmentOffersBinding declares them.
 */
public abstract class FragmentOffersOverviewBinding extends FragmentOffersBinding {
    protected FragmentOffersOverviewBinding(
            Object _bindingComponent,
            View _root,
            AppBarLayout appBar,
            ImageView headerImage,
            CollapsingToolbarLayout collapsingToolbar,
            CoordinatorLayout coordinatorLayout,
            ImageView imageTop,
            ImageView imageBack,
            ImageView imageShare,
            ImageView imageClose,
            TextView titleText,
            TextView subtitleText,
            ConstraintLayout constraintContainer,
            CardView cardView,
            FrameLayout frameContainer,
            ImageView imageIcon,
            ImageView imageBadge,
            RecyclerView recyclerView,
            TextView textOne,
            TextView textTwo,
            TextView textThree,
            TextView textFour,
            ImageView imageFour,
            LinearLayout linearContainer,
            TextView textFive,
            TextView textSix,
            TextView textSeven,
            ImageView imageFive,
            ImageView imageSix,
            NestedScrollView scrollView,
            TextView textEight,
            SwipeRefreshLayout refreshLayout,
            Toolbar toolbar,
            ImageView imageSeven) {
        super(_bindingComponent, _root, appBar, headerImage, collapsingToolbar, coordinatorLayout,
                imageTop, imageBack, imageShare, imageClose, titleText, subtitleText,
                constraintContainer, cardView, frameContainer, imageIcon, imageBadge, recyclerView,
                textOne, textTwo, textThree, textFour, imageFour, linearContainer, textFive,
                textSix, textSeven, imageFive, imageSix, scrollView, textEight, refreshLayout,
                toolbar, imageSeven);
    }

    // The fragment and its layout listeners name the header views by their layout ids. Each
    // getter returns the view that holds that id in OffersOverviewBinding's id map, or, for the
    // expression-bound views, the view that shows that value.

    /** staticTitle: the "points" title above the balance. */
    public TextView getStaticTitle() {
        return textEight;
    }

    /** points_expired_arrow_image: arrow shown next to a non-zero expiring amount. */
    public ImageView getPointsExpiredArrowImage() {
        return imageFour;
    }

    /** header_image_background_container: parallax background resized to the header. */
    public FrameLayout getHeaderImageBackgroundContainer() {
        return frameContainer;
    }

    /** header_icons_container: card with the section icons under the header. */
    public CardView getHeaderIconsContainer() {
        return cardView;
    }

    /** points_section_background. */
    public ImageView getPointsSectionBackground() {
        return imageFive;
    }

    /** Text bound to the current points balance. */
    public TextView getPointsBalance() {
        return textOne;
    }

    /** Expiring points text, shown only when the new expiry text is available. */
    public TextView getExpirePointsNew() {
        return subtitleText;
    }

    /** Text under the balance, bound to the same overview title as the expiry text. */
    public TextView getPointsEarnedText() {
        return textFive;
    }

    /** The root container of the screen. */
    public ConstraintLayout getContentContainer() {
        return constraintContainer;
    }

    /**
     * The header content whose bottom edge the background is sized to: the expiry text, as in
     * the fragment's own sizing.
     */
    public TextView getHeaderContent() {
        return subtitleText;
    }

    /** The bar under the header content: the points section background. */
    public ImageView getHeaderBar() {
        return imageFive;
    }

    /** sectionsContainer: the column of offer sections inside the scroll view. */
    public LinearLayout getSectionsContainer() {
        return linearContainer;
    }

    /**
     * info_collapsed: the points info icon of the collapsed toolbar; like the header info icon it
     * opens the points info link.
     */
    public ImageView getInfoCollapsed() {
        return imageIcon;
    }

    /** The section colours and row type lookup the fragment gives the offers grid. */
    protected SectionColors mSectionColors;

    public SectionColors getSectionColors() {
        return mSectionColors;
    }

    public void setSectionColors(SectionColors sectionColors) {
        this.mSectionColors = sectionColors;
    }
}
