/*
 * Base binding for the campaign details screen. It holds final references to the app bar, scroll
 * view, list, images, labels and several nested bindings. Binding the view model is left to a
 * subclass through setViewModel. Callers reach views through these fields rather than looking them
 * up by id.
 */
package campaign.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.binding2.TextPairBinding;
import app.velsario.CampaignDetailsViewModel;

public abstract class CampaignDetailsBinding extends ViewDataBinding {
  public RecyclerView.ItemDecoration scrollListener;
  /**
   * A plain public field: assigning it does not by itself request a rebind.
   */
  public CampaignDetailsViewModel viewModel;
  /**
   * Every view reference from here on is final and fixed by the constructor; only scrollListener
   * and viewModel can be reassigned.
   */
  public final TextPairBinding headerBinding;
  public final AppBarLayout appBar;
  public final ImageView backgroundImage;
  public final RecyclerView recyclerView;
  public final GiftedStickersBannerBindingBase detailsBinding;
  public final ImageView logoImage;
  public final VelsaRioSectionBinding digitalsavingSavingsView;
  public final TextView titleLabel;
  public final VelsaRioOptinBindingBase infoView;
  public final ConstraintLayout contentLayout;
  public final TextView subtitleLabel;
  public final ConstraintLayout digitalsavingFooterView;
  public final ImageView closeButton;
  public final NestedScrollView scrollView;

  public CampaignDetailsBinding(Object bindingComponent, View root_,
      TextPairBinding headerBinding, AppBarLayout appBar, ImageView backgroundImage, RecyclerView recyclerView,
      GiftedStickersBannerBindingBase detailsBinding, ImageView logoImage, VelsaRioSectionBinding digitalsavingSavingsView,
      TextView titleLabel, VelsaRioOptinBindingBase infoView, ConstraintLayout contentLayout,
      TextView subtitleLabel, ConstraintLayout digitalsavingFooterView, ImageView closeButton,
      NestedScrollView scrollView) {
    // The third argument is the number of observable local fields, here 11. Each can be registered
    // under an id from 0 to 10 and later reported to onFieldChange.
    super(bindingComponent, root_, 11);
    this.headerBinding = headerBinding;
    this.appBar = appBar;
    this.backgroundImage = backgroundImage;
    this.recyclerView = recyclerView;
    this.detailsBinding = detailsBinding;
    this.logoImage = logoImage;
    this.digitalsavingSavingsView = digitalsavingSavingsView;
    this.titleLabel = titleLabel;
    this.infoView = infoView;
    this.contentLayout = contentLayout;
    this.subtitleLabel = subtitleLabel;
    this.digitalsavingFooterView = digitalsavingFooterView;
    this.closeButton = closeButton;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(CampaignDetailsViewModel viewModel);
}
