// Stand-in for the GoCoder streaming SDK (not served): only the members that thirdFragment calls.
package com.wowza.gocoder.sdk.api.devices;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WZCameraView extends FrameLayout {
    public WZCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // No camera device is here.
    public WZCamera getCamera() {
        return null;
    }
}
