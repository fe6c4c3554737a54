// Stand-in for androidx.databinding (databinding-runtime), which no registry here serves: the
// members this app calls. Written from the app's callers.
package androidx.databinding;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's binding classes. Subclasses map their views with mapBindings, register the
 * observables they read with updateRegistration / updateLiveDataRegistration, and apply values in
 * executeBindings, which runs on the main thread after requestRebind or at executePendingBindings.
 */
public abstract class ViewDataBinding extends BaseObservable {
    /**
     * Key of the view tag that holds a root view's binding. View.setTag(int, Object) wants a key
     * whose top byte is at least 2; package 0x7e is not used by this app's or the framework's
     * resources, so the key cannot clash with an R.id.
     */
    static final int BINDING_TAG_KEY = 0x7edb0001;

    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    private final FieldListener[] mLocalFieldObservers;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };
    private final List<ViewDataBinding> mContainedBindings = new ArrayList<>();
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mOnStartListener;
    private boolean mPendingRebind;
    private boolean mExecuting;
    private boolean mInLiveDataRegister;

    /** bindingComponent is unused: this app's bindings take no component-provided adapters. */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    /** Called when observable local field localFieldId changes; true means a rebind is needed. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public View getRoot() {
        return mRoot;
    }

    /** Stores this binding on its root view, where DataBindingUtil.getBinding / bind find it. */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    /**
     * Marks an included layout's binding as part of this one: its rebind requests and
     * executePendingBindings calls go through this binding, which also runs it after its own.
     */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
            if (!mContainedBindings.contains(included)) {
                mContainedBindings.add(included);
            }
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * LiveData fields are observed only while an owner is set, and rebinds wait until the owner is
     * at least STARTED; pending bindings run when it reaches ON_START.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    /** Runs executeBindings now if anything is pending (via the containing binding, if any). */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (mExecuting) {
            requestRebind();
            return;
        }
        if (hasPendingBindings()) {
            mExecuting = true;
            try {
                executeBindings();
            } finally {
                mExecuting = false;
            }
        }
        for (ViewDataBinding contained : mContainedBindings) {
            contained.executeBindingsInternal();
        }
    }

    /** Schedules executePendingBindings on the main looper (once, however often it is called). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mMainHandler.post(mRebindRunnable);
    }

    /**
     * Observes observable as local field localFieldId, dropping whatever was observed there
     * before; null just drops it. Returns true if the registration changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return register(localFieldId, observable, false);
    }

    /** As updateRegistration, for LiveData; it is observed with the lifecycle owner, once set. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegister = true;
        try {
            return register(localFieldId, observable, true);
        } finally {
            mInLiveDataRegister = false;
        }
    }

    private boolean register(int localFieldId, Object target, boolean liveData) {
        FieldListener old = mLocalFieldObservers[localFieldId];
        if (old != null) {
            if (old.target() == target) {
                return false;
            }
            old.unregister();
            mLocalFieldObservers[localFieldId] = null;
        }
        if (target == null) {
            return old != null;
        }
        mLocalFieldObservers[localFieldId] = liveData
                ? new LiveDataListener(this, localFieldId, (LiveData<?>) target)
                : new PropertyListener(this, localFieldId, (Observable) target);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object sender, int fieldId) {
        // LiveData delivers its current value while being observed; the binding reads it anyway.
        if (mInLiveDataRegister) {
            return;
        }
        if (onFieldChange(localFieldId, sender, fieldId)) {
            requestRebind();
        }
    }

    /**
     * Finds the views of a layout: a root tagged "layout/name_N" goes to index N, a view tagged
     * "binding_N" to index N, a view whose id is in viewsWithIds to the index given there, and an
     * included layout listed in includes is bound to its own binding class, stored at its index.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapView(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return; // already the root of another binding
        }
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagString != null && tagString.startsWith("layout")) {
            index = parseIndex(tagString, tagString.lastIndexOf('_') + 1);
        } else if (tagString != null && tagString.startsWith(BINDING_TAG_PREFIX)) {
            index = parseIndex(tagString, BINDING_TAG_PREFIX.length());
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedNames = includes != null && index >= 0 && index < includes.layouts.length
                ? includes.layouts[index] : null;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int found = includedNames == null ? -1 : findInclude(child.getTag(), includedNames, nextInclude);
            if (found >= 0) {
                nextInclude = found + 1;
                bindings[includes.indexes[index][found]] =
                        DataBindingUtil.bind(component, child, includes.layoutIds[index][found]);
            } else {
                mapView(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The position in names, from start on, of the layout an include root tag "layout/name_0" names. */
    private static int findInclude(Object tag, String[] names, int start) {
        if (!(tag instanceof String)) {
            return -1;
        }
        String tagString = (String) tag;
        int slash = tagString.indexOf('/');
        if (!tagString.startsWith("layout") || !tagString.endsWith("_0") || slash < 0) {
            return -1;
        }
        String name = tagString.substring(slash + 1, tagString.length() - 2);
        for (int i = start; i < names.length; i++) {
            if (name.equals(names[i])) {
                return i;
            }
        }
        return -1;
    }

    private static int parseIndex(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** null reads as false. */
    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static Drawable getDrawableFromResource(View view, int resourceId) {
        return view.getContext().getDrawable(resourceId);
    }

    /** Layouts included (with <include>) under the views of a binding, by index of that view. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /** For the view at index: the included layout names, their binding indexes and layout ids. */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    private interface FieldListener {
        Object target();

        void unregister();

        void setLifecycleOwner(LifecycleOwner owner);
    }

    /** Listens to an Observable for a binding, without keeping the binding alive. */
    private static final class PropertyListener extends Observable.OnPropertyChangedCallback
            implements FieldListener {
        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;
        private final Observable target;

        PropertyListener(ViewDataBinding binding, int localFieldId, Observable target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
            target.addOnPropertyChangedCallback(this);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                unregister();
            } else {
                owner.handleFieldChange(localFieldId, sender, propertyId);
            }
        }

        @Override
        public Object target() {
            return target;
        }

        @Override
        public void unregister() {
            target.removeOnPropertyChangedCallback(this);
        }

        @Override
        public void setLifecycleOwner(LifecycleOwner owner) {
        }
    }

    /** Observes a LiveData for a binding while the binding has a lifecycle owner. */
    private static final class LiveDataListener implements Observer<Object>, FieldListener {
        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;
        private final LiveData<?> target;
        private LifecycleOwner owner;

        LiveDataListener(ViewDataBinding binding, int localFieldId, LiveData<?> target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
            setLifecycleOwner(binding.mLifecycleOwner);
        }

        @Override
        public void onChanged(Object value) {
            ViewDataBinding owningBinding = binding.get();
            if (owningBinding == null) {
                unregister();
            } else {
                owningBinding.handleFieldChange(localFieldId, target, 0);
            }
        }

        @Override
        public Object target() {
            return target;
        }

        @Override
        public void unregister() {
            target.removeObserver(this);
            owner = null;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void setLifecycleOwner(LifecycleOwner newOwner) {
            if (owner == newOwner) {
                return;
            }
            if (owner != null) {
                target.removeObserver(this);
            }
            owner = newOwner;
            if (newOwner != null) {
                ((LiveData<Object>) target).observe(newOwner, this);
            }
        }
    }

    /** Runs a binding's pending bindings when its lifecycle owner starts. */
    private static final class OnStartListener implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> binding;

        OnStartListener(ViewDataBinding binding) {
            this.binding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            ViewDataBinding owningBinding = binding.get();
            if (event == Lifecycle.Event.ON_START && owningBinding != null) {
                owningBinding.executePendingBindings();
            }
        }
    }
}
