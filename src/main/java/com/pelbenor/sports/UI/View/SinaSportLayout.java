/*
 * Horizontal support bar with a clickable count label at each end, a flexible spacer between them,
 * and a two-colour bar drawn across the spacer's span. The caller hears clicks through
 * OnSinaSportListener and adds to either side's total with the increment methods, which trigger a
 * redraw. The bar's split point follows the ratio of the two totals. The labels start at "0", and
 * this class never changes their text afterwards.
 */
package com.pelbenor.sports.UI.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbenor.sports.R;
import com.pelbenor.sports.utils.MeasureUtils;

/**
 * 左右支持条：两边各一个可点的 TextView，中间一条按左右数值比例分成两色的进度条（都为 0 时各占一半）。
 */
public class SinaSportLayout extends LinearLayout {
    private TextView tv_left;
    private TextView tv_right;
    /**
     * Running totals that set where the bar splits; they start at zero and change only through the
     * increment methods.
     */
    private int leftProgressValue;
    private int rightProgressValue;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSinaSportListener onSinaSportListener;

    public SinaSportLayout(Context context) {
        this(context, null);
    }

    public SinaSportLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // LinearLayout skips onDraw by default, so without this the bar would never be painted.
        setWillNotDraw(false);
        tv_left = MyDialog.text(context, 14, R.color.colorAccent);
        tv_right = MyDialog.text(context, 14, R.color.gray);
        int pad = MeasureUtils.dip2px(context, 10);
        tv_left.setPadding(pad, pad, pad, pad);
        tv_right.setPadding(pad, pad, pad, pad);
        tv_left.setText("0");
        tv_right.setText("0");
        tv_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSinaSportListener != null) {
                    onSinaSportListener.onLeftClick(tv_left);
                }
            }
        });
        tv_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSinaSportListener != null) {
                    onSinaSportListener.onRightClick(tv_right);
                }
            }
        });
        addView(tv_left);
        // Zero width with weight 1 makes this empty view take all the space between the labels,
        // which is exactly the span onDraw paints between tv_left's right edge and tv_right's left
        // edge.
        addView(new View(context), new LayoutParams(0, 1, 1));
        addView(tv_right);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float start = tv_left.getRight();
        float end = tv_right.getLeft();
        int total = leftProgressValue + rightProgressValue;
        // With both totals at zero the split sits in the middle. Otherwise the left colour gets
        // its share of the span: start 100, end 500, left 3, right 1 gives 100 + 400 * 3 / 4 =
        // 400. The arithmetic runs in float, so small totals still yield fractional positions.
        float middle = total == 0 ? (start + end) / 2 : start + (end - start) * leftProgressValue / total;
        // Half the bar thickness, so the bar is about 6 dp tall and centred vertically in the
        // view.
        float half = MeasureUtils.dip2px(getContext(), 3);
        float centerY = getHeight() / 2f;
        paint.setColor(getResources().getColor(R.color.colorAccent));
        canvas.drawRect(start, centerY - half, middle, centerY + half, paint);
        paint.setColor(getResources().getColor(R.color.gray));
        canvas.drawRect(middle, centerY - half, end, centerY + half, paint);
    }

    public void setOnSinaSportListener(OnSinaSportListener onSinaSportListener) {
        this.onSinaSportListener = onSinaSportListener;
    }

    /**
     * Only the bar is redrawn; the matching label keeps whatever text it had.
     */
    public void incrementLeftProgressValue(int value) {
        leftProgressValue += value;
        invalidate();
    }

    public void incrementRightProgressValue(int value) {
        rightProgressValue += value;
        invalidate();
    }

    public int getLeftProgressValue() {
        return leftProgressValue;
    }

    public int getRightProgressValue() {
        return rightProgressValue;
    }

    public interface OnSinaSportListener {
        void onLeftClick(TextView tv_view);

        void onRightClick(TextView tv_view);
    }
}
