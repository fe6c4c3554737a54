// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting), which no registry
// here serves. Written from the app's callers: only whether the chart's description is shown.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
