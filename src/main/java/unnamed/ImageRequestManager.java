package unnamed;

import android.graphics.Bitmap;

public class ImageRequestManager extends nc {
    public ImageRequestManager(mv glide, tk lifecycle, tp treeNode) {
        super(glide, lifecycle, treeNode);
    }

    @Override
    public nb a(Class resourceClass) {
        return this.asType(resourceClass);
    }

    @Override
    protected void a(ui options) {
        // Options are always wrapped in the app's own options type
        if(options instanceof BitmapRequestOptions) {
            super.a(options);
        } else {
            super.a((new BitmapRequestOptions()).apply(options));
        }

    }

    public <ResourceType> TypedRequestBuilder<ResourceType> asType(Class<ResourceType> resourceClass) {
        return new TypedRequestBuilder<>(this.a, this, resourceClass);
    }

    @Override
    public nb g() {
        return this.asBitmap();
    }

    /**
     * The cast requires super.g() to return a TypedRequestBuilder.
     */
    public TypedRequestBuilder<Bitmap> asBitmap() {
        return (TypedRequestBuilder)super.g();
    }
}
