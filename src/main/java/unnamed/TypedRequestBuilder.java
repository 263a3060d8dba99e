/*
 * Glide request builder that keeps chained calls typed as TypedRequestBuilder. As in
 * BitmapRequestOptions, each base override forwards to a typed method, and each typed method calls
 * the base through super and casts the result back, which avoids a call loop between the two.
 * ImageRequestManager creates instances through asType and expects asBitmap to return one.
 */
package unnamed;

import android.net.Uri;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class TypedRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * Package-private, so outside this package builders come from ImageRequestManager.
     */
    TypedRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass) {
        super(glide, requestManager, transcodeClass);
    }

    @Override
    public RequestBuilder load(Uri uri) {
        return this.loadUri(uri);
    }

    @Override
    public RequestBuilder transition(TransitionOptions transition) {
        return this.transitionTo(transition);
    }

    @Override
    public RequestBuilder listener(RequestListener listener) {
        return this.listen(listener);
    }

    @Override
    public RequestBuilder apply(RequestOptions options) {
        return this.applyOptions(options);
    }

    public TypedRequestBuilder<TranscodeType> loadUri(Uri uri) {
        // The cast holds only while the base returns this builder or a copy of the same class.
        return (TypedRequestBuilder)super.load(uri);
    }

    /**
     * Same signature as the base load(Object) with a narrower return type, so it overrides that
     * method rather than adding an overload.
     */
    public TypedRequestBuilder<TranscodeType> load(Object model) {
        return (TypedRequestBuilder)super.load(model);
    }

    public TypedRequestBuilder<TranscodeType> transitionTo(TransitionOptions<?, ? super TranscodeType> transition) {
        return (TypedRequestBuilder)super.transition(transition);
    }

    public TypedRequestBuilder<TranscodeType> listen(RequestListener<TranscodeType> listener) {
        return (TypedRequestBuilder)super.listener(listener);
    }

    public TypedRequestBuilder<TranscodeType> applyOptions(RequestOptions options) {
        return (TypedRequestBuilder)super.apply(options);
    }

    public TypedRequestBuilder<TranscodeType> cloneTyped() {
        return (TypedRequestBuilder)super.clone();
    }

    @Override
    public TypedRequestBuilder<TranscodeType> clone() {
        return this.cloneTyped();
    }
}
