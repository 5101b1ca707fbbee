// Stand-in for the GoCoder streaming SDK (not served): only the members that thirdFragment calls.
package com.wowza.gocoder.sdk.api.errors;

public class WZStreamingError extends WZError {
    public WZStreamingError(String errorDescription) {
        super(errorDescription);
    }
}
