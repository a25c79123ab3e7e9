// Stand-in for ImagePicker (com.github.dhaval2404.imagepicker), which no registry serves: start()
// opens ImagePickerActivity, which lets the system pick an image and returns it to the calling
// activity's onActivityResult as a file URI, scaled down and compressed to the limits given.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

public final class ImagePicker {

    static final String EXTRA_MAX_WIDTH = "imagepicker.max_width";
    static final String EXTRA_MAX_HEIGHT = "imagepicker.max_height";
    static final String EXTRA_MAX_SIZE_KB = "imagepicker.max_size_kb";
    private static final int REQUEST_CODE = 0x1A9E;

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        private final Activity activity;
        private int maxWidth;
        private int maxHeight;
        private int maxSizeKb;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Accepted for the callers; no crop screen is offered, so the whole picked image is kept
         * (within the size limits below).
         */
        public Builder crop() {
            return this;
        }

        /** The result file is re-encoded until it is at most this many kilobytes. */
        public Builder compress(int maxSizeKb) {
            this.maxSizeKb = maxSizeKb;
            return this;
        }

        /** The result image is scaled down to fit within these pixel bounds. */
        public Builder maxResultSize(int maxWidth, int maxHeight) {
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            return this;
        }

        public void start() {
            Intent intent = new Intent(activity, ImagePickerActivity.class)
                    .putExtra(EXTRA_MAX_WIDTH, maxWidth)
                    .putExtra(EXTRA_MAX_HEIGHT, maxHeight)
                    .putExtra(EXTRA_MAX_SIZE_KB, maxSizeKb);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
