/*
 * Checks that starting HomeScreen schedules a daily RTC wake-up alarm at exactly 21:00 aimed at
 * AlarmReceiver. It also checks that firing the alarm posts a notification whose text is the
 * reminder string and whose tap opens HomeScreen as an activity. The alarm is read from
 * Robolectric's shadow AlarmManager, and sending its PendingIntent then idling the looper delivers
 * the broadcast to the receiver.
 */
package com.galsatro.BodyShape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.galsatro.BodyShape.Commonclasses.AlarmReceiver;
import com.galsatro.BodyShape.Commonclasses.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    @Test
    public void homeSchedulesTheDaily21hReminderWhichOpensHome() throws Exception {
        HomeScreen home = Host.home();
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());

        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(21, at.get(Calendar.HOUR_OF_DAY));
        // Minutes and seconds are never negative, so their sum is 0 only when both are 0.
        assertEquals(0, at.get(Calendar.MINUTE) + at.get(Calendar.SECOND));
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Sending the operation only queues the broadcast; Host.idle runs the main looper so that
        // onReceive has executed before the notification is read.
        alarm.operation.send();
        Host.idle();
        NotificationManager notifications = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification reminder = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(home.getString(R.string.reminder), reminder.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(shadowOf(reminder.contentIntent).isActivityIntent());
        assertEquals(HomeScreen.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
