/*
 * Stand-in for Android-skin-support's SkinSDCardLoader (served by no registry): finds a skin as a
 * file at the path a subclass gives for its name.
 */
package skin.support.load;

import android.content.Context;

import skin.support.SkinCompatManager;

public abstract class SkinSDCardLoader implements SkinCompatManager.SkinLoaderStrategy {

    protected abstract String getSkinPath(Context context, String skinName);

    @Override
    public String loadSkinInBackground(Context context, String skinName) {
        return getSkinPath(context, skinName);
    }
}
