// Stand-in for the auto image slider's SliderView (com.smarteist.autoimageslider), which no
// registry serves: shows the adapter's current page and, once auto cycling has started, moves to
// the next page every scrollTimeInSec seconds, drawing a page indicator when one is set.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Unlike the library's slider, which pages through a ViewPager the user can swipe, this stub holds
 * only the current page's view and has no touch paging, so pages move on only when its timer runs.
 */
public class SliderView extends FrameLayout {

    private static final long TRANSITION_MILLIS = 300;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            showPage(position, false);
        }
    };
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            int count = getCount();
            if (count > 0) {
                showPage((position + 1) % count, true);
            }
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    private SliderViewAdapter<?> adapter;
    private int position;
    private int scrollTimeInSec = 2;
    private boolean autoCycling;
    private IndicatorAnimationType indicatorAnimation;
    private SliderAnimations transformAnimation;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        showPage(0, false);
    }

    public void setIndicatorAnimation(IndicatorAnimationType indicatorAnimation) {
        this.indicatorAnimation = indicatorAnimation;
        invalidate();
    }

    public void setSliderTransformAnimation(SliderAnimations transformAnimation) {
        this.transformAnimation = transformAnimation;
    }

    public void setScrollTimeInSec(int scrollTimeInSec) {
        this.scrollTimeInSec = scrollTimeInSec;
        if (autoCycling) {
            scheduleNext();
        }
    }

    public void startAutoCycle() {
        autoCycling = true;
        scheduleNext();
    }

    private void scheduleNext() {
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private void showPage(int page, boolean animate) {
        removeAllViews();
        int count = getCount();
        position = count == 0 ? 0 : Math.min(page, count - 1);
        if (count > 0) {
            View view = adapter.createPage(this, position);
            addView(view);
            if (animate && transformAnimation != null && getWidth() > 0) {
                view.setTranslationX(getWidth());
                view.animate().translationX(0).setDuration(TRANSITION_MILLIS).start();
            }
        }
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoCycling) {
            scheduleNext();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = getCount();
        if (indicatorAnimation == null || count < 2) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = 3 * density;
        float gap = 6 * density;
        float total = count * 2 * radius + 2 * radius + (count - 1) * gap;
        float x = (getWidth() - total) / 2;
        float centerY = getHeight() - 4 * radius;
        for (int i = 0; i < count; i++) {
            boolean current = i == position;
            float width = current ? 4 * radius : 2 * radius;
            indicatorPaint.setColor(current ? Color.rgb(255, 87, 34) : Color.GRAY);
            canvas.drawRoundRect(x, centerY - radius, x + width, centerY + radius,
                    radius, radius, indicatorPaint);
            x += width + gap;
        }
    }
}
