// Stand-in for the auto image slider's SliderAnimations (com.smarteist.autoimageslider), which no
// registry serves: how SliderView brings in the next page.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    /** The next page slides in from the right. */
    SIMPLETRANSFORMATION
}
