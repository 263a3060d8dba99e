package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

/**
 * Glide 4.1.1's DecodeJob.run, after handing a job from the disk-cache thread to a source thread,
 * cleans up whatever fetcher the job holds by then, which can close an asset stream the source
 * thread is still parsing. Tests set Glide up as Glide.get does, but with one thread for both
 * executors, so that hand-over never overlaps.
 */
public final class OneDecodeThreadGlide {
    private OneDecodeThreadGlide() {
    }

    public static void init(Context context) {
        GeneratedAppGlideModuleImpl module = new GeneratedAppGlideModuleImpl();
        GlideExecutor decodeThread = GlideExecutor.newDiskCacheExecutor();
        GlideBuilder builder = new GlideBuilder().setDiskCacheExecutor(decodeThread).setResizeExecutor(decodeThread)
                .setRequestManagerFactory(module.getRequestManagerFactory());
        module.applyOptions(context, builder);
        Glide glide = builder.build(context);
        module.registerComponents(context, glide, glide.getRegistry());
        context.registerComponentCallbacks(glide);
        Glide.init(glide);
    }
}
