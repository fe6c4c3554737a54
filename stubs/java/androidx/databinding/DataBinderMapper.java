// Stand-in for androidx.databinding (databinding-runtime), which no registry here serves: the
// members this app calls. Written from the app's callers.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Maps layout ids and root tags to binding classes; one per module, merged by DataBindingUtil. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId);

    /** The layout id for a root tag such as "layout/activity_login_0", or 0 if unknown. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one depends on; they are merged in after it. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
