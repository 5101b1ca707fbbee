// Stand-in for the GoCoder streaming SDK (not served): only the members that thirdFragment calls.
package com.wowza.gocoder.sdk.api.configuration;

import com.wowza.gocoder.sdk.api.errors.WZStreamingError;

public class WowzaConfig {
    private WZMediaConfig mediaConfig;
    private String hostAddress;
    private String streamName;

    public void set(WZMediaConfig mediaConfig) {
        this.mediaConfig = mediaConfig;
    }

    public void setHostAddress(String hostAddress) {
        this.hostAddress = hostAddress;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public WZStreamingError validateForBroadcast() {
        if (hostAddress == null || streamName == null || mediaConfig == null) {
            return new WZStreamingError("host address, stream name and frame size must be set");
        }
        return null;
    }
}
