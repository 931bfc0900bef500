/*
 * Deprecated interface that extends Glide's own module interface and restates its
 * registerComponents and applyOptions callbacks.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Registry;

@Deprecated
public interface LegacyGlideModule extends com.bumptech.glide.module.GlideModule {
    void registerComponents(Context context, com.bumptech.glide.Glide components, Registry registry);

    void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder);
}
