package app.productdetails;

import android.view.View;

import tracing.Trace2;

/**
 * Routes a click by mode: 0 calls onPackageClick, any other value calls onStepperClick.
 */
public final class TracedClickListener implements View.OnClickListener {
    public final int mode;
    public final PackageStepperViewHolder target;

    public TracedClickListener(PackageStepperViewHolder viewHolder, int mode) {
        this.mode = mode;
        this.target = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        PackageStepperViewHolder target = this.target;
        switch (i) {
            default:
                Trace2.enter(view);
                // exit runs on both return and throw, so every enter is paired with exactly one
                // exit; the exception is rethrown unchanged.
                try {
                    PackageStepperViewHolder.onStepperClick(target);
                    Trace2.exit();
                    return;
                } catch (Throwable exception) {
                    Trace2.exit();
                    throw exception;
                }
            case 0:
                Trace2.enter(view);
                try {
                    PackageStepperViewHolder.onPackageClick(target);
                    Trace2.exit();
                    return;
                } catch (Throwable exception) {
                    Trace2.exit();
                    throw exception;
                }
        }
    }
}
