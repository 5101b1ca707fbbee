/*
 * Starts MainActivity under Robolectric after saving booking fields through commonutills, then
 * checks what its fragments show and do. The tests cover the saved booking in the preview, the
 * toast when the GoCoder licence is refused, the toast or notification that depends on whether the
 * booked minute is now, and the path posted to the local VideoServer when broadcast is pressed.
 * Booking fields are always saved before the activity is built. Toasts, notifications and the main
 * looper are read back through Robolectric shadows.
 */
package com.alvevia.hppc.sp13bcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.wowza.gocoder.sdk.api.WowzaGoCoder;
import com.wowza.gocoder.sdk.api.errors.WZError;
import com.wowza.gocoder.sdk.api.status.WZStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

import videoserver.VideoServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Formats the clock without zero padding, so 5 March 2027 at 09:05 gives 5/3/2027-9:5;
     * splitting on the dash gives the date and time strings saved as the booking.
     */
    private static String now() {
        return new SimpleDateFormat("d/M/yyyy-H:m").format(Calendar.getInstance().getTime());
    }

    // Books the current minute and starts the app; starts again if the minute turned meanwhile.
    private MainActivity startAtBookedMinute() {
        // The activity compares the booking with the clock during setup, so if the minute turns
        // between saving and setup, that attempt may have used a different minute and is
        // discarded.
        while (true) {
            String minute = now();
            commonutills.saveDateToSP(app, minute.split("-")[0]);
            commonutills.saveTimeToSP(app, minute.split("-")[1]);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            // Reading the clock again after setup confirms that the whole setup ran within the
            // booked minute.
            if (minute.equals(now())) {
                return controller.get();
            }
            controller.destroy();
        }
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static thirdFragment broadcastScreen(MainActivity activity) {
        // Gives null if no fragment has that id, and the callers then fail on it.
        return (thirdFragment) activity.getFragmentManager().findFragmentById(R.id.third_fragment);
    }

    @Test
    public void startShowsBookingPreviewAndBroadcastScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.getFragmentManager().findFragmentById(R.id.preview_booking) instanceof preview_booking);
        assertTrue(broadcastScreen(activity).isVisible());
    }

    @Test
    public void previewShowsTheSavedBooking() {
        commonutills.saveTitleToSP(app, "Concert");
        commonutills.saveDateToSP(app, "5/3/2027");
        commonutills.saveTimeToSP(app, "18:30");
        commonutills.saveEndTimeToSP(app, "19:45");
        commonutills.saveCategoryToSP(app, "Music");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The labels must match exactly, including the two spaces after Date.
        assertEquals("Title is :Concert", ((TextView) activity.findViewById(R.id.ett)).getText().toString());
        assertEquals("Date  :5/3/2027", ((TextView) activity.findViewById(R.id.etd)).getText().toString());
        assertEquals("Starting Time :18:30", ((TextView) activity.findViewById(R.id.etts)).getText().toString());
        assertEquals("Ending Time :19:45", ((TextView) activity.findViewById(R.id.etX)).getText().toString());
        assertEquals("Category :Music", ((TextView) activity.findViewById(R.id.etc3)).getText().toString());
    }

    @Test
    public void broadcastScreenOpensBehindTheRefusedLicence() {
        commonutills.saveTitleToSP(app, "Concert");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The stub's init always refuses the key and records the error, so the expected text is
        // built from that same recorded description.
        assertTrue(ShadowToast.showedToast("GoCoder SDK error: " + WowzaGoCoder.getLastError().getErrorDescription()));
        // After the refusal, the fragment's SDK handle and camera view stay null, yet the title
        // field is still filled from the saved booking.
        assertNull(broadcastScreen(activity).goCoder);
        assertNull(broadcastScreen(activity).goCoderCameraView);
        assertEquals("Concert", ((EditText) activity.findViewById(R.id.et2)).getText().toString());
    }

    @Test
    public void outsideTheBookedMinuteTheBroadcastStaysDisarmed() {
        // A booked minute in 2000 never equals the current one, so the activity takes the
        // not-your-time branch.
        commonutills.saveDateToSP(app, "1/1/2000");
        commonutills.saveTimeToSP(app, "0:0");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(ShadowToast.showedToast("This is not your streaming time "));
        assertEquals(0, notifications().size());
        assertFalse(activity.findViewById(R.id.broadcast_button).hasOnClickListeners());
    }

    @Test
    public void atTheBookedMinuteTheAlertIsPostedAndTheBroadcastArmed() {
        MainActivity activity = startAtBookedMinute();

        // get(0) throws if nothing was posted, which also fails the test.
        Notification alert = notifications().getAllNotifications().get(0);
        assertEquals("Stream Alert", shadowOf(alert).getContentTitle().toString());
        assertTrue(activity.findViewById(R.id.broadcast_button).hasOnClickListeners());
        assertFalse(ShadowToast.showedToast("This is not your streaming time "));
    }

    @Test
    public void broadcastButtonSendsTheTypedPathToTheVideoServer() throws Exception {
        // The server binds port 8085 before the activity starts, so it is listening when the click
        // posts.
        VideoServer server = new VideoServer();
        try {
            MainActivity activity = startAtBookedMinute();
            ((EditText) activity.findViewById(R.id.etpath)).setText("/sdcard/stream.mp4");
            activity.findViewById(R.id.broadcast_button).performClick();

            // Volley's threads are real and deliver the answer on the paused main looper.
            ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());
            // Polls every 20 ms for up to 10 s; the looper stays idle until Volley queues delivery
            // of the answer on it.
            long deadline = System.currentTimeMillis() + 10000;
            while (mainLooper.isIdle() && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
            }
            assertFalse("no answer came back", mainLooper.isIdle());
            // Running the queued delivery calls the response listener, so the checks below see its
            // effect.
            mainLooper.idle();

            // Exactly one request arrived, carrying the typed path unchanged.
            assertEquals(Arrays.asList("/sdcard/stream.mp4"), server.paths);
            assertFalse(activity.isFinishing());
        } finally {
            // Stopping in finally frees port 8085 even when an assertion fails, so later tests can
            // bind it again.
            server.stop();
        }
    }

    @Test
    public void statusAndErrorCallbacksShowToasts() {
        thirdFragment fragment = broadcastScreen(Robolectric.buildActivity(MainActivity.class).setup().get());

        fragment.onWZStatus(new WZStatus(3, null));
        fragment.onWZStatus(new WZStatus(9, null));
        fragment.onWZError(new WZStatus(0, new WZError("connection lost")));
        // Runs whatever the callbacks queued on the paused main looper, so their toasts exist
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast("Broadcast status: Streaming is active"));
        assertEquals("Streaming error: connection lost", ShadowToast.getTextOfLatestToast());
        // The count covers every toast since the test began, including any raised while starting
        // the activity, not only those from the callbacks.
        assertEquals(4, ShadowToast.shownToastCount());
    }
}
