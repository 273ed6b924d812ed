/*
 * Turns a received intent into one status-bar notification: a subclass fills text, level and icon
 * in prepareData, then onReceive builds the notification from them and posts it.
 */
package ccc71.at.icons;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class notification extends BroadcastReceiver {
    protected String text;
    protected int level;
    protected int icon;

    protected abstract void prepareData(Context ctx, Intent intent, boolean line2);

    protected abstract String formatData(Context ctx, int value);

    @Override
    public void onReceive(Context ctx, Intent intent) {
        // A missing extra counts as true, so the second line shows unless the sender turns it off.
        boolean line2 = intent.getBooleanExtra("line2", true);
        prepareData(ctx, intent, line2);
        Notification.Builder builder = new Notification.Builder(ctx)
                .setSmallIcon(icon)
                .setContentTitle(formatData(ctx, level));
        // Posting always uses id 1, so each broadcast replaces the previous notification.
        if (line2)
            builder.setContentText(text);
        ((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).notify(1, builder.build());
    }
}
