/*
 * Stand-in for Firebase Remote Config's settings class (no registry serves Firebase Remote Config).
 * Only what the app calls: an empty Builder and build().
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    /**
     * This Builder has no setters, unlike Firebase's.
     */
    public static class Builder {

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
