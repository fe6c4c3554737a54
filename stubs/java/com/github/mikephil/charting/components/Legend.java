// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting), which no registry here
// serves. Written from the app's callers: only whether the chart's legend is shown.
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
