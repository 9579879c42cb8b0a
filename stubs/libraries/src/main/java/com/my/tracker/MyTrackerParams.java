/*
 * Plain stand-in for the MyTracker analytics SDK (com.my.tracker): the tracker's parameters, of
 * which the app sets the custom user id.
 */
package com.my.tracker;

import androidx.annotation.Nullable;

public final class MyTrackerParams {

    @Nullable
    private String customUserId;

    MyTrackerParams() {
    }

    @Nullable
    public String getCustomUserId() {
        return customUserId;
    }

    public void setCustomUserId(@Nullable String customUserId) {
        this.customUserId = customUserId;
    }
}
