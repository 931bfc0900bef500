/*
 * Converts density-independent pixels to pixels by multiplying by the display density; for
 * example, 10dp at density 2.0 gives 20px.
 */
package display;

import android.content.Context;

public class DensityUtils {

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
