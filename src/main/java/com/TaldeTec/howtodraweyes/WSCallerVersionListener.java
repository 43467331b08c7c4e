/*
 * Callback interface with a single method taking one boolean flag, finishActivity.
 */
package com.TaldeTec.howtodraweyes;

public interface WSCallerVersionListener {
    void onGetResponse(boolean finishActivity);
}
