// Stand-in for SimpleArcLoader's SimpleArcDialog (com.leo.simplearcloader), which no registry
// serves: a dialog with a spinning progress indicator in the configured colour and the text.
package com.leo.simplearcloader;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SimpleArcDialog extends Dialog {

    private final ArcConfiguration configuration;

    public SimpleArcDialog(Context context, ArcConfiguration configuration) {
        super(context);
        this.configuration = configuration;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        int[] colors = configuration.getColors();
        if (colors != null && colors.length > 0) {
            // Only the first colour tints a platform ProgressBar in this stub, while the library's
            // own loader draws its arcs in the configured colours.
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        }
        root.addView(progressBar);

        TextView textView = new TextView(context);
        textView.setText(configuration.getText());
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, padding / 2, 0, 0);
        root.addView(textView);

        setContentView(root);
    }
}
