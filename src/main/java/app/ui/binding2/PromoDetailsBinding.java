/*
 * Binds a potential promotion's details to a title, a validity line and a message; the message's
 * clickability and end icon also depend on whether the row is expanded. Input bits are 0x1 for
 * expanded, 0x2 for details and 0x4 for a full invalidate. executeBindings copies and clears them
 * under lock, then ORs branch bits from 0x8 up to 0x1000 into its local copy only, recording which
 * side of each condition was taken so later reads can be skipped. Text, dates, colors and the
 * booster icon refresh only on a details change or invalidate, while clickability and the message
 * drawables follow every change.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cart.gift.PotentialPromotionInfo;
import app.localization.SydalioViews;
import be.dralera.my.R;

public final class PromoDetailsBinding extends AbstractPromoDetailsBinding {

  public long dirtyFlags;

  public PromoDetailsBinding(Object bindingComponent, View root,
      ConstraintLayout container, TextView titleView, TextView validityView,
      TextView messageView) {
    super(bindingComponent, root, container, titleView, validityView, messageView);
  }
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Boolean expanded = this.expanded;
    PotentialPromotionInfo details = this.details;
    long allFlags = dirtyFlags & 0x7L;
    boolean messageClickable = false;
    boolean isExpanded;
    boolean hasDetails;
    int detailsPromoIcon;
    String detailsFullPromoDescription;
    String detailsPromoMessage;
    int detailsPromoBoosterIcon;
    int detailsColorBackground;
    String validityText;
    boolean hasStartDate;
    boolean hasPromoMessage;

    if (allFlags != 0L) {
      // safeUnbox turns a null expanded into false.
      isExpanded = ViewDataBinding.safeUnbox(expanded);
      hasDetails = details != null;
      if (allFlags != 0L) {
        if (isExpanded) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
      }
      if ((dirtyFlags & 0x7L) != 0L) {
        if (hasDetails) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
      // The promo icon is read for any input change, unlike the fields below, because the message
      // drawables are rebuilt on every rebind.
      detailsPromoIcon = details != null ? details.getPromoIcon() : 0;
      // Only a details change or a full invalidate re-reads the text fields; with null details
      // every string is null and every number is 0.
      if ((dirtyFlags & 0x6L) != 0L) {
        String detailsEndDate;
        String detailsStartDate;
        if (details != null) {
          detailsEndDate = details.getEndDate();
          detailsStartDate = details.getStartDate();
          detailsFullPromoDescription = details.getFullPromoDescription();
          detailsPromoMessage = details.getPromoMessage();
          detailsPromoBoosterIcon = details.getPromoBoosterIcon();
          detailsColorBackground = details.getColorBackground();
        } else {
          detailsColorBackground = 0;
          detailsPromoBoosterIcon = 0;
          detailsStartDate = null;
          detailsFullPromoDescription = null;
          detailsEndDate = null;
          detailsPromoMessage = null;
        }
        // The start and end dates are passed as format arguments to the validity string resource,
        // even when both are null.
        validityText = SydalioViews.getFormattedString(validityView.getResources(), new Object[] {detailsStartDate, detailsEndDate}, R.string.product_details_promo_validity_android);
        int startDateLength = detailsStartDate != null ? detailsStartDate.length() : 0;
        int promoMessageLength = detailsPromoMessage != null ? detailsPromoMessage.length() : 0;
        // A null or zero-length start date or message counts as absent.
        hasStartDate = startDateLength != 0;
        hasPromoMessage = promoMessageLength != 0;
      } else {
        // Reached only when expanded alone changed; these defaults are never written to views
        // because the 0x6 block below is skipped as well.
        detailsColorBackground = 0;
        hasStartDate = false;
        hasPromoMessage = false;
        detailsPromoBoosterIcon = 0;
        validityText = null;
        detailsFullPromoDescription = null;
        detailsPromoMessage = null;
      }
    } else {
      isExpanded = false;
      detailsColorBackground = 0;
      hasStartDate = false;
      detailsPromoIcon = 0;
      hasPromoMessage = false;
      detailsPromoBoosterIcon = 0;
      hasDetails = false;
      validityText = null;
      detailsFullPromoDescription = null;
      detailsPromoMessage = null;
    }
    // The range icon is read only when expanded (bit 0x400) and details exist; otherwise it stays
    // null.
    Integer expandedDetailsRangeIcon = (dirtyFlags & 0x400L) != 0L && details != null ? details.getRangeIcon() : null;
    boolean detailsHasRange;
    // Whether details has a range is read only when details exist (bit 0x100).
    if ((dirtyFlags & 0x100L) != 0L && details != null) {
      detailsHasRange = details.getHasRange();
    } else {
      detailsHasRange = false;
    }
    long rangeFlags = dirtyFlags & 0x7L;
    // These guards force hasRange to false without details and the range icon to null when
    // collapsed, before bit 0x20 or 0x40 records the range outcome.
    if (rangeFlags != 0L) {
      if (!hasDetails) {
          detailsHasRange = false;
      }
      if (!isExpanded) {
          expandedDetailsRangeIcon = null;
      }
      if (rangeFlags != 0L) {
        if (detailsHasRange) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
    } else {
      detailsHasRange = false;
      expandedDetailsRangeIcon = null;
    }
    boolean detailsIsPromoClickable;
    // Clickability is read only when a range exists (bit 0x40), and the guard below forces it to
    // false without a range.
    if ((dirtyFlags & 0x40L) != 0L && details != null) {
      detailsIsPromoClickable = details.isPromoClickable();
    } else {
      detailsIsPromoClickable = false;
    }
    long clickableFlags = dirtyFlags & 0x7L;
    if (clickableFlags != 0L) {
      if (!detailsHasRange) {
          detailsIsPromoClickable = false;
      }
      if (clickableFlags != 0L) {
        if (detailsIsPromoClickable) {
            dirtyFlags |= 0x1000L;
        }
        else {
            dirtyFlags |= 0x800L;
        }
      }
    } else {
      detailsIsPromoClickable = false;
    }
    // the message is clickable only while expanded and for a clickable promotion with a range
    long messageFlags = dirtyFlags & 0x7L;
    // Worked case: expanded true, details with a range and isPromoClickable true give
    // messageClickable true and bit 0x10; collapsing the same row gives false and bit 0x8.
    if (messageFlags != 0L) {
      if (detailsIsPromoClickable) {
          messageClickable = isExpanded;
      }
      if (messageFlags != 0L) {
        if (messageClickable) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
    }
    // Skipped when only expanded changed, so an expand or collapse leaves the text, dates, tints
    // and booster icon as last bound.
    if ((dirtyFlags & 0x6L) != 0) {
      ViewBindingsKt.setStartAndEndDrawables(this.titleView, detailsPromoBoosterIcon, null);
      TextViewBindingAdapter.setText(this.validityView, validityText);
      ViewBindingsKt.setViewEnabled(this.validityView, hasStartDate);
      ViewBindingsKt.setViewEnabled(this.messageView, hasPromoMessage);
      ViewBindingsKt.tintCompoundDrawables(this.messageView, detailsColorBackground);
      ViewBindingsKt.setJoinedText(this.messageView, detailsPromoMessage, detailsFullPromoDescription);
      // setBackgroundTintList exists only from API level 21, hence the build version check.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.messageView.setBackgroundTintList(ColorStateList.valueOf(detailsColorBackground));
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Runs on every change and passes the promo icon and the range icon, which is null unless
      // expanded, for the message drawables.
      this.messageView.setClickable(messageClickable);
      ViewBindingsKt.setStartAndEndDrawables(this.messageView, detailsPromoIcon, expandedDetailsRangeIcon);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full invalidate sets only 0x4, which still matches both the 0x6 and 0x7 masks, so
        // every view is rebound.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (186 == variableId) {
      // Variable 186 is stored directly rather than through a setter and marks only bit 0x1.
      this.expanded = (Boolean) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(186);
      super.requestRebind();
    }
    else if (173 == variableId) {
      setDetails((PotentialPromotionInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDetails(PotentialPromotionInfo Details) {
    this.details = Details;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(173);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      return false;
    }
  }
}
