package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Stands in for zhpan's page indicator (com.github.zhpanvip:viewpagerindicator, not on Maven Central): one
 * rounded slider per page of a ViewPager2, the current page's in the checked colour. Only what the onboarding
 * screen calls: slider width/height, checked colour, setupWithViewPager.
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float normalSliderWidth;
    private float checkedSliderWidth;
    private float sliderHeight;
    private float sliderGap;
    private int normalColor = 0xFFBDBDBD;
    private int checkedColor = 0xFF616161;
    private int pageSize;
    private int currentPosition;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        normalSliderWidth = checkedSliderWidth = sliderHeight = sliderGap = 8 * density;
    }

    public void setSliderWidth(float normalWidth, float checkedWidth) {
        normalSliderWidth = normalWidth;
        checkedSliderWidth = checkedWidth;
        requestLayout();
    }

    public void setSliderHeight(float height) {
        sliderHeight = height;
        requestLayout();
    }

    public void setCheckedColor(int color) {
        checkedColor = color;
        invalidate();
    }

    /** Follows the pager: its page count now and whenever its adapter changes, and the page selected. */
    public void setupWithViewPager(ViewPager2 pager) {
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    setPageSize(adapter.getItemCount());
                }
            });
        }
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                invalidate();
            }
        });
        currentPosition = pager.getCurrentItem();
        setPageSize(adapter == null ? 0 : adapter.getItemCount());
    }

    private void setPageSize(int size) {
        pageSize = size;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = pageSize == 0 ? 0 : (pageSize - 1) * (normalSliderWidth + sliderGap) + checkedSliderWidth;
        setMeasuredDimension(resolveSize((int) Math.ceil(width), widthMeasureSpec),
                resolveSize((int) Math.ceil(sliderHeight), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = 0;
        float radius = sliderHeight / 2;
        for (int i = 0; i < pageSize; i++) {
            boolean checked = i == currentPosition;
            float width = checked ? checkedSliderWidth : normalSliderWidth;
            paint.setColor(checked ? checkedColor : normalColor);
            rect.set(left, 0, left + width, sliderHeight);
            canvas.drawRoundRect(rect, radius, radius, paint);
            left += width + sliderGap;
        }
    }
}
