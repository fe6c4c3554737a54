// Stand-in for com.google.android.gms.tasks.Task (play-services-tasks): a result or an exception,
// handed to the listeners once it completes.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    private final List<OnCompleteListener<T>> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        if (complete) listener.onComplete(this);
        else listeners.add(listener);
        return this;
    }

    /** Completes the task with a result or an exception (the stand-ins that make tasks call it). */
    public void complete(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
        this.complete = true;
        for (OnCompleteListener<T> listener : new ArrayList<>(listeners)) listener.onComplete(this);
        listeners.clear();
    }
}
