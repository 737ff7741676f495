package com.google.firebase.remoteconfig;

/**
 * Stand-in for the info interface of Firebase Remote Config (firebase-config, not served): gives
 * the settings in force.
 */
public interface FirebaseRemoteConfigInfo {
    FirebaseRemoteConfigSettings getConfigSettings();
}
