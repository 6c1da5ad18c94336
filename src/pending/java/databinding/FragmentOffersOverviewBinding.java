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
}
