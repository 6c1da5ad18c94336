package glide;

import android.graphics.drawable.Drawable;

import bk0.h_2;

import com.bumptech.glide.Priority;

import kj0.g_2;
import kj0.l_2;

import tj0.m_2;

public final class GlideRequestOptions extends h_2 {

    /**
     * Same as d but with a narrower return type and a parameter of any type argument; the cast
     * fails with ClassCastException if d returns something other than a GlideRequestOptions.
     */
    public final GlideRequestOptions applyOptions(bk0.a_2<?> other) {
        return (GlideRequestOptions) super.d(other);
    }

    @Override
    public final bk0.a_2 A(Drawable drawable) {
        return (GlideRequestOptions) super.A(drawable);
    }

    @Override
    public final bk0.a_2 B(Priority priority) {
        return (GlideRequestOptions) super.B(priority);
    }

    @Override
    public final bk0.a_2 E(g_2 option, Object value) {
        return (GlideRequestOptions) super.E(option, value);
    }


    @Override
    public final GlideRequestOptions F(ek0.b_2 signature) {
        return (GlideRequestOptions) super.F(signature);
    }

    @Override
    public final bk0.a_2 G() {
        return (GlideRequestOptions) super.G();
    }


    @Override
    public final bk0.a_2 I(l_2 transformation) {
        return (GlideRequestOptions) J(transformation, true);
    }

    /**
     * SafeVarargs is permitted here only because the method is final; the array is passed straight
     * to the superclass.
     */
    @SafeVarargs
    @Override
    public final bk0.a_2 M(l_2... transformations) {
        return (GlideRequestOptions) super.M(transformations);
    }

    @Override
    public final bk0.a_2 N() {
        return (GlideRequestOptions) super.N();
    }

    @Override
    public final bk0.a_2 g_6() {
        return (GlideRequestOptions) super.g_6();
    }

    @Override
    public final bk0.a_2 d(bk0.a_2 other) {
        return (GlideRequestOptions) super.d(other);
    }

    @Override
    public final bk0.a_2 e() {
        return (GlideRequestOptions) super.e();
    }

    @Override
    public final bk0.a_2 t() {
        return (GlideRequestOptions) super.t();
    }

    @Override
    public final bk0.a_2 u() {
        return (GlideRequestOptions) super.u();
    }

    @Override
    public final bk0.a_2 v() {
        return (GlideRequestOptions) super.v();
    }

    @Override
    public final bk0.a_2 x(int width, int height) {
        return (GlideRequestOptions) super.x(width, height);
    }

    @Override
    public final bk0.a_2 y(int size) {
        return (GlideRequestOptions) super.y(size);
    }

    @Override
    public final bk0.a_2 m(int resourceId) {
        return (GlideRequestOptions) super.m(resourceId);
    }

    @Override
    public final bk0.a_2 n(Drawable drawable) {
        return (GlideRequestOptions) super.n(drawable);
    }

    /**
     * Throws NullPointerException on every call, so chaining o on these options always fails.
     */
    @Override
    public final bk0.a_2 o() {
        throw null;
    }

    @Override
    public final bk0.a_2 i(Class resourceClass) {
        return (GlideRequestOptions) super.i(resourceClass);
    }

    @Override
    public final bk0.a_2 j(mj0.l_2 strategy) {
        return (GlideRequestOptions) super.j(strategy);
    }

    @Override
    public final bk0.a_2 l(m_2 downsampleStrategy) {
        return (GlideRequestOptions) super.l(downsampleStrategy);
    }


    /**
     * Sets the inherited field w directly instead of calling super.s, and returns this without a
     * cast.
     */
    @Override
    public final bk0.a_2 s() {
        w = true;
        return this;
    }

    /**
     * Returns super.g_6 rather than Object.clone; the g_6 override declares no checked exception,
     * so no CloneNotSupportedException comes from this method.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (GlideRequestOptions) super.g_6();
    }
}
