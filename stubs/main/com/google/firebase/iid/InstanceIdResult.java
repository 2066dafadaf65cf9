// Stand-in for Firebase's InstanceIdResult: holds the registration token.
package com.google.firebase.iid;

/**
 * Firebase's interface also has getId.
 */
public interface InstanceIdResult {
    String getToken();
}
