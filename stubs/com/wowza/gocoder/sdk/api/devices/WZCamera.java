// Stand-in for the GoCoder streaming SDK (not served): only the members that thirdFragment calls.
package com.wowza.gocoder.sdk.api.devices;

public class WZCamera {
    public boolean hasCapability(int capability) {
        // Always false in this stub, unlike the SDK, which reports what the camera supports.
        return false;
    }

    public void setFocusMode(int focusMode) {
    }
}
