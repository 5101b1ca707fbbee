// Stand-in for the GoCoder streaming SDK (not served): only the members that thirdFragment calls.
package com.wowza.gocoder.sdk.api;

import android.content.Context;

import com.wowza.gocoder.sdk.api.configuration.WowzaConfig;
import com.wowza.gocoder.sdk.api.devices.WZCameraView;
import com.wowza.gocoder.sdk.api.errors.WZError;
import com.wowza.gocoder.sdk.api.status.WZStatusCallback;

public class WowzaGoCoder {
    private static WZError lastError;
    private WowzaConfig config = new WowzaConfig();
    private boolean streaming;

    private WowzaGoCoder() {
    }

    // The licence check: no licence server can be reached here, so every key is refused.
    public static WowzaGoCoder init(Context context, String licenseKey) {
        lastError = new WZError("the licence key was refused (no licence server can be reached)");
        return null;
    }

    public static WZError getLastError() {
        return lastError;
    }

    public void setCameraView(WZCameraView cameraView) {
    }

    public WowzaConfig getConfig() {
        return config;
    }

    public void setConfig(WowzaConfig config) {
        this.config = config;
    }

    public void startCameraPreview() {
    }

    public void stopCameraPreview() {
    }

    public boolean isStreaming() {
        return streaming;
    }

    public void startStreaming(WZStatusCallback callback) {
        // Sets the flag at once and never calls the callback in this stub, unlike GoCoder, which
        // reports status changes to it.
        streaming = true;
    }

    public void endStreaming() {
        streaming = false;
    }
}
