// Stand-in for com.google.firebase.iid.FirebaseInstanceId (firebase-iid), whose real token comes
// from Firebase's servers: hands the app one token per process, completed on the main thread.
package com.google.firebase.iid;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String token = "fcm-" + UUID.randomUUID();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        Task<InstanceIdResult> task = new Task<>();
        InstanceIdResult result = () -> token;
        new Handler(Looper.getMainLooper()).post(() -> task.complete(result, null));
        return task;
    }
}
