// Stand-in for com.google.firebase.iid.InstanceIdResult (firebase-iid): the registration token.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
