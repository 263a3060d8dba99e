package unnamed;

import android.net.Uri;

/**
 * Builder whose fluent methods return its own type. The constructor is package-private, so
 * instances come from ImageRequestManager.asType.
 */
public class TypedRequestBuilder<TranscodeType> extends nb<TranscodeType> {
    TypedRequestBuilder(mv glide, nc requestManager, Class<TranscodeType> transcodeClass) {
        super(glide, requestManager, transcodeClass);
    }

    /**
     * The overrides only forward to the typed methods below. Those reach the base through super,
     * which keeps calls from looping back here.
     */
    @Override
    public nb a(Uri uri) {
        return this.loadUri(uri);
    }

    @Override
    public nb a(Object model) {
        return this.load(model);
    }

    @Override
    public nb a(nd transition) {
        return this.transitionTo(transition);
    }

    @Override
    public nb a(uh listener) {
        return this.listen(listener);
    }

    @Override
    public nb a(ui options) {
        return this.applyOptions(options);
    }

    public TypedRequestBuilder<TranscodeType> loadUri(Uri uri) {
        return (TypedRequestBuilder)super.a(uri);
    }

    public TypedRequestBuilder<TranscodeType> load(Object model) {
        return (TypedRequestBuilder)super.a(model);
    }

    public TypedRequestBuilder<TranscodeType> transitionTo(nd<?, ? super TranscodeType> transition) {
        return (TypedRequestBuilder)super.a(transition);
    }

    public TypedRequestBuilder<TranscodeType> listen(uh<TranscodeType> listener) {
        return (TypedRequestBuilder)super.a(listener);
    }

    public TypedRequestBuilder<TranscodeType> applyOptions(ui options) {
        return (TypedRequestBuilder)super.a(options);
    }

    @Override
    public nb b() {
        return this.cloneTyped();
    }

    public TypedRequestBuilder<TranscodeType> cloneTyped() {
        return (TypedRequestBuilder)super.b();
    }

    /**
     * Object.clone also goes through the typed copy.
     */
    @Override
    public Object clone() {
        return this.cloneTyped();
    }
}
