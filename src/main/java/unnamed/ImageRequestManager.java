/*
 * Glide request manager that hands out TypedRequestBuilder instances and keeps its default options
 * as BitmapRequestOptions. The base as method forwards to asType, so builders created through the
 * base API also get the typed class.
 */
package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager extends RequestManager {
    public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode) {
        super(glide, lifecycle, treeNode);
    }

    @Override
    public RequestBuilder as(Class resourceClass) {
        return this.asType(resourceClass);
    }

    @Override
    protected void setRequestOptions(RequestOptions options) {
        // Options are always wrapped in the app's own options type
        if(options instanceof BitmapRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // Plain options are merged into a new BitmapRequestOptions, so later option calls stay
            // typed.
            super.setRequestOptions((new BitmapRequestOptions()).apply(options));
        }

    }

    public <ResourceType> TypedRequestBuilder<ResourceType> asType(Class<ResourceType> resourceClass) {
        // Each call creates a new builder bound to this manager and the shared Glide instance.
        return new TypedRequestBuilder<>(this.glide, this, resourceClass);
    }

    /**
     * The cast requires super.asBitmap() to return a TypedRequestBuilder.
     */
    public TypedRequestBuilder<Bitmap> asBitmap() {
        return (TypedRequestBuilder)super.asBitmap();
    }
}
