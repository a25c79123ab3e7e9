// Stand-in for IOSDialog (com.varunjohn1990.iosdialogs4android), which no registry serves: a
// dialog with a title, a message and up to two buttons, whose listeners get the dialog.
package com.varunjohn1990.iosdialogs4android;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class IOSDialog extends Dialog {

    public interface ClickListener {
        void onClick(IOSDialog dialog);
    }

    private final Builder builder;

    private IOSDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12 * density);
        root.setBackground(background);

        if (!TextUtils.isEmpty(builder.title)) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setTextColor(Color.BLACK);
            title.setTextSize(17);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setGravity(Gravity.CENTER);
            title.setPadding(padding, padding, padding, 0);
            root.addView(title);
        }
        if (!TextUtils.isEmpty(builder.message)) {
            TextView message = new TextView(context);
            message.setText(builder.message);
            message.setTextColor(Color.DKGRAY);
            message.setTextSize(14);
            message.setGravity(Gravity.CENTER);
            message.setPadding(padding, padding / 2, padding, padding);
            root.addView(message);
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (!TextUtils.isEmpty(builder.negativeText)) {
            buttons.addView(button(builder.negativeText, builder.negativeListener, false),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (!TextUtils.isEmpty(builder.positiveText)) {
            buttons.addView(button(builder.positiveText, builder.positiveListener, true),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(buttons);
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (builder.animation) {
                window.setWindowAnimations(android.R.style.Animation_Dialog);
            }
        }
    }

    private Button button(String text, ClickListener listener, boolean positive) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setTextColor(Color.rgb(0, 122, 255));
        button.setTypeface(positive ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this);
            } else {
                dismiss();
            }
        });
        return button;
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private boolean cancelable = true;
        private boolean animation;
        private String positiveText;
        private String negativeText;
        private ClickListener positiveListener;
        private ClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder enableAnimation(boolean animation) {
            this.animation = animation;
            return this;
        }

        public Builder positiveButtonText(String text) {
            this.positiveText = text;
            return this;
        }

        public Builder negativeButtonText(String text) {
            this.negativeText = text;
            return this;
        }

        public Builder positiveClickListener(ClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder negativeClickListener(ClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        public IOSDialog build() {
            return new IOSDialog(this);
        }
    }
}
