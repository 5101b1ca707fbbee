// Stand-in for the GoCoder streaming SDK (not served): only the members that thirdFragment calls.
package com.wowza.gocoder.sdk.api.configuration;

public class WZMediaConfig {
    /**
     * This stub's preset carries no frame size, unlike the SDK's 1920x1080 preset.
     */
    public static final WZMediaConfig FRAME_SIZE_1920x1080 = new WZMediaConfig();
}
