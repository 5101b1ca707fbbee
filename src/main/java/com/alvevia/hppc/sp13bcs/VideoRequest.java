/*
 * Posts one form field, path, to the video endpoint on localhost port 8085, and hands the server's
 * text reply to the given listener.
 */
package com.alvevia.hppc.sp13bcs;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class VideoRequest extends StringRequest {
    // The video server; stubs/videoserver/VideoServer.java stands in for it on this machine
    private static final String VIDEO_REQUEST_URL = "http://localhost:8085/video";
    private Map<String, String> params;

    public VideoRequest(String path, Response.Listener<String> listener) {
        super(Method.POST, VIDEO_REQUEST_URL, listener, null);
        params = new HashMap<>();
        params.put("path", path);
    }

    /**
     * Volley reads this map to build the POST body as form-encoded pairs, so the server receives
     * path=<encoded path>.
     */
    @Override
    public Map<String, String> getParams() {
        return params;
    }
}
