// Stand-in for com.tylersuehr.esr's EmptyStateRecyclerView (not served): a RecyclerView that writes its state's text while it has no rows.
package com.tylersuehr.esr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyStateRecyclerView extends RecyclerView {
    public static final int STATE_OK = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_ERROR = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state = STATE_OK;
    private CharSequence stateText;

    public EmptyStateRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        setWillNotDraw(false);
    }

    public void invokeState(int state, CharSequence text) {
        this.state = state;
        this.stateText = text;
        invalidate();
    }

    public int getState() {
        return state;
    }

    public CharSequence getStateText() {
        return stateText;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Adapter<?> adapter = getAdapter();
        if (state != STATE_OK && stateText != null && (adapter == null || adapter.getItemCount() == 0)) {
            canvas.drawText(stateText.toString(), getWidth() / 2f, getHeight() / 2f, paint);
        }
    }
}
