// Stand-in for SimpleArcLoader's ArcConfiguration (com.leo.simplearcloader), which no registry
// serves: the settings SimpleArcDialog draws its spinner and text with.
package com.leo.simplearcloader;

import android.content.Context;
import android.graphics.Color;

public class ArcConfiguration {

    private final Context context;
    /**
     * This stub only stores style and speed; nothing reads them, though the library's loader draws
     * by them.
     */
    private SimpleArcLoader.STYLE loaderStyle = SimpleArcLoader.STYLE.COMPLETE_ARC;
    private int animationSpeed = SimpleArcLoader.SPEED_MEDIUM;
    private int[] colors = {Color.BLACK};
    private String text = "";

    public ArcConfiguration(Context context) {
        this.context = context;
    }

    public void setLoaderStyle(SimpleArcLoader.STYLE loaderStyle) {
        this.loaderStyle = loaderStyle;
    }

    public void setAnimationSpeed(int animationSpeed) {
        this.animationSpeed = animationSpeed;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public void setText(String text) {
        this.text = text;
    }

    int[] getColors() {
        return colors;
    }

    String getText() {
        return text;
    }
}
