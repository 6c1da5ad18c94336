/*
 * Shows one RelatedProductsTopSection as a name, description, promotion, activate button and
 * progress bar. Setting the section through variable id 114 marks bit 0x1 and requests a rebind.
 * The next executeBindings then reads every field from the section at once and writes all views
 * together. A null section leaves every text null and every flag false or zero.
 */
package selvivik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import be.dralera.data.personal.offers.data.model.dto.RelatedProductsTopSection;
import app.ui.binding2.ViewBindingsKt;
import app.offers.flow.RelatedProductsTopSectionViewHolder;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RelatedProductsBinding extends RelatedProductsBindingBase {
  // 0x1: section, 0x4: full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;

  public RelatedProductsBinding(View root, DataBindingComponent bindingComponent) {
    // Six slots, with no includes or id-only views: root 0, name 1, description 2, promotion 3,
    // button 4 and progress bar 5.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, null));
  }
  private RelatedProductsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ProgressBar) bindings[5], (Button) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    this.activateButton.setTag(null);
    this.descriptionView.setTag(null);
    this.promotionView.setTag(null);
    this.nameView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (114 == variableId) {
      section = (RelatedProductsTopSection) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(114);
      super.requestRebind();
      variableSet = true;
    }
    else if (60 == variableId) {
      // Id 60 takes a view holder and returns true, but it stores nothing and sets no flag, so no
      // rebind follows.
      RelatedProductsTopSectionViewHolder viewHolder = (RelatedProductsTopSectionViewHolder) variable;
      return true;
    }
    else {
      return false;
    }
        return variableSet;
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    RelatedProductsTopSection section = this.section;
    // Mask 0x5 covers a section change (0x1) and a full rebind (0x4). No other bit leads to any
    // view write.
    long sectionDirtyFlags = dirtyFlags & 0x5L;

    java.lang.String sectionActionLabel = null;
    boolean sectionInProgress = false;
    java.lang.String sectionPromotion;
    java.lang.String sectionName;
    java.lang.String sectionTopSectionDescription;
    boolean sectionInProgressSectionInProgressBoolean1;
    boolean activateButtonEnabled;
    int activateButtonTextColor;
    int activateButtonBackground;
    boolean sectionPromotionEmptySectionPromotionNullFalseSectionPromotionEm;

    if (sectionDirtyFlags != 0) {
        java.lang.Boolean sectionActivateBtnEnabled;
        java.lang.Integer sectionActivateButtonTextColor;
        java.lang.Integer sectionActivateButtonBackground;
        // sectionInProgress and sectionActionLabel keep their false and null starting values when
        // section is null.
        if (section != null) {
            sectionInProgress = section.isInProgress();
            sectionPromotion = section.getPromotion();
            sectionName = section.getName();
            sectionActivateBtnEnabled = section.isActivateBtnEnabled();
            sectionActivateButtonTextColor = section.getActivateButtonTextColor();
            sectionActivateButtonBackground = section.getActivateButtonBackground();
            sectionActionLabel = section.getActionLabel();
            sectionTopSectionDescription = section.getTopSectionDescription();
        } else {
            sectionPromotion = null;
            sectionTopSectionDescription = null;
            sectionName = null;
            sectionActivateBtnEnabled = null;
            sectionActivateButtonTextColor = null;
            sectionActivateButtonBackground = null;
        }
        sectionInProgressSectionInProgressBoolean1 = !sectionInProgress;
        // safeUnbox turns a null Boolean or Integer into false or 0. An unset value therefore
        // gives button enabled false, text colour 0 and background resource 0.
        activateButtonEnabled = ViewDataBinding.safeUnbox(sectionActivateBtnEnabled);
        activateButtonTextColor = ViewDataBinding.safeUnbox(sectionActivateButtonTextColor);
        activateButtonBackground = ViewDataBinding.safeUnbox(sectionActivateButtonBackground);
        // The promotion flag is true unless the promotion is an empty string. A null promotion
        // gives true, while "" gives false.
        boolean sectionPromotionEmpty = false;
        if (sectionPromotion != null) {
            sectionPromotionEmpty = sectionPromotion.isEmpty();
        }
        sectionPromotionEmptySectionPromotionNullFalseSectionPromotionEm = !sectionPromotionEmpty;
    } else {
        sectionPromotion = null;
        sectionTopSectionDescription = null;
        sectionName = null;
        activateButtonEnabled = false;
        activateButtonTextColor = 0;
        activateButtonBackground = 0;
        sectionPromotionEmptySectionPromotionNullFalseSectionPromotionEm = false;
        sectionInProgressSectionInProgressBoolean1 = false;
    }
    if (sectionDirtyFlags != 0) {
            // The progress bar takes inProgress, while the button's setViewEnabled gets the
            // inverse after setEnabled took isActivateBtnEnabled. For example, inProgress true
            // passes false to the button's setViewEnabled.
            ViewBindingsKt.setViewEnabled(this.progressBar, sectionInProgress);
            this.activateButton.setEnabled(activateButtonEnabled);
            TextViewBindingAdapter.setText(this.activateButton, sectionActionLabel);
            this.activateButton.setTextColor(activateButtonTextColor);
            ViewBindingsKt.setViewEnabled(this.activateButton, sectionInProgressSectionInProgressBoolean1);
            ViewBindingsKt.setBackgroundRes(this.activateButton, activateButtonBackground);
            TextViewBindingAdapter.setText(this.descriptionView, sectionTopSectionDescription);
            TextViewBindingAdapter.setText(this.promotionView, sectionPromotion);
            ViewBindingsKt.setViewEnabled(this.promotionView, sectionPromotionEmptySectionPromotionNullFalseSectionPromotionEm);
            TextViewBindingAdapter.setText(this.nameView, sectionName);
    }
  }
}
