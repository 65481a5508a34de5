// Stand-in for DslTabLayout's dp unit (com.github.angcyo:DslTabLayout), under the name that the
// leftover tabindicator code gives it: pixels per dp of the screen.
package tabindicator;

import android.content.res.Resources;

public final class DpUnit {
    private DpUnit() {
    }

    public static float value() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
