/*
 * Robolectric tests that broadcast intents to bmw_notification and check the one notification it
 * posts: icon, title and second line. The expected titles match a temp extra in tenths of a degree
 * Celsius, e.g. 250 is 25.0, which is 77°F.
 */
package ccc71.bmw.icons.tempF;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class bmw_notificationTest {
    private void assertShown(Intent intent, int icon, String line1, String line2) {
        Context ctx = RuntimeEnvironment.getApplication();
        ctx.sendBroadcast(intent.setClassName(ctx, bmw_notification.class.getName()));
        // Broadcasts are delivered on the main looper, so it must run before the notifications are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> shown = shadowOf(ctx.getSystemService(NotificationManager.class)).getAllNotifications();
        // Where a test sends two broadcasts, this still expects one entry, because the later post
        // replaces the earlier one.
        assertEquals(1, shown.size());
        assertEquals(icon, shown.get(0).getSmallIcon().getResId());
        assertEquals(line1, shown.get(0).extras.get(Notification.EXTRA_TITLE));
        assertEquals(line2, shown.get(0).extras.get(Notification.EXTRA_TEXT));
    }

    @Test
    public void showsTemperatureAndText() {
        assertShown(new Intent().putExtra("temp", 250).putExtra("text", "Battery 80%"), R.drawable.temp_77, "77\u00b0F", "Battery 80%");
    }

    @Test
    public void clampsToBothEndsOfTheIconTable() {
        assertShown(new Intent().putExtra("temp", -100), R.drawable.temp_good, "14\u00b0F", null);
        // The icon stops at the end of the table, but the title keeps the full value: 600 gives
        // 140°F with temp_122.
        assertShown(new Intent().putExtra("temp", 600), R.drawable.temp_122, "140\u00b0F", null);
    }

    @Test
    public void line2FalseLeavesNoSecondLine() {
        // With no temp extra the title is 32°F, which is the value for 0.
        assertShown(new Intent().putExtra("text", "Battery 80%").putExtra("line2", false), R.drawable.temp_good, "32\u00b0F", null);
    }
}
