package glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Subclass of RequestOptions whose overrides re-cast the parent's results, so chained option calls
 * keep the GlideRequestOptions type. Each cast throws ClassCastException if the parent call returns
 * an object of another class.
 */
public final class GlideRequestOptions extends RequestOptions {

    /**
     * Public entry point that GlideRequestManager.t uses to copy another option set into a fresh
     * instance of this class.
     */
    public final GlideRequestOptions applyOptions(BaseRequestOptions<?> other) {
        return (GlideRequestOptions) super.d(other);
    }

    @Override
    public final BaseRequestOptions A(Drawable drawable) {
        return (GlideRequestOptions) super.A(drawable);
    }

    @Override
    public final BaseRequestOptions B(Priority priority) {
        return (GlideRequestOptions) super.B(priority);
    }

    @Override
    public final BaseRequestOptions E(Option option, Object value) {
        return (GlideRequestOptions) super.E(option, value);
    }


    @Override
    public final GlideRequestOptions F(Key signature) {
        return (GlideRequestOptions) super.F(signature);
    }

    @Override
    public final BaseRequestOptions G() {
        return (GlideRequestOptions) super.G();
    }


    /**
     * Goes through J with true rather than through the parent's I; the cast then restores this
     * type.
     */
    @Override
    public final BaseRequestOptions I(Transformation transformation) {
        return (GlideRequestOptions) J(transformation, true);
    }

    @SafeVarargs
    @Override
    public final BaseRequestOptions M(Transformation... transformations) {
        return (GlideRequestOptions) super.M(transformations);
    }

    @Override
    public final BaseRequestOptions N() {
        return (GlideRequestOptions) super.N();
    }

    @Override
    public final BaseRequestOptions g_6() {
        return (GlideRequestOptions) super.g_6();
    }

    @Override
    public final BaseRequestOptions d(BaseRequestOptions other) {
        return (GlideRequestOptions) super.d(other);
    }

    @Override
    public final BaseRequestOptions e() {
        return (GlideRequestOptions) super.e();
    }

    @Override
    public final BaseRequestOptions t() {
        return (GlideRequestOptions) super.t();
    }

    @Override
    public final BaseRequestOptions u() {
        return (GlideRequestOptions) super.u();
    }

    @Override
    public final BaseRequestOptions v() {
        return (GlideRequestOptions) super.v();
    }

    @Override
    public final BaseRequestOptions x(int width, int height) {
        return (GlideRequestOptions) super.x(width, height);
    }

    @Override
    public final BaseRequestOptions y(int size) {
        return (GlideRequestOptions) super.y(size);
    }

    @Override
    public final BaseRequestOptions m(int resourceId) {
        return (GlideRequestOptions) super.m(resourceId);
    }

    @Override
    public final BaseRequestOptions n(Drawable drawable) {
        return (GlideRequestOptions) super.n(drawable);
    }

    @Override
    public final BaseRequestOptions o() {
        throw null;
    }

    @Override
    public final BaseRequestOptions i(Class resourceClass) {
        return (GlideRequestOptions) super.i(resourceClass);
    }

    @Override
    public final BaseRequestOptions j(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.j(strategy);
    }

    @Override
    public final BaseRequestOptions l(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions) super.l(downsampleStrategy);
    }


    /**
     * Returns this instance itself, so no cast is needed here.
     */
    @Override
    public final BaseRequestOptions s() {
        w = true;
        return this;
    }

    /**
     * clone uses the same parent call as g_6, so both stay alike if either changes.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (GlideRequestOptions) super.g_6();
    }
}
