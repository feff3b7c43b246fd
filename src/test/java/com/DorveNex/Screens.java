/*
 * Test helpers that reach app screens the way a user does and read back what Robolectric recorded.
 * This covers started intents, the latest dialog's message, alarms scheduled with the AlarmManager
 * and the intent saved in an alarm's PendingIntent. setAlarm turns the network off first, so the
 * margin comes from Settings instead of the fixed one used when connected.
 */
package com.DorveNex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;

/** Reaches the screens the way a user does, for the tests. */
final class Screens {

	/** Taps the line in TrainActivity's list and opens the screen it starts. */
	static SourceDestTrain openLine(String label) {
		TrainActivity train = Robolectric.buildActivity(TrainActivity.class).setup().get();
		ListView list = train.findViewById(R.id.ListView1);
		shadowOf(list).populateItems();
		// Every row whose label matches is clicked; if none matches, next(train) returns null and
		// the screen starts with no intent.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (label.equals(list.getAdapter().getItem(i)))
				shadowOf(list).performItemClick(i);
		return start(SourceDestTrain.class, next(train));
	}

	static <T extends Activity> T start(Class<T> type, Intent intent) {
		// setup() takes the activity through create, start and resume, so its views exist when it
		// is returned.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static Intent next(Activity from) {
		return shadowOf(from).getNextStartedActivity();
	}

	static String message() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	static void offline(Context context) {
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	/** Fills in the stations, picks the train by its label and taps Set alarm, with no network. */
	static ScheduledAlarm setAlarm(SourceDestTrain screen, String source, String dest, String train) {
		offline(screen);
		((AutoCompleteTextView) screen.findViewById(R.id.autoCompleteTextView1)).setText(source);
		((AutoCompleteTextView) screen.findViewById(R.id.autoCompleteTextView2)).setText(dest);
		RadioGroup group = screen.findViewById(R.id.group1);
		for (int i = 0; i < group.getChildCount(); i++) {
			RadioButton button = (RadioButton) group.getChildAt(i);
			// A label that matches no button leaves the group's current choice checked.
			if (button.getText().toString().equals(train))
				button.setChecked(true);
		}
		screen.findViewById(R.id.button1).performClick();
		// Null when the tap scheduled nothing, as with refused stations or when no train fits.
		return alarms(screen).peekNextScheduledAlarm();
	}

	static ShadowAlarmManager alarms(Context context) {
		return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
	}

	static long minutes(ScheduledAlarm alarm) {
		// Delay from now on the elapsed-realtime clock, cut to whole minutes: a trigger 4,620,000
		// ms away gives 77.
		return (alarm.getTriggerAtMs() - SystemClock.elapsedRealtime()) / 60000;
	}

	static String before(ScheduledAlarm alarm) {
		return shadowOf(alarm.operation).getSavedIntent().getStringExtra("preddestination");
	}
}
