/*
 * Posts the reminder notification when the alarm broadcast arrives. onReceive builds a
 * PendingIntent that opens HomeScreen, creates the notification channel on Android O and later,
 * then posts one auto-cancelling notification under a fixed id. Because the id never changes, a
 * later alarm replaces an earlier reminder that is still showing instead of adding a second one.
 */
package com.galsatro.BodyShape.Commonclasses;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.galsatro.BodyShape.R;

/**
 * Receives HomeScreen's daily 21:00 alarm and posts a reminder that opens HomeScreen.
 */
public class AlarmReceiver extends BroadcastReceiver {

    /**
     * The channel created below and the builder both use this id; on O and later a notification
     * posted to a channel that does not exist is not shown.
     */
    static final String CHANNEL_ID = "reminder";
    static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent open = new Intent(context, HomeScreen.class);
        // NEW_TASK is required because a receiver's context is not an activity; CLEAR_TOP clears
        // any screens stacked above an existing HomeScreen.
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.appicon)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.reminder))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
