// Stand-in for MPAndroidChart's PieEntry (com.github.mikephil.charting), which no registry here
// serves. Written from the app's callers: one slice value.
package com.github.mikephil.charting.data;

public class PieEntry {
    private final float value;

    public PieEntry(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
