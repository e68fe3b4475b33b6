/*
 * Reserves a strip under every item of a horizontal list and, after the items are drawn, paints
 * one dot per adapter item across that strip, centred across the list's width and just above its
 * bottom edge. The dot whose index matches the first visible position takes activeColor and the
 * others take inactiveColor; one Paint is recoloured and reused for every dot.
 */
package com.calmeria.ispbooster.Indicator;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a dot for each item under a horizontal row; the dot of the first visible item is filled
 * in the active colour.
 */
public class ItemIndicator extends RecyclerView.ItemDecoration {
    /**
     * Public, so a subclass or caller may swap either colour; both are parsed once, when the
     * object is built.
     */
    public int activeColor = Color.parseColor("#1565C0");
    public int inactiveColor = Color.parseColor("#BDBDBD");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item gets the same 20dp bottom inset, which leaves the strip that the dots are
        // drawn in.
        outRect.bottom = dp(parent, 20);
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // The layout manager must be a LinearLayoutManager or this cast throws; with no visible
        // item the position is -1, so no dot is active.
        int current = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        float spacing = dp(parent, 14);
        // Centres the row: with width 1080px, density 3 and 3 items, spacing is 42, the span is
        // 84, so x starts at 498 and the dots fall at 498, 540 and 582.
        float x = (parent.getWidth() - spacing * (count - 1)) / 2f;
        float y = parent.getHeight() - dp(parent, 10);
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? activeColor : inactiveColor);
            canvas.drawCircle(x + i * spacing, y, dp(parent, 4), paint);
        }
    }

    /**
     * Converts dp to pixels rounded to the nearest pixel: 20dp at density 2.625 is 52.5, which
     * Math.round gives as 53.
     */
    private int dp(View view, int value) {
        return Math.round(value * view.getResources().getDisplayMetrics().density);
    }
}
