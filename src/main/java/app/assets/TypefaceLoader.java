/*
 * Builds Typefaces for a font family and style name from the fonts/ asset folder. It keeps two
 * caches: raw typefaces by family, and styled typefaces by (family, style) pair. getTypeface looks
 * up the pair; on a miss it loads the family once through loadTypeface and derives the style
 * through applyStyle. The AssetManager comes from the View behind the callback and is null
 * otherwise.
 */
package app.assets;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.model.MutablePair;

import java.util.HashMap;
import java.util.Map;

/**
 * 字体加载
 */
public class TypefaceLoader {
    /**
     * One reusable key object; getTypeface sets it before each lookup instead of allocating a new
     * pair per call.
     */
    private final MutablePair<String> cacheKey = new MutablePair<>();
    private final Map<MutablePair<String>, Typeface> typefaceByKey = new HashMap<>();
    private final Map<String, Typeface> typefaceByName = new HashMap<>();
    private final AssetManager assets;
    private String extension = ".ttf";

    public TypefaceLoader(Drawable.Callback callback, com.airbnb.lottie.FontAssetDelegate delegate) {
        if (!(callback instanceof View)) {
            this.assets = null;
            return;
        }
        Context context = ((View) callback).getContext();
        this.assets = context.getAssets();
    }

    private Typeface loadTypeface(String key) {
        Typeface typeface = typefaceByName.get(key);
        if (typeface != null) {
            return typeface;
        }

        // The path is the family name plus the extension, e.g. family "Sans" loads fonts/Sans.ttf.
        String path = "fonts/" + key + extension;
        typeface = Typeface.createFromAsset(assets, path);
        typefaceByName.put(key, typeface);
        return typeface;
    }

    private Typeface applyStyle(Typeface typeface, String style) {
        // Matching is by case-sensitive substring, so "Bold Italic" maps to BOLD_ITALIC while
        // "bold" stays NORMAL.
        boolean isItalic = style.contains("Italic");
        boolean isBold = style.contains("Bold");
        int styleIndex = Typeface.NORMAL;
        if (isItalic && isBold) {
            styleIndex = Typeface.BOLD_ITALIC;
        } else if (isItalic) {
            styleIndex = Typeface.ITALIC;
        } else if (isBold) {
            styleIndex = Typeface.BOLD;
        }
        // Returns the loaded typeface unchanged when it already has the wanted style, so no
        // derived instance is created.
        if (typeface.getStyle() == styleIndex) {
            return typeface;
        }

        return Typeface.create(typeface, styleIndex);
    }

    public Typeface getTypeface(String fontFamily, String style) {
        cacheKey.set(fontFamily, style);
        Typeface typeface = typefaceByKey.get(cacheKey);
        if (typeface != null) {
            return typeface;
        }

        Typeface loadTypeface = loadTypeface(fontFamily);
        typeface = applyStyle(loadTypeface, style);
        typefaceByKey.put(cacheKey, typeface);

        return typeface;
    }

    public void setFontDelegate(com.airbnb.lottie.FontAssetDelegate delegate) {
    }


}
