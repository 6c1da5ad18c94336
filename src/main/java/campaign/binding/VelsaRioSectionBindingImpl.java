/*
 * Binds a SavingsCardUiModel and a click callback to a card with an included collected header.
 * Setters and header changes set dirty bits and request a rebind. executeBindings copies model
 * values into the labels, list and background, and hands the model and callback to the header
 * binding. It then runs the header's own pending bindings, so both update in one pass. Bit 0x1
 * marks a header change, 0x2 a new view state, 0x4 a new callback and 0x8 a full rebind.
 */
package campaign.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.campaign.model.SavingsCardUiModel;
import app.ui.binding2.ViewBindingsKt;

import be.dralera.feature.campaign.details.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class VelsaRioSectionBindingImpl extends VelsaRioSectionBinding {

  /**
   * Nine slots: slot 1, the card's ConstraintLayout, includes the collected-header layout, whose
   * binding lands in slot 6.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(
        1
        , new String[] {"layout_digital_savings_card_collected_header"}, new int[] {6}, new int[] {R.layout.layout_digital_savings_card_collected_header});
    // The two guidelines are found by id and placed in slots 7 and 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vertical_digital_savings_end_guideline, 7);
    sViewsWithIds.put(R.id.vertical_digital_savings_start_guideline, 8);
  }

  public final ConstraintLayout cardLayout;
  /**
   * invalidateAll() in the constructor overwrites this with 0x8.
   */
  public long mDirtyFlags = -1L;

  public VelsaRioSectionBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  /**
   * Slots: 0 root CardView, 1 cardLayout, 2 description, 3 title, 4 value, 5 item list, 6 header
   * binding.
   */
  private VelsaRioSectionBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
    , (CardCollectedBindingBase) bindings[6]
    , (TextView) bindings[3]
    , (TextView) bindings[4]
    , (TextView) bindings[2]
    , (RecyclerView) bindings[5]
    );
    // bound by id only, not kept as fields
    Guideline endGuideline = (Guideline) bindings[7];
    Guideline startGuideline = (Guideline) bindings[8];
    ViewDataBinding includedBinding = this.collectedHeader;
    // Registering the header as a contained binding routes rebinds it requests through this
    // binding.
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }
    this.titleLabel.setTag(null);
    this.valueLabel.setTag(null);
    this.descriptionLabel.setTag(null);
    this.itemsList.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    // Kept as a field so executeBindings can resolve colors against it and set its background.
    this.cardLayout = (ConstraintLayout) bindings[1];
    this.cardLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // The header is invalidated too, so its next pass rebinds all of its values.
    collectedHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header counts as pending work for this binding.
    if (collectedHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCollectedHeader((CardCollectedBindingBase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCollectedHeader(CardCollectedBindingBase collectedHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets LiveData used inside the header follow the same lifecycle.
    collectedHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object object) {
    boolean variableSet = true;
    switch(variableId) {
      // 114 is this binding's id for viewState and 220 for onActionClick; other ids return false.
      case 114 :
        setViewState((SavingsCardUiModel) object);
        break;
      case 220 :
        setOnActionClick((Function0<Unit>) object);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  public final void setViewState(SavingsCardUiModel ViewState) {
    this.viewState = ViewState;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(114);
    requestRebind();
  }

  @Override
  public final void setOnActionClick(Function0<Unit> OnActionClick) {
    this.onActionClick = OnActionClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(220);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SavingsCardUiModel viewState = this.viewState;
    Function0<Unit> onActionClick = this.onActionClick;
    boolean viewStateCollected = false;
    String viewStateDescriptionText = null;
    String viewStateTitleBoldText = null;
    int collectedHeaderVisibility = 0;
    String viewStateDescriptionFormatArg = null;
    String viewStateTitleText = null;
    boolean viewStateJavaLangObjectNull = false;
    String viewStateValueText = null;
    int viewStateValueTextColor = 0;
    boolean viewStateEnabled = false;
    int cardLayoutBackgroundColor = 0;

    // 0xa means a new view state or a full rebind. A header change alone (0x1) matches neither 0xa
    // nor 0xc, so only the header's own bindings run at the end.
    if ((dirtyFlags & 0xaL) != 0) {

        // With a null viewState the defaults above are bound: header GONE, neutrals_100
        // background, every view disabled, null texts and text color 0, which is fully
        // transparent.
        viewStateJavaLangObjectNull = (viewState) != (null);
        if (viewStateJavaLangObjectNull) {
          viewStateCollected = viewState.getHasNewFullCard();
          viewStateDescriptionText = viewState.getFooterText();
          viewStateTitleBoldText = viewState.getDynamicTitle();
          viewStateDescriptionFormatArg = viewState.getFooterFormattedText();
          viewStateTitleText = viewState.getTitle();
          viewStateValueText = viewState.getExpiryInfo();
          viewStateValueTextColor = viewState.getTextColor();
          viewStateEnabled = viewState.getHasSticker();
        }
        if((dirtyFlags & 0xaL) != 0) {
            if(viewStateCollected) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }

        // Example: getHasNewFullCard true gives VISIBLE and neutrals_200; false gives GONE and
        // neutrals_100, each color resolved against cardLayout.
        collectedHeaderVisibility = ((viewStateCollected) ? (View.VISIBLE) : (View.GONE));
        cardLayoutBackgroundColor = ((viewStateCollected) ? (ViewDataBinding.getColorFromResource(cardLayout, R.color.neutrals_200)) : (ViewDataBinding.getColorFromResource(cardLayout, R.color.neutrals_100)));
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.collectedHeader.getRoot().setVisibility(collectedHeaderVisibility);
      // The whole model goes to the header, which binds its own views from it when
      // executeBindingsOn runs below.
      this.collectedHeader.setModel(viewState);
      ViewBindingsKt.setViewEnabled(this.titleLabel, viewStateEnabled);
      // setTextWithBold combines the title with its bold part; the description likewise combines a
      // text with a format argument.
      ViewBindingsKt.setTextWithBold(this.titleLabel, viewStateTitleText, viewStateTitleBoldText);
      TextViewBindingAdapter.setText(this.valueLabel, viewStateValueText);
      this.valueLabel.setTextColor(viewStateValueTextColor);
      ViewBindingsKt.setViewEnabled(this.valueLabel, viewStateEnabled);
      ViewBindingsKt.setViewEnabled(this.descriptionLabel, viewStateEnabled);
      ViewBindingsKt.setFormattedText(this.descriptionLabel, viewStateDescriptionText, viewStateDescriptionFormatArg);
      ViewBindingsKt.setViewEnabled(this.itemsList, viewStateEnabled);
      // A new ColorDrawable is created on each pass that matches 0xa.
      this.cardLayout.setBackground(new ColorDrawable(cardLayoutBackgroundColor));
    }
    // 0xc means a new callback or a full rebind; the callback is forwarded, not called here.
    if ((dirtyFlags & 0xcL) != 0) {
      this.collectedHeader.setOnClickAction(onActionClick);
    }
    // Runs last, so the header binds the model and callback set above within this same pass.
    executeBindingsOn(collectedHeader);
  }
}
