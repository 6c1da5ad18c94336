package glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

import kj0.g_2;

import tj0.f_2;
import tj0.m_2;

import app.ui.binding2.j2;

public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {
    /**
     * Never returns normally: after the superclass call it throws a NullPointerException, so
     * usable instances come only from the four-argument constructor.
     */
    public GlideRequestBuilder() {
        super(null, null, null, null);
        throw null;
    }

    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Each cast succeeds only if the superclass method returns a GlideRequestBuilder; any other
     * RequestBuilder raises ClassCastException at this point.
     */
    @Override
    public final RequestBuilder P_2(bk0.a_2 other) {
        return (GlideRequestBuilder<TranscodeType>) super.P_2(other);
    }

    @Override
    public final bk0.a_2 A(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.A(drawable);
    }

    @Override
    public final bk0.a_2 B(Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.B(priority);
    }

    @Override
    public final bk0.a_2 E(g_2 option, Object value) {
        return (GlideRequestBuilder<TranscodeType>) super.E(option, value);
    }

    @Override
    public final bk0.a_2 F(ek0.b_2 signature) {
        return (GlideRequestBuilder<TranscodeType>) super.F(signature);
    }

    @Override
    public final bk0.a_2 G() {
        return (GlideRequestBuilder<TranscodeType>) super.G();
    }

    @Override
    public final bk0.a_2 I(kj0.l_2 transformation) {
        return (GlideRequestBuilder<TranscodeType>) J(transformation, true);
    }

    @Override
    public final bk0.a_2 N() {
        return (GlideRequestBuilder<TranscodeType>) super.N();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> U(j2.b source) {
        return (GlideRequestBuilder<TranscodeType>) super.U(source);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> Z(f_2 transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.Z(transformation);
    }

    @Override
    public final RequestBuilder R_3() {
        return (GlideRequestBuilder<TranscodeType>) super.R_3();
    }

    @Override
    public final bk0.a_2 p(kj0.b_2 format) {
        return (GlideRequestBuilder<TranscodeType>) super.p(format);
    }

    @Override
    public final bk0.a_2 l(m_2 downsampleStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.l(downsampleStrategy);
    }

    @Override
    public final bk0.a_2 m(int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.m(resourceId);
    }

    @Override
    public final bk0.a_2 n(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.n(drawable);
    }

    /**
     * X, V and W all forward to Y with their argument, so a String, a File and any other Object
     * take the same path.
     */
    @Override
    public final RequestBuilder X(String string) {
        return (GlideRequestBuilder<TranscodeType>) Y(string);
    }

    @Override
    public final RequestBuilder V(File file) {
        return (GlideRequestBuilder<TranscodeType>) Y(file);
    }

    @Override
    public final RequestBuilder W(Object model) {
        return (GlideRequestBuilder<TranscodeType>) Y(model);
    }

    @Override
    public final RequestBuilder O(bk0.g_2 listener) {
        return (GlideRequestBuilder<TranscodeType>) super.O(listener);
    }

    @Override
    public final bk0.a_2 y(int size) {
        return (GlideRequestBuilder<TranscodeType>) super.y(size);
    }

    /**
     * Returns super.R_3 rather than Object.clone; since the R_3 override declares no checked
     * exception, the CloneNotSupportedException in this signature is never thrown from here.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (GlideRequestBuilder<TranscodeType>) super.R_3();
    }

    /**
     * Forwards to super.P_2, the same call the P_2 override makes, so both entry points share one
     * implementation.
     */
    @Override
    public final bk0.a_2 d(bk0.a_2 other) {
        return (GlideRequestBuilder<TranscodeType>) super.P_2(other);
    }

    @Override
    public final bk0.a_2 g_6() {
        return (GlideRequestBuilder<TranscodeType>) super.R_3();
    }

    @Override
    public final bk0.a_2 i(Class resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.i(resourceClass);
    }

    @Override
    public final bk0.a_2 j(mj0.l_2 strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.j(strategy);
    }

    @Override
    public final bk0.a_2 x(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.x(width, height);
    }

    /**
     * Unlike the other overrides it does not call super.s; it sets the inherited field w and
     * returns this builder with no cast.
     */
    @Override
    public final bk0.a_2 s() {
        w = true;
        return this;
    }

    @Override
    public final bk0.a_2 t() {
        return (GlideRequestBuilder<TranscodeType>) super.t();
    }

    @Override
    public final bk0.a_2 u() {
        return (GlideRequestBuilder<TranscodeType>) super.u();
    }

    @Override
    public final bk0.a_2 v() {
        return (GlideRequestBuilder<TranscodeType>) super.v();
    }

    @Override
    public final bk0.a_2 f() {
        return (GlideRequestBuilder<TranscodeType>) super.f();
    }


}
