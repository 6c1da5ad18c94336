package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

public final class SimpleFrameBinding extends FrameBindingBase {

    public long mDirtyFlags;

    public SimpleFrameBinding(final Object holder, final View root, final FrameLayout baseFrame) {
        super(holder, root, baseFrame);
    }

    @Override
    public final boolean E(int variableId, Object variable) {
        // Every variable id is reported as handled, and the value is dropped.
        return true;
    }

    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean r() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void t() {
        synchronized (this) {
            // Bit 1 is the only bit. k() clears it without touching any view.
            mDirtyFlags = 1;
        }
        super.z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
