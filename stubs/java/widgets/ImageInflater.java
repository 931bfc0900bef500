/*
 * Stand-in for one of the skin loader's add-on view inflaters (Android-skin-support add-ons, served
 * by no registry), under the name the app gives it. The skin stand-in re-skins no views while they
 * are shown, so this inflater makes none and leaves every tag to the layout inflater.
 */
package widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import skin.support.app.SkinLayoutInflater;

public class ImageInflater implements SkinLayoutInflater {

    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        return null;
    }
}
