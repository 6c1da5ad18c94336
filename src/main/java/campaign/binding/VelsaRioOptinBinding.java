/*
 * Binds the campaign opt-in card to a CampaignDetailsViewModel. Calling setViewModel(), or a
 * change in the model's isUserEligible or campaignData LiveData, raises a dirty bit and asks for a
 * rebind. executeBindings() takes and clears the bits, registers again the LiveData it reads, and
 * refreshes only the views whose mask matches. The CTA button's text follows eligibility. Its
 * debounced click goes to a reused OptInClickAction, which either sends an ineligible user home
 * with the campaign screen queued as a deep link or opens the opt-in confirmation dialog.
 */
package campaign.binding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import be.dralera.feature.campaign.details.R;

import app.campaign.model.CampaignDto;
import app.data2.Event2;
import app.velsario.CampaignDetailsViewModel;
import app.velsario.LoadOfferLambda;
import kotlin.jvm.functions.Function0;
import app.localization.SydalioViews;
import app.misc.MiscUtils;
import app.navigation16.CampaignDetailsScreen;
import app.ui.binding2.ViewBindingsKt;
import analytics.core.AsyncAction;
import analytics.core.TrackingKeyProvider;
import campaigndetails.navigation.CampaignDetailsNavigator;

import savingsevents.CampaignCard;
import savingsevents.LoginOrRegisterEvent;
import savingsevents.OptInConfirmationPopupEvent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the digital-savings opt-in card. Dirty bits: 1 = isUserEligible changed, 2 = campaignData
 * changed, 4 = view model replaced, 8 = full rebind from invalidateAll(). Each view block reruns only when a
 * bit in its mask is set.
 */
public final class VelsaRioOptinBinding extends VelsaRioOptinBindingBase {
    /**
     * Gives slots 8 to 11 to four layout ids that take part in none of the binding expressions
     * below.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Kept across rebinds: executeBindings() creates it once and afterwards only swaps its
     * viewModel, so the same action object is attached again.
     */
    public OptInClickAction clickAction;
    /**
     * Bits are the ones listed in the class comment; every read and write holds this instance's
     * monitor.
     */
    public long dirtyFlags;

    static {
        viewIdIndex.put(R.id.digital_savings_header_optin_component_background, 8);
        viewIdIndex.put(R.id.card_section_divider, 9);
        viewIdIndex.put(R.id.card_section_barrier, 10);
        viewIdIndex.put(R.id.digital_savings_header_optin_component_gift_container_amount_background, 11);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 223, the id setViewModel() also announces, is accepted; any other id is refused
        // with false.
        if (223 == variableId) {
            setViewModel((CampaignDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(CampaignDetailsViewModel viewModelIn) {
        // The new model is stored before bit 4 is raised, so the executeBindings() scheduled below
        // reads it.
        this.viewModel = viewModelIn;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(223);
        requestRebind();
    }

    /**
     * Handles local field 0, isUserEligible. fieldId 0 is the whole-value change a LiveData
     * registration reports, and returning true makes ViewDataBinding ask for a rebind.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean result = false;
        // Local field ids match the updateLiveDataRegistration() slots used in executeBindings():
        // 0 for isUserEligible, 1 for campaignData.
        switch (localFieldId) {
            case 0: {
                MutableLiveData<Boolean> eligibleData = (MutableLiveData<Boolean>) observable;
                return onChangeViewModel(fieldId);
            }
            case 1: {
                MutableLiveData<CampaignDto> campaignDtoData = (MutableLiveData<CampaignDto>) observable;
                // A campaignData change raises bit 2, which only the 0xe campaign block reads.
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
        }
        // Unknown local field ids fall through and report no change.
        return result;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsVal;
        synchronized(this) {
            // Taking and clearing the bits under one lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlagsVal = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read once into a local, so every block in this pass uses the same model.
        CampaignDetailsViewModel viewModel = this.viewModel;
        boolean descriptionVisible = false;
        String ctaText;
        OptInClickAction clickActionVal;
        String logoImage;
        String earnEndDate;
        String freeStampsText;
        String incentiveBoldPart;
        String descriptionText;
        String title;
        String incentiveText;
        boolean freeStampsVisible;
        // 0xf covers all four input bits. When none is set, every value stays null and every view
        // block below is skipped as well, since each mask is a subset of 0xf.
        if ((0xfL & dirtyFlagsVal) != 0L) {
            // 0xd is 1, 4 and 8: the CTA text depends on eligibility, the model and a full rebind,
            // but not on campaign data. For example, with only bit 2 set, ctaFlags is 0 and the
            // button text is left as it is.
            long ctaFlags = dirtyFlagsVal & 0xdL;
            if (ctaFlags != 0L) {
                LiveData<Boolean> isUserEligible;
                if (viewModel != null) {
                    isUserEligible = viewModel.isUserEligible;
                } else {
                    isUserEligible = null;
                }
                // Registering on each pass moves the observer to the current model's LiveData, and
                // passing null drops it, so a replaced model no longer triggers rebinds.
                updateLiveDataRegistration(0, isUserEligible);
                // safeUnbox turns a null value, or a missing LiveData, into false, so an unknown
                // eligibility shows the login text.
                boolean eligible = ViewDataBinding.safeUnbox(isUserEligible != null ? isUserEligible.getValue() : null);
                if (ctaFlags != 0L) {
                    dirtyFlagsVal |= eligible ? 0x20L : 0x10L;
                }
                Resources ctaResources = ctaButton.getResources();
                ctaText = SydalioViews.getString(eligible ? R.string.velsario_detail_optin_ctastart
                        : R.string.velsario_detail_optin_login, ctaResources);
            } else {
                ctaText = null;
            }
            // The click action depends only on the model, so it is rebuilt on bit 4 or 8. With a
            // null model it stays null, and the listener set below receives null.
            if ((dirtyFlagsVal & 0xcL) != 0L && viewModel != null) {
                clickActionVal = clickAction;
                if (clickActionVal == null) {
                    clickActionVal = new OptInClickAction();
                    clickAction = clickActionVal;
                }
                // Pointing the kept action at the current model is all later clicks need.
                clickActionVal.viewModel = viewModel;
            } else {
                clickActionVal = null;
            }
            // 0xe is 2, 4 and 8: the campaign fields refresh when the data or the model changes,
            // or on a full rebind, but not when only eligibility changes.
            if ((dirtyFlagsVal & 0xeL) != 0L) {
                LiveData<CampaignDto> campaignData;
                if (viewModel != null) {
                    campaignData = viewModel.campaignData;
                } else {
                    campaignData = null;
                }
                // Slot 1 must match case 1 in onFieldChange(), which raises bit 2.
                updateLiveDataRegistration(1, campaignData);
                CampaignDto campaignDto = campaignData != null ? campaignData.getValue() : null;
                int freeStamps;
                String description;
                if (campaignDto != null) {
                    freeStamps = campaignDto.getFreeStamps();
                    description = campaignDto.getDescription();
                    logoImage = campaignDto.getLogoImage();
                    earnEndDate = campaignDto.getEarnEndDate();
                    title = campaignDto.getTitle();
                } else {
                    // Without campaign data the count falls to 0, which hides the free-stamps
                    // group and formats 0 into both stamp strings.
                    freeStamps = 0;
                    title = null;
                    logoImage = null;
                    earnEndDate = null;
                    description = null;
                }
                Resources freeStampsResources = freeStampsView.getResources();
                // For example, a campaign with 3 free stamps gets 3 in the free-stamps label and
                // in the incentive bold part, and the group is shown because 3 > 0.
                freeStampsText = String.format(
                        SydalioViews.getString(R.string.velsario_detail_header_free_stamps, freeStampsResources),
                        Integer.valueOf(freeStamps));
                freeStampsVisible = freeStamps > 0;
                Resources incentiveResources = incentiveView.getResources();
                incentiveBoldPart = String.format(SydalioViews.getString(
                        R.string.velsario_detail_optin_incentive_boldpart_android, incentiveResources),
                        Integer.valueOf(freeStamps));
                // The description view is hidden only when the description is null; an empty
                // description still shows.
                descriptionVisible = description != null;
                Resources descriptionResources = descriptionView.getResources();
                // The description and the earn end date fill the localized template in that order,
                // and the end date is passed again below as the part to set in bold.
                descriptionText = String.format(SydalioViews.getString(
                        R.string.velsario_detail_optin_description_android, descriptionResources),
                        description, earnEndDate);
                Resources incentiveTextResources = incentiveView.getResources();
                // The incentive sentence embeds the bold part formatted above, and setTextWithBold
                // later receives both strings for incentiveView.
                incentiveText = String.format(SydalioViews.getString(
                        R.string.velsario_detail_optin_incentive_android, incentiveTextResources),
                        incentiveBoldPart);
            } else {
                freeStampsVisible = false;
                incentiveText = null;
                freeStampsText = null;
                title = null;
                incentiveBoldPart = null;
                logoImage = null;
                earnEndDate = null;
                descriptionText = null;
            }
        } else {
            // These defaults never reach a view, because every view block below needs a bit from
            // 0xf.
            freeStampsVisible = false;
            incentiveText = null;
            freeStampsText = null;
            title = null;
            ctaText = null;
            incentiveBoldPart = null;
            logoImage = null;
            earnEndDate = null;
            descriptionText = null;
            clickActionVal = null;
        }
        if ((dirtyFlagsVal & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(ctaButton, ctaText);
        }
        if ((dirtyFlagsVal & 0xcL) != 0L) {
            // Attached on a model change or a full rebind, so the listener always wraps the action
            // for the current model, or null when there is none.
            ViewBindingsKt.setDebouncedClickListener(ctaButton, clickActionVal);
        }
        if ((dirtyFlagsVal & 0xeL) != 0L) {
            ViewBindingsKt.setVisible(descriptionView, descriptionVisible);
            ViewBindingsKt.setTextWithBold(descriptionView, earnEndDate, descriptionText);
            ViewBindingsKt.setVisible(freeStampsGroup, freeStampsVisible);
            TextViewBindingAdapter.setText(freeStampsView, freeStampsText);
            ViewBindingsKt.setTextWithBold(incentiveView, incentiveBoldPart, incentiveText);
            ImageView logo = logoView;
            Context logoContext = logo.getContext();
            int defaultLogo = R.drawable.ic_default_campaign_logo;
            Drawable placeholderLogo = MiscUtils.getDrawable(logoContext, defaultLogo);
            // With no campaign data, logoImage is null and only the default logo arguments carry a
            // value.
            ViewBindingsKt.loadImageUrl(logoView, defaultLogo, logo, logoImage, placeholderLogo);
            TextViewBindingAdapter.setText(titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting for executeBindings().
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 8 is in every mask, so the next executeBindings() rebinds all views.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Takes views that are already resolved and hands them straight to the superclass. No bit is
     * set here, so hasPendingBindings() stays false until a variable or invalidateAll() raises
     * one.
     */
    public VelsaRioOptinBinding(Object bindingComponent, View view, CardView card, Button button, TextView descriptionLabel, Group group, TextView freeStampsLabel, TextView incentiveLabel, ImageView logo, TextView titleLabel) {
        super(bindingComponent, view, card, button, descriptionLabel, group, freeStampsLabel, incentiveLabel, logo, titleLabel);
    }

    /**
     * Called from the debounced click listener. It reads the model's LiveData values when the
     * click happens, not the values seen at bind time, and is only attached while the model is
     * non-null.
     */
    public static final class OptInClickAction implements Function0 {
        public CampaignDetailsViewModel viewModel;

        @Override
        public final Object invoke() {
            CampaignDetailsViewModel viewModel = this.viewModel;

            boolean isEligible = MiscUtils.isTrue(viewModel.isUserEligible.getValue());
            LiveData<CampaignDto> campaignData = viewModel.campaignData;
            AsyncAction<TrackingKeyProvider> asyncAction = viewModel.analyticsTracker;

            // Ineligible users are sent to login or registration: the campaign screen is stored as
            // the deep-link result before home opens.
            if (!isEligible) {
                CampaignCard dataCampaignCard = viewModel.currentTrackingData();
                // Tracking is skipped when currentTrackingData() returns null, but navigation
                // still happens.
                if (dataCampaignCard != null) asyncAction.execute(new LoginOrRegisterEvent(dataCampaignCard), null);
                CampaignDto campaignDto = campaignData.getValue();
                String campaignId = campaignDto != null ? campaignDto.getId() : null;
                // A missing dto or id still produces a screen event, with a non-null id.
                if (campaignId == null) campaignId = "";
                Event2<CampaignDetailsScreen> screenEvent = new Event2<>(
                        new CampaignDetailsScreen(campaignId)
                );
                viewModel.deepLinkInteractor.setResult(screenEvent);
                viewModel.navigator.openHome();
                return null;
            }
            CampaignDto campaignDtoVal = campaignData.getValue();
            String campaignId = campaignDtoVal != null ? campaignDtoVal.getId() : null;
            CampaignDto latestCampaignDto = campaignData.getValue();

            // Asks for confirmation unless the campaign is already opted in and has an id
            if (latestCampaignDto == null || !latestCampaignDto.getOptedIn() || campaignId == null) {
                // For example, with optedIn false the popup event is tracked and the dialog shown;
                // with optedIn true and a non-null id the click does nothing.
                CampaignCard dataCampaignCard = viewModel.currentTrackingData();
                if (dataCampaignCard != null) asyncAction.execute(new OptInConfirmationPopupEvent(dataCampaignCard), null);
                CampaignDetailsNavigator nav = viewModel.navigator;
                // Confirming runs LoadOfferLambda with the model; cancelling runs a lambda that
                // only returns Unit.
                nav.showConfirmDialog(R.string.velsario_detail_popup_start_title, viewModel.stringRepository.getString(R.string.velsario_detail_popup_start_description), R.string.velsario_detail_popup_start_confirm, R.string.velsario_detail_popup_start_cancel, new LoadOfferLambda(viewModel), () -> kotlin.Unit.INSTANCE);
            }
            // Function0 needs a return value, and null is returned on every path.
            return null;
        }
    }
}
