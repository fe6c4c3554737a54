// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting), which no registry here
// serves. Written from the app's callers (the faculty exercise row, recycler_item_dpp_exercise_faculty,
// and its adapter): holds a PieData and draws it plainly as a pie of coloured slices, each the
// share of its value in the total, starting at the top and going clockwise, with an optional hole
// and optional value labels. Description, legend, centre text, entry labels, markers and rotation
// by touch are only held as flags (the app turns them off or gives them nothing to show).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

/**
 * Draws the data set's slices starting at the top and going clockwise, each sized by its share of
 * the positive total, then the hole and the value labels. Unlike MPAndroidChart, it never draws
 * the description, legend, centre text or entry labels, and it handles no touch, whatever their
 * flags say.
 */
public class PieChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circle = new RectF();

    private PieData data;
    private boolean usePercentValues = false;
    private boolean drawHole = true;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean rotationEnabled = true;
    private boolean drawCenterText = true;
    private boolean drawEntryLabels = true;
    private boolean drawMarkers = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    /**
     * This is only stored, since with no touch handling the pie never turns. The library lets the
     * user spin the pie when this is on.
     */
    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    /** Percent of the pie's radius, as in the library. */
    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    public void setDrawMarkers(boolean enabled) {
        this.drawMarkers = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet() == null) return;
        PieDataSet set = data.getDataSet();
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.max(0f, set.getEntryForIndex(i).getValue());
        }
        if (total <= 0f) return;

        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        if (radius <= 0f) return;
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        circle.set(cx - radius, cy - radius, cx + radius, cy + radius);

        float angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.max(0f, set.getEntryForIndex(i).getValue()) / total * 360f;
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(circle, angle, sweep, true, slicePaint);
            angle += sweep;
        }

        float hole = drawHole ? radius * holeRadius / 100f : 0f;
        if (drawHole) {
            if (transparentCircleRadius > holeRadius) {
                holePaint.setColor(Color.argb(100, 255, 255, 255));
                canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, holePaint);
            }
            holePaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, hole, holePaint);
        }

        if (!set.isDrawValuesEnabled()) return;
        valuePaint.setColor(data.getValueTextColor());
        valuePaint.setTextSize(data.getValueTextSize() * getResources().getDisplayMetrics().density);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        float labelRadius = drawHole ? (hole + radius) / 2f : radius * 0.6f;
        PercentFormatter formatter = data.getValueFormatter();
        angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float value = Math.max(0f, entry.getValue());
            float sweep = value / total * 360f;
            float shown = usePercentValues ? value / total * 100f : entry.getValue();
            String text = formatter != null ? formatter.getPieLabel(shown, entry) : String.valueOf(shown);
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) (labelRadius * Math.cos(mid));
            float y = cy + (float) (labelRadius * Math.sin(mid)) - (valuePaint.ascent() + valuePaint.descent()) / 2f;
            if (sweep > 0f) canvas.drawText(text, x, y, valuePaint);
            angle += sweep;
        }
    }
}
