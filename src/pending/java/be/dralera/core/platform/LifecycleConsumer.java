/*
 * Dispatches each accepted item by kind: 0 goes to the fragment-resumed handler, 1 to
 * ActivityLivecycleTracker.notifyActivityCreated, and any other value to
 * DraleraApplication.forwardTriggerInAppResult. Each handler receives the stored function and the
 * item.
 */
package be.dralera.core.platform;

import app.functions.Function1;

import reactive.Consumer;

public final class LifecycleConsumer implements Consumer {

  public final int kind;
  public final Function1 target;

  public LifecycleConsumer(int i, Function1 function1) {
    this.kind = i;
    this.target = function1;
  }

  @Override
  public final void accept(Object obj) {
    int i = this.kind;
    Function1 function1 = this.target;
    switch (i) {
      case 0:
        FragmentsLifecycleTracker$onFragmentResumed$1.accept(function1, obj);
        return;
      case 1:
        ActivityLivecycleTracker.notifyActivityCreated(function1, obj);
        return;
      // Every kind other than 0 and 1, such as 2 or -1, ends up here.
      default:
        DraleraApplication.forwardTriggerInAppResult(function1, obj);
        return;
    }
  }
}
