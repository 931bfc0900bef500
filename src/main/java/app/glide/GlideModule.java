/*
 * Abstract base whose registerComponents hook does nothing, so subclasses can override it to add
 * entries to a Glide Registry.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Registry;

public abstract class GlideModule {
    public void registerComponents(Context context,
                                   com.bumptech.glide.Glide components,
                                   Registry registry) { }
}
