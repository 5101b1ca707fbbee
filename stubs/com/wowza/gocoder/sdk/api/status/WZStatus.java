// Stand-in for the GoCoder streaming SDK (not served): only the members that thirdFragment calls.
package com.wowza.gocoder.sdk.api.status;

import com.wowza.gocoder.sdk.api.errors.WZError;

public class WZStatus {
    private final int state;
    private final WZError lastError;

    public WZStatus(int state, WZError lastError) {
        this.state = state;
        this.lastError = lastError;
    }

    public int getState() {
        return state;
    }

    public WZError getLastError() {
        return lastError;
    }
}
