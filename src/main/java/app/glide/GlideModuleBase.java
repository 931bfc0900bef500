/*
 * Adds an applyOptions hook that does nothing and an isEnabled flag that always returns true.
 */
package app.glide;

import android.content.Context;

public abstract class GlideModuleBase extends GlideModule {
    public void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder) {
    }

    public boolean isEnabled() {
        return true;
    }
}
