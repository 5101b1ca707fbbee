/*
 * Runs the scheduled broadcast screen: it sets up a camera preview and a stream configuration
 * through the Wowza GoCoder SDK. Only if the current minute matches the booked date and time
 * stored through commonutills does it post a notification and give the broadcast button a click
 * handler. A click sends a VideoRequest carrying the typed path through a Volley queue created on
 * first use. The server's "success" flag and a config check then decide whether streaming is
 * toggled on or off. onResume and onPause start and stop the camera preview, onDestroy ends any
 * stream and stops the queue, and SDK status and error callbacks are shown as toasts on the main
 * thread.
 */
package com.alvevia.hppc.sp13bcs;

import android.app.Fragment;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.wowza.gocoder.sdk.api.WowzaGoCoder;
import com.wowza.gocoder.sdk.api.configuration.WZMediaConfig;
import com.wowza.gocoder.sdk.api.configuration.WowzaConfig;
import com.wowza.gocoder.sdk.api.devices.WZCamera;
import com.wowza.gocoder.sdk.api.devices.WZCameraView;
import com.wowza.gocoder.sdk.api.errors.WZError;
import com.wowza.gocoder.sdk.api.errors.WZStreamingError;
import com.wowza.gocoder.sdk.api.status.WZStatus;
import com.wowza.gocoder.sdk.api.status.WZStatusCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONObject;

public class thirdFragment extends Fragment implements WZStatusCallback {
    // Root view of the fragment
    public View myView;


    /**
     * Null when SDK initialisation fails; the lifecycle methods check for this before using it.
     */
    public WowzaGoCoder goCoder;
    /**
     * Assigned only when initialisation succeeds, and read in onResume only under the same goCoder
     * null check.
     */
    public WZCameraView goCoderCameraView;
    /**
     * Created on the first button click, reused by later clicks and stopped in onDestroy; it stays
     * null if the button is never pressed.
     */
    private RequestQueue queue;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.broadcast_me, container, false);
        // init returns null on failure and leaves the reason in getLastError, which the branch
        // below shows in a toast.
        goCoder = WowzaGoCoder.init(getActivity().getApplicationContext()
        , "GOSK-XXXX-XXXX-XXXX-XXXX-XXXX");
        if (goCoder == null) {
            WZError goCoderInitError = WowzaGoCoder.getLastError();
            Toast.makeText(getActivity(), "GoCoder SDK error: " + goCoderInitError.getErrorDescription(), Toast.LENGTH_LONG).show();
        } else {

            // Assign our camera preview view
            goCoderCameraView = myView.findViewById(R.id.camera_preview);
            goCoder.setCameraView(goCoderCameraView);

            // Set up a basic config
            WowzaConfig broadcastConfig = goCoder.getConfig();
            // The config is read, changed and passed back with setConfig before any streaming can
            // start; validateForBroadcast in the click handler later checks this same config.
            broadcastConfig.set(WZMediaConfig.FRAME_SIZE_1920x1080);
            broadcastConfig.setHostAddress("192.168.8.246");
            broadcastConfig.setStreamName("myStream");
            goCoder.setConfig(broadcastConfig);

        }


        return myView;

    }

    @Override
    public void onResume() {
        super.onResume();
        if (goCoder != null) {
            // Start the camera preview display
            goCoder.startCameraPreview();

            // Enable auto-focus
            WZCamera activeCamera = goCoderCameraView.getCamera();
            // The null check covers a camera view with no active camera, and the capability check
            // leaves cameras without that mode unchanged.
            if (activeCamera != null && activeCamera.hasCapability(3)) {
                activeCamera.setFocusMode(3);
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (goCoder != null) {
            // Release the camera while away; onResume starts the preview again
            goCoder.stopCameraPreview();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the stream only if one is running, so destroying an idle fragment makes no
        // streaming call.
        if (goCoder != null && goCoder.isStreaming()) {
            goCoder.endStreaming();
        }
        if (queue != null) {
            // Stops the queue's dispatchers so no further requests are sent once the fragment is
            // gone.
            queue.stop();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The stored booking title prefills the title field.
        String Title = commonutills.getTitleFromSP(getActivity());
        EditText titleText = getView().findViewById(R.id.et2);
        titleText.setText(Title);

        // Declared final so the click handler below can read its text at click time.
        final EditText etPath = getView().findViewById(R.id.etpath);

        String Date = commonutills.getDateFromSP(getActivity());
        String Time = commonutills.getTimeFromSP(getActivity());

//        To match dateTime with predefined dateTime
        Calendar now = Calendar.getInstance();
        // Lowercase d, M, H and m give no leading zeros and a 24-hour clock, so 14:05 formats as
        // "14:5", matching the form the stored Time must take.
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("d/M/yyyy-H:m");
        String currentDateTime = dateTimeFormat.format(now.getTime());
        // The strings are compared for exact equality only once, when the view is created, so
        // opening the screen a minute early or late shows the toast below and leaves the button
        // without a handler.
        String bookedDateTime=Date+"-"+Time;

//        Only at the scheduled minute: show a notification and enable the broadcast button
        if(bookedDateTime.equals(currentDateTime)) {
            Intent intent = new Intent();

            // Request code 0 and flags 0 are used; the intent carries no target.
            PendingIntent pIntent = PendingIntent.getActivity(getActivity(), 0, intent, 0);
            // build notification
            Notification n = new Notification.Builder(getActivity())
                    .setTicker("Broadcast-ME")
                    .setContentTitle("Stream Alert")
                    .setContentText("Your stream time is start")
                    .setSmallIcon(R.drawable.img3)
                    .setContentIntent(pIntent)
                    .getNotification();
//            Dismiss the notification when it is tapped
            n.flags = Notification.FLAG_AUTO_CANCEL;
            NotificationManager notificationManager =
                    (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification id 0 is fixed, so a later notice posted from here replaces the earlier
            // one instead of stacking.
            notificationManager.notify(0, n);

            // Outside the scheduled minute this listener is never set, so clicks on the button do
            // nothing.
            Button broadcastButton = myView.findViewById(R.id.broadcast_button);
            broadcastButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read when the button is clicked, so the path typed after the screen opened
                    // is the one sent.
                    String Path = etPath.getText().toString();

                    Response.Listener<String> responseListener = new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            try {
                                JSONObject jsonResponse = new JSONObject(response);
                                // getBoolean throws if "success" is missing or is not a boolean,
                                // and the catch below turns that into an error toast.
                                boolean success = jsonResponse.getBoolean("success");
                                // If goCoder is null this call throws, and the catch below shows
                                // the broadcast error toast.
                                final WZStreamingError configValidationError = goCoder.getConfig().validateForBroadcast();

//   show the validation error, otherwise toggle streaming if the server agreed
                                if (configValidationError != null) {
                                    Toast.makeText(getActivity(), configValidationError.getErrorDescription(), Toast.LENGTH_LONG).show();
                                } else if (!success) {
                                    // A reply with success false changes nothing and shows no
                                    // message.
                                    return;
                                } else if (goCoder.isStreaming()) {
                                    goCoder.endStreaming();
                                } else {
                                    // Registers this fragment as the status callback, so
                                    // onWZStatus and onWZError receive this stream's events.
                                    goCoder.startStreaming(thirdFragment.this);
                                }
                            } catch (Exception ex) {
                                // Catches JSON parsing errors and exceptions from the SDK calls
                                // above alike, showing only the exception message.
                                Toast.makeText(getActivity(), "Broadcast error: " + ex.getMessage(), Toast.LENGTH_LONG).show();
                            }


                        }


                    };


//  Send the video request using Volley

                    VideoRequest videoRequest = new VideoRequest(Path, responseListener);
                    // The application context keeps the queue from holding a reference to the
                    // activity.
                    if (queue == null) {
                        queue = Volley.newRequestQueue(getActivity().getApplicationContext());
                    }
                    queue.add(videoRequest);


                }
            });
        }
        else
        {
//     Not the scheduled streaming time
            Toast.makeText(getActivity().getApplication(),"This is not your streaming time ",Toast.LENGTH_SHORT).show();
        }
    }



    // The onWZStatus() method handles WowzaGoCoder status events
    // WZStatusCallbacks must be declared to implement this method
    @Override
    public void onWZStatus(final WZStatus goCoderStatus) {
        // A successful status transition has been reported by the GoCoder SDK
        final StringBuffer statusMessage = new StringBuffer("Broadcast status: ");

        // Only the listed states produce a message; any other state returns here without a toast.
        switch (goCoderStatus.getState()) {
            case 1:
                statusMessage.append("Broadcast initialization");
                break;

            case 2:
                statusMessage.append("Ready to begin streaming");
                break;

            case 3:
                statusMessage.append("Streaming is active");
                break;

            case 4:
                statusMessage.append("Broadcast shutting down");
                break;

            case 0:
                statusMessage.append("The broadcast is stopped");
                break;

            default:
                return;
        }

        // The SDK can report from a background thread, so the toast is posted to the main looper
        // to be shown there.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getActivity(), statusMessage, Toast.LENGTH_LONG).show();
            }
        });
    }

    // The onWZError method handles WowzaGoCoder error events
    // WZStatusCallbacks must be declared to implement this method
    @Override
    public void onWZError(final WZStatus goCoderStatus) {
        // If an error is reported by the GoCoder SDK, display a message
        // containing the error details using a Toast notification

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            // Runs on the main thread like the status toast; the message is the description of the
            // status's last error.
            @Override
            public void run() {
                Toast.makeText(getActivity(), "Streaming error: " + goCoderStatus.getLastError().getErrorDescription(), Toast.LENGTH_LONG).show();
            }
        });
    }

}
