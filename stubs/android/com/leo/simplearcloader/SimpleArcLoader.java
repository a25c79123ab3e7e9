// Stand-in for SimpleArcLoader (com.leo.simplearcloader), which no registry serves: the loader
// style and speed values that ArcConfiguration takes.
package com.leo.simplearcloader;

public final class SimpleArcLoader {

    public enum STYLE { COMPLETE_ARC }

    /** Milliseconds for one turn of the spinner. */
    public static final int SPEED_MEDIUM = 1000;

    private SimpleArcLoader() {
    }
}
