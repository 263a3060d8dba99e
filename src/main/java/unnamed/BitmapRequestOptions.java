/*
 * RequestOptions subclass that keeps chained option calls typed as BitmapRequestOptions. Each
 * typed method calls the base implementation through super and casts the result back, and each
 * base override forwards to the matching typed method. Because the typed methods go through super,
 * never through this, the two sets of methods do not call each other in a loop.
 * ImageRequestManager wraps every options object it is given in this type.
 */
package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class BitmapRequestOptions extends RequestOptions {
    public BitmapRequestOptions() {
    }

    /**
     * The cast holds only while the base clone returns an object of this class; the same condition
     * applies to every cast below.
     */
    public BitmapRequestOptions cloneTyped() {
        return (BitmapRequestOptions)super.clone();
    }

    public BitmapRequestOptions lockTyped() {
        return (BitmapRequestOptions)super.lock();
    }

    public BitmapRequestOptions autoCloneTyped() {
        return (BitmapRequestOptions)super.autoClone();
    }

    /**
     * The overrides of the base's methods only forward to the typed methods, so
     * chained calls keep the BitmapRequestOptions type.
     */
    @Override
    public RequestOptions override(int width, int height) {
        // The declared return type is still RequestOptions, so a caller holding a
        // BitmapRequestOptions must call sizeOverride to keep the narrower type in a chain.
        return this.sizeOverride(width, height);
    }

    @Override
    public RequestOptions transform(Class resourceClass, Transformation transformation) {
        return this.setTransform(resourceClass, transformation);
    }

    @Override
    public RequestOptions set(Option option, Object value) {
        return this.setOption(option, value);
    }

    /**
     * The one-argument transform maps to setBitmapTransform, and optionalTransform to
     * setOptionalTransform.
     */
    @Override
    public RequestOptions transform(Transformation transformation) {
        return this.setBitmapTransform(transformation);
    }

    @Override
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return this.setDiskCacheStrategy(strategy);
    }

    @Override
    public RequestOptions skipMemoryCache(boolean enabled) {
        return this.setSkipMemoryCache(enabled);
    }

    /**
     * sizeMultiplier and priority keep the base names but return the narrower type, so they
     * override the base methods rather than adding new ones.
     */
    public BitmapRequestOptions sizeMultiplier(float multiplier) {
        return (BitmapRequestOptions)super.sizeMultiplier(multiplier);
    }

    public BitmapRequestOptions sizeOverride(int width, int height) {
        return (BitmapRequestOptions)super.override(width, height);
    }

    public <T> BitmapRequestOptions setTransform(Class<T> resourceClass, Transformation<T> transformation) {
        return (BitmapRequestOptions)super.transform(resourceClass, transformation);
    }

    public BitmapRequestOptions priority(Priority priority) {
        return (BitmapRequestOptions)super.priority(priority);
    }

    public <T> BitmapRequestOptions setOption(Option<T> option, T value) {
        return (BitmapRequestOptions)super.set(option, value);
    }

    public BitmapRequestOptions setDiskCacheStrategy(DiskCacheStrategy strategy) {
        return (BitmapRequestOptions)super.diskCacheStrategy(strategy);
    }

    /**
     * Merges the given options into this object and returns it typed; ImageRequestManager relies
     * on this to convert plain options.
     */
    public BitmapRequestOptions apply(RequestOptions options) {
        return (BitmapRequestOptions)super.apply(options);
    }

    public BitmapRequestOptions setSkipMemoryCache(boolean enabled) {
        return (BitmapRequestOptions)super.skipMemoryCache(enabled);
    }

    @Override
    public RequestOptions decode(Class resourceClass) {
        return this.setResourceClass(resourceClass);
    }

    @Override
    public RequestOptions format(DecodeFormat format) {
        return this.setDecodeFormat(format);
    }

    @Override
    public RequestOptions optionalTransform(Transformation transformation) {
        return this.setOptionalTransform(transformation);
    }

    @Override
    public RequestOptions downsample(DownsampleStrategy value) {
        return this.setDownsample(value);
    }

    public BitmapRequestOptions setResourceClass(Class<?> resourceClass) {
        return (BitmapRequestOptions)super.decode(resourceClass);
    }

    public BitmapRequestOptions setDecodeFormat(DecodeFormat format) {
        return (BitmapRequestOptions)super.format(format);
    }

    public BitmapRequestOptions setBitmapTransform(Transformation<Bitmap> transformation) {
        return (BitmapRequestOptions)super.transform(transformation);
    }

    public BitmapRequestOptions setDownsample(DownsampleStrategy value) {
        return (BitmapRequestOptions)super.downsample(value);
    }

    @Override
    public BitmapRequestOptions clone() {
        // clone narrows its return type here, unlike lock and autoClone below, which still declare
        // RequestOptions.
        return this.cloneTyped();
    }

    public BitmapRequestOptions setOptionalTransform(Transformation<Bitmap> transformation) {
        return (BitmapRequestOptions)super.optionalTransform(transformation);
    }

    @Override
    public RequestOptions lock() {
        // lockTyped reaches the base lock through super, so this override does not call itself.
        return this.lockTyped();
    }

    @Override
    public RequestOptions autoClone() {
        return this.autoCloneTyped();
    }
}
