package unnamed;

import android.graphics.Bitmap;

public final class BitmapRequestOptions extends ui {
    public BitmapRequestOptions() {
    }

    /**
     * Each typed method calls the base method through super and casts the result. Calling the
     * same-named method on this instead would recurse endlessly, because the overrides below route
     * back here.
     */
    public BitmapRequestOptions cloneTyped() {
        return (BitmapRequestOptions)super.a();
    }

    public BitmapRequestOptions lockTyped() {
        return (BitmapRequestOptions)super.e();
    }

    public BitmapRequestOptions autoCloneTyped() {
        return (BitmapRequestOptions)super.f();
    }

    public BitmapRequestOptions lockAutoCloneTyped() {
        return (BitmapRequestOptions)super.g();
    }

    public BitmapRequestOptions cloneEx() {
        return (BitmapRequestOptions)super.h();
    }

    public BitmapRequestOptions lockEx() {
        return (BitmapRequestOptions)super.i();
    }

    /**
     * The overrides of the base's short-named methods only forward to the typed methods, so
     * chained calls keep the BitmapRequestOptions type.
     */
    @Override
    public ui a() {
        return this.cloneTyped();
    }

    @Override
    public ui a(float multiplier) {
        return this.sizeMultiplier(multiplier);
    }

    @Override
    public ui a(int width, int height) {
        return this.sizeOverride(width, height);
    }

    @Override
    public ui a(Class resourceClass, ny transformation) {
        return this.setTransform(resourceClass, transformation);
    }

    @Override
    public ui a(mz priority) {
        return this.priority(priority);
    }

    @Override
    public ui a(nu option, Object value) {
        return this.setOption(option, value);
    }

    /**
     * The one-argument a(ny) maps to setBitmapTransform, while b(ny) maps to
     * setCenterCropTransform. Keep the two apart when renaming.
     */
    @Override
    public ui a(ny transformation) {
        return this.setBitmapTransform(transformation);
    }

    @Override
    public ui a(sa strategy) {
        return this.placeholder(strategy);
    }

    @Override
    public ui a(ui options) {
        return this.apply(options);
    }

    @Override
    public ui a(boolean enabled) {
        return this.useCache(enabled);
    }

    public BitmapRequestOptions sizeMultiplier(float multiplier) {
        return (BitmapRequestOptions)super.a(multiplier);
    }

    public BitmapRequestOptions sizeOverride(int width, int height) {
        return (BitmapRequestOptions)super.a(width, height);
    }

    /**
     * The casts hold only while the base methods return an instance of this class.
     */
    public <T> BitmapRequestOptions setTransform(Class<T> resourceClass, ny<T> transformation) {
        return (BitmapRequestOptions)super.a(resourceClass, transformation);
    }

    public BitmapRequestOptions priority(mz priority) {
        return (BitmapRequestOptions)super.a(priority);
    }

    public <T> BitmapRequestOptions setOption(nu<T> option, T value) {
        return (BitmapRequestOptions)super.a(option, value);
    }

    public BitmapRequestOptions placeholder(sa strategy) {
        return (BitmapRequestOptions)super.a(strategy);
    }

    public BitmapRequestOptions apply(ui options) {
        return (BitmapRequestOptions)super.a(options);
    }

    public BitmapRequestOptions useCache(boolean enabled) {
        return (BitmapRequestOptions)super.a(enabled);
    }

    @Override
    public ui b(Class resourceClass) {
        return this.setResourceClass(resourceClass);
    }

    @Override
    public ui b(nt format) {
        return this.setDecodeFormat(format);
    }

    @Override
    public ui b(ny transformation) {
        return this.setCenterCropTransform(transformation);
    }

    @Override
    public ui b(ox value) {
        return this.setErrorOption(value);
    }

    public BitmapRequestOptions setResourceClass(Class<?> resourceClass) {
        return (BitmapRequestOptions)super.b(resourceClass);
    }

    public BitmapRequestOptions setDecodeFormat(nt format) {
        return (BitmapRequestOptions)super.b(format);
    }

    public BitmapRequestOptions setBitmapTransform(ny<Bitmap> transformation) {
        return (BitmapRequestOptions)super.a(transformation);
    }

    public BitmapRequestOptions setErrorOption(ox value) {
        return (BitmapRequestOptions)super.b(value);
    }

    /**
     * Object.clone also yields the typed copy rather than a plain base instance.
     */
    @Override
    public Object clone() {
        return this.cloneTyped();
    }

    public BitmapRequestOptions setCenterCropTransform(ny<Bitmap> transformation) {
        return (BitmapRequestOptions)super.b(transformation);
    }

    @Override
    public ui e() {
        return this.lockTyped();
    }

    @Override
    public ui f() {
        return this.autoCloneTyped();
    }

    @Override
    public ui g() {
        return this.lockAutoCloneTyped();
    }

    @Override
    public ui h() {
        return this.cloneEx();
    }

    @Override
    public ui i() {
        return this.lockEx();
    }
}
