// Stand-in for the auto image slider's IndicatorAnimationType (com.smarteist.autoimageslider),
// which no registry serves: how SliderView draws its page indicator.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    /** A row of dots; the current page's dot is stretched into a longer, coloured bar. */
    WORM
}
