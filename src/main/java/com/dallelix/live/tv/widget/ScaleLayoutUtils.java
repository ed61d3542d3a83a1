/*
 * Computes and keeps how far the screen differs from the design size. scale and densityScale stay
 * 1 until init is called.
 */
package com.dallelix.live.tv.widget;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Keeps the display's scale against the design size that layouts are drawn for.
 */
public class ScaleLayoutUtils {
    private static float scale = 1f;
    private static float densityScale = 1f;

    public static void init(Context context, int designWidth, int designHeight, float designDensity) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The smaller ratio makes the design fit both ways. For example, a 1920x1200 screen with a
        // 1280x720 design gives min(1.5, 1.667) = 1.5.
        scale = Math.min(dm.widthPixels / (float) designWidth, dm.heightPixels / (float) designHeight);
        // For example, density 2.0 against a design density of 1.5 gives about 1.333.
        densityScale = dm.density / designDensity;
    }
}
