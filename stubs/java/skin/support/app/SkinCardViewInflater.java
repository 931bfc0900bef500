/*
 * Stand-in for Android-skin-support's SkinCardViewInflater (served by no registry): the skin loader's
 * inflater for CardView views. This stand-in re-skins no views while they are shown, so it makes none
 * and leaves every tag to the layout inflater.
 */
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import skin.support.app.SkinLayoutInflater;

public class SkinCardViewInflater implements SkinLayoutInflater {

    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        return null;
    }
}
