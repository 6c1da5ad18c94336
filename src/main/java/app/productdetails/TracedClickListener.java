/*
 * Click listener that sends a click to one of two static PackageStepperViewHolder handlers, chosen
 * by the mode fixed at construction: 0 runs onPackageClick, and any other value runs
 * onStepperClick.
 */
package app.productdetails;

import android.view.View;

import tracing.ApmHooks;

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
                ApmHooks.enter(view);
                // ApmHooks.exit runs on both the return path and the throw path, so every enter is
                // paired with exactly one exit, and the caught Throwable is rethrown unchanged.
                try {
                    PackageStepperViewHolder.onStepperClick(target);
                    ApmHooks.exit();
                    return;
                } catch (Throwable exception) {
                    ApmHooks.exit();
                    throw exception;
                }
            case 0:
                ApmHooks.enter(view);
                try {
                    PackageStepperViewHolder.onPackageClick(target);
                    ApmHooks.exit();
                    return;
                } catch (Throwable exception) {
                    ApmHooks.exit();
                    throw exception;
                }
        }
    }
}
