/*
 * Binds a Nutri-Score summary screen to a NutriScoreSummaryViewModel, driving the included error
 * screen's visibility, item and retry callback, and the text of the title view. Observed LiveData
 * changes and view-model swaps only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots those bits, rereads just the LiveData whose bits are set, re-registers observers
 * on them and writes the results to the views. Bit 32 (new view model) and bit 64 (full
 * invalidation) belong to each read mask (123, 98, 105, 112), so either one refreshes the whole
 * screen. The included error-screen binding shares this binding's lifecycle owner, invalidation
 * and execution.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ErrorScreenBinding;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.localization.SydalioViews;
import app.nutriscore.profile2.NutriScoreSummaryViewModel;
import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.my.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class NutriScoreProfileBinding extends FragmentMyNutriscoreBinding {
    /**
     * Twelve view slots; slot 1, the ConstraintLayout, hosts the include_form_error layout, whose
     * binding is placed in slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the array that mapBindings returns, for views found by id rather
     * than by tag; for example R.id.scores fills slot 10, which becomes the RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 subtitle, 2 retry visible, 4 field 2, 8 loading, 16 error item, 32 view model, 64
     * full invalidation; 128/256 and 512/1024 record the false/true branch of loading and retry
     * visible. The all-ones start value is replaced with 64 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sViewsWithIds = new SparseIntArray();
        String[] layouts;
        layouts = new String[]{"include_form_error"};
        sIncludes.setIncludes(1, layouts, new int[]{3}, new int[]{R.layout.include_form_error});
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.header_image_background, 6);
        sViewsWithIds.put(R.id.header_title, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.logo_image, 9);
        sViewsWithIds.put(R.id.scores, 10);
        sViewsWithIds.put(R.id.disclaimer_footer, 11);
    }

    public NutriScoreProfileBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns a 12-element array indexed by the slots
        // above, which the private constructor casts into typed fields.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private NutriScoreProfileBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots 11, 3, 10, 2 and 5 become the footer text, error screen, score list, title text
        // and toolbar; slots 0 and 1 are the root scroll view and its ConstraintLayout.
        super(bindingComponent, view, (TextView) views[11], (ErrorScreenBinding) views[3], (RecyclerView) views[10], (TextView) views[2], (Toolbar) views[5]);
        ViewDataBinding viewBinding;
        viewBinding = this.errorScreen;
        if (viewBinding != null) {
            // Links the include to this binding so the include's rebind requests are routed
            // through this one.
            setContainedBinding(viewBinding);
        }
        ((NestedScrollView) views[0]).setTag(null);
        ((ConstraintLayout) views[1]).setTag(null);
        // Clearing these tags removes the markers mapBindings used to find the views.
        this.titleText.setTag(null);
        // Tagging the root with this binding lets the data-binding library find the binding again
        // from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 64 so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the include's LiveData observers follow the same lifecycle as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 223 is the same variable id setViewModel notifies with; any other id returns false to
        // report it as not handled.
        if (223 == variableId) {
            setViewModel((NutriScoreSummaryViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(NutriScoreSummaryViewModel model) {
        this.mViewModel = model;
        synchronized(this) {
            // Bit 32 is in each read mask, so the next pass rereads every LiveData from the new
            // model and moves the observers over to it.
            this.mDirtyFlags |= 32L;
        }
        // Lets anything observing this binding's properties see that the view model changed.
        notifyPropertyChanged(223);
        requestRebind();
    }

    /**
     * Only property id 0, which is what a whole LiveData value change reports, counts; anything
     * else returns false and no rebind follows.
     */
    public final boolean onChangeRetryState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Marks bit 2 for field 1, the retry-visible LiveData, which mask 98 reads.
     */
    public final boolean onChangeScoreState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Marks bit 8 for field 3, the loading LiveData, which mask 105 reads.
     */
    public final boolean onChangeLoadingState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Marks bit 1 for field 0, the subtitle LiveData; mask 105 includes it, so a subtitle change
     * reruns the loading branch.
     */
    public final boolean onChangeVisibilityState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
            // schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NutriScoreSummaryViewModel model = this.mViewModel;
        int visibilityCast;
        boolean loading;
        ErrorItem errorItem;
        Function0<Unit> retryCallback;

        // 123 = 64 + 32 + 16 + 8 + 2 + 1, the union of the read masks below; if none is set every
        // derived value falls back to its default.
        if (((dirtyFlags & 123)) != 0) {
            // 98 = 64 + 32 + 2: full invalidation, a new view model or a retry-visible change.
            long retryFlags = dirtyFlags & 98;
            if (retryFlags != 0) {
                LiveData retryVisible;
                if (model != null) {
                    retryVisible = model.getRetryVisible();
                } else {
                    retryVisible = null;
                }

                // Registers field 1 on the current LiveData so its later changes come back through
                // onFieldChange.
                updateLiveDataRegistration(1, retryVisible);
                // safeUnbox turns a null value into false, so a missing model or an empty LiveData
                // hides the error screen.
                boolean retryShown = ViewDataBinding.safeUnbox(retryVisible != null ? (Boolean) retryVisible.getValue() : null);
                if (retryFlags != 0) {
                    if (retryShown) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                // 8 and 0 are View.GONE and View.VISIBLE.
                if (!retryShown) {
                    visibilityCast = 8;
                } else {
                    visibilityCast = 0;
                }
            } else {
                visibilityCast = 0;
            }
            // 105 = 64 + 32 + 8 + 1, so a subtitle change also rereads loading.
            long loadingFlags = dirtyFlags & 105;
            if (loadingFlags != 0) {
                LiveData loadingData;
                if (model != null) {
                    loadingData = model.loading;
                } else {
                    loadingData = null;
                }

                updateLiveDataRegistration(3, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingFlags != 0) {
                    if (loading) {
                        // Bit 256 is set only here, so the subtitle branch below runs only when
                        // loading is true.
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
            } else {
                loading = false;
            }
            // 112 = 64 + 32 + 16: reread the error item.
            if (((dirtyFlags & 112)) != 0) {
                LiveData errorData;
                if (model != null) {
                    errorData = model.getGetErrorItem();
                } else {
                    errorData = null;
                }

                updateLiveDataRegistration(4, errorData);
                if (errorData != null) {
                    errorItem = (ErrorItem) errorData.getValue();
                } else {
                    errorItem = null;
                }

                if (errorItem != null) {
                    // The retry action comes from the item itself; a null item leaves both null,
                    // which clears the include's item and callback.
                    retryCallback = errorItem.getRetryAction();
                } else {
                    retryCallback = null;
                }
            } else {
                errorItem = null;
                retryCallback = null;
            }
        } else {
            visibilityCast = 0;
            loading = false;
            errorItem = null;
            retryCallback = null;
        }

        String summaryText;
        if (((dirtyFlags & 256)) != 0) {
            LiveData subtitleData;
            if (model != null) {
                subtitleData = model.getGetSubtitle();
            } else {
                subtitleData = null;
            }

            // Field 0 is registered here, so it is only observed after a pass in which loading was
            // true.
            updateLiveDataRegistration(0, subtitleData);
            String subtitle = subtitleData != null ? (String) subtitleData.getValue() : null;
            // The subtitle, possibly null, is the single format argument of the summary section
            // title string.
            summaryText = SydalioViews.getFormattedString(this.titleText.getResources(), new Object[]{subtitle}, R.string.nutri_score_profile_summary_section_title_android);
        } else {
            summaryText = null;
        }

        long textFlags = dirtyFlags & 105;
        if (textFlags != 0) {
            // Example: loading true keeps the formatted subtitle from above, while loading false
            // replaces it with the currently-being-calculated string.
            if (!loading) {
                summaryText = SydalioViews.getString(R.string.nutri_profile_currently_being_calculated, this.titleText.getResources());
            }
        } else {
            summaryText = null;
        }

        // Each view is written only when one of its source bits is set, so unchanged views are
        // left alone.
        if (((dirtyFlags & 98)) != 0) {
            this.errorScreen.rootLayout.setVisibility(visibilityCast);
        }
        if (((dirtyFlags & 112)) != 0) {
            this.errorScreen.setItem(errorItem);
            this.errorScreen.setOnRetry(retryCallback);
        }
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, summaryText);
        }
        // Runs the include's own pending bindings, which include the item and callback just set.
        executeBindingsOn(this.errorScreen);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or the included error screen has unprocessed bits.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.errorScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 64 is in each read mask, so it alone forces a full pass.
            this.mDirtyFlags = 64;
        }
        this.errorScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldBit) {
        // Each observed field sets its own bit in mDirtyFlags.
        switch (fieldId) {
            // Field ids are those passed to updateLiveDataRegistration: 0 subtitle, 1 retry
            // visible, 3 loading, 4 error item.
            case 0:
                return onChangeVisibilityState(fieldBit);
            case 1:
                return onChangeScoreState(fieldBit);
            case 2:
                return onChangeRetryState(fieldBit);
            case 3:
                return onChangeLoadingState(fieldBit);
            case 4:
                // Field 4, the error item, is handled inline and marks bit 16, which mask 112
                // reads.
                if (fieldBit != 0) {
                    return false;
                }
                synchronized(this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            default:
                return false;
        }
    }
}
