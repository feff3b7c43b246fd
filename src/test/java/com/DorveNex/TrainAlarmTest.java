/*
 * Robolectric tests of Set alarm and Delete alarm on the line screens. Each case opens a line and
 * fills the stations and train through Screens.setAlarm, with the network off. It then reads the
 * scheduled alarm's delay in whole minutes and the station-before extra it will deliver. Expected
 * delays are written as destination minute minus source minute minus the margin, whose default is
 * 2. Failures show as no scheduled alarm plus the dialog's message.
 */
package com.DorveNex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Expected delays are worked out by hand from the timetable rows in src/main/assets. */
@RunWith(RobolectricTestRunner.class)
public class TrainAlarmTest {

	static final String NO_TRAIN = "No trains found with the given details! :(";
	/**
	 * The two spaces before "again" are part of the text the dialog must show.
	 */
	static final String INVALID = "Invalid entries in source or destination. Please enter  again!!";

	/** Sets the alarm on a newly opened screen of the line and checks its delay and the station before. */
	static void assertAlarm(String line, String source, String dest, String train, long minutes, String before) {
		// A fresh line screen for each call, so field text and the radio choice from an earlier
		// case do not carry over.
		ScheduledAlarm alarm = Screens.setAlarm(Screens.openLine(line), source, dest, train);
		assertEquals(minutes, Screens.minutes(alarm));
		assertEquals(before, Screens.before(alarm));
	}

	@Test
	public void setAlarmSchedulesItTheMarginBeforeArrival() {
		SourceDestTrain screen = Screens.openLine("Western Line");
		Screens.offline(screen);
		screen.findViewById(R.id.button1).performClick();
		assertEquals("Alarm has been set!!", Screens.message());
		// Virar 0 to Churchgate 79 on the slow column, less the default 2 minutes.
		assertEquals(77, Screens.minutes(Screens.alarms(screen).peekNextScheduledAlarm()));
		// Once the alarm is set, Set alarm is disabled and Delete alarm enabled until the alarm is
		// cancelled.
		assertFalse(screen.findViewById(R.id.button1).isEnabled());
		assertTrue(screen.findViewById(R.id.button6).isEnabled());
	}

	@Test
	public void alarmNotifiesTheDestinationAndTheStationBefore() {
		SourceDestTrain screen = Screens.openLine("Western Line");
		Screens.setAlarm(screen, "Virar", "Dadar", "Slow");
		// Firing delivers the PendingIntent's broadcast, and idling the main looper lets
		// Alarm.onReceive run and post the notification.
		Screens.alarms(screen).fireAlarm(Screens.alarms(screen).peekNextScheduledAlarm());
		shadowOf(Looper.getMainLooper()).idle();
		NotificationManager manager = (NotificationManager) screen.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(manager).getAllNotifications().get(0);
		String text = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
		// MatungaRoad, the station before Dadar coming from Virar, must appear in the text with
		// the destination.
		assertTrue(text, text.contains("Dadar") && text.contains("MatungaRoad"));
	}

	@Test
	public void deleteAlarmCancelsItOrSaysNoneIsSet() {
		SourceDestTrain screen = Screens.openLine("Virar-Dahanu");
		// With no alarm the tap only shows a dialog. Once one is set, the tap cancels it, clears
		// the application's alarm flag and enables Set alarm again.
		screen.findViewById(R.id.button6).performClick();
		assertEquals("No alarm has been set!!", Screens.message());

		Screens.setAlarm(screen, "Virar", "Palghar", "Slow");
		screen.findViewById(R.id.button6).performClick();
		assertEquals("Alarm has been cancelled!!", Screens.message());
		assertNull(Screens.alarms(screen).peekNextScheduledAlarm());
		assertTrue(screen.findViewById(R.id.button1).isEnabled());
		assertFalse(((ColorButton) screen.getApplication()).getSetAlarm());
	}

	@Test
	public void singleTrainLineReadsTheColumnOfItsDirection() {
		// Virar 0 to Boisar 18 gives 16 minutes; Vangaon 3 to Safale 17 gives 12, read from the
		// column of that trip's direction.
		assertAlarm("Virar-Dahanu", "Virar", "Boisar", "Slow", 18 - 0 - 2, "UmroliRoad");
		assertAlarm("Virar-Dahanu", "Vangaon", "Safale", "Slow", 17 - 3 - 2, "KelveRoad");
	}

	@Test
	public void westernLineReadsTheColumnOfTheChosenTrain() {
		// Each train reads its own column. Borivali 16 to Dadar 42 gives 24 and Dadar 23 to
		// Andheri 44 gives 19. From Churchgate 0, the Borivali and Virar fasts reach Malad at 40
		// and Virar at 59.
		assertEquals(42 - 16 - 2, Screens.minutes(Screens.setAlarm(Screens.openLine("Western Line"), "Borivali", "Dadar", "Churchgate fast")));
		assertAlarm("Western Line", "Dadar", "Andheri", "Slow", 44 - 23 - 2, "VileParle");
		assertEquals(40 - 0 - 2, Screens.minutes(Screens.setAlarm(Screens.openLine("Western Line"), "Churchgate", "Malad", "Borivali fast")));
		assertEquals(59 - 0 - 2, Screens.minutes(Screens.setAlarm(Screens.openLine("Western Line"), "Churchgate", "Virar", "Virar fast")));
	}

	@Test
	public void branchedLineTimesOneBranchOrAcrossTheJunction() {
		// Thane 21 to Dadar 53 on the slow column gives 30 minutes.
		assertAlarm("Central Line", "Thane", "Dadar", "Slow", 53 - 21 - 2, "Matunga");
		// Dadar to Kalyan 40 fast, then Kalyan to Karjat 20 fast on the Khopoli branch.
		assertAlarm("Central Line", "Dadar", "Karjat", "Fast", 40 + 20 - 2, "BhivpuriRoad");
		// From the junction Kalyan, the destination's branch gives the column and the station before.
		assertAlarm("Central Line", "Kalyan", "Shahad", "Slow", 3 - 0 - 2, "Kalyan");
		// Titwala is 7 minutes past Kalyan on the fast column, leaving 5 after the margin.
		assertAlarm("Central Line", "Kalyan", "Titwala", "Fast", 7 - 0 - 2, "Ambivli");
	}

	@Test
	public void destinationFirstInItsLine() {
		// Vashi to Turbhe 6, Turbhe to Thane 14: across branches.
		assertAlarm("Thane-Vashi-Panvel", "Vashi", "Thane", "Slow", 6 + 14 - 2, "Airoli");
		// From the junction, the station before comes from the destination's branch.
		assertAlarm("Harbour Line", "Wadala Road", "Andheri", "Slow", 20 - 0 - 2, "VileParle");
	}

	@Test
	public void trainThatDoesNotStopFindsNoTrain() {
		// A fast that skips Naigaon, and a fast asked for from Shahad, both schedule nothing and
		// show the no-train message.
		assertNull(Screens.setAlarm(Screens.openLine("Western Line"), "Virar", "Naigaon", "Churchgate fast"));
		assertEquals(NO_TRAIN, Screens.message());
		assertNull(Screens.setAlarm(Screens.openLine("Central Line"), "Shahad", "Thane", "Fast"));
		assertEquals(NO_TRAIN, Screens.message());
	}

	@Test
	public void marginComesFromSettingsAndIsFixedWithANetwork() {
		Settings settings = Screens.start(Settings.class, null);
		// Radio button 5 sets a 5-minute margin that the line screen then uses: 24 minus 5 gives
		// 19.
		settings.<TextView>findViewById(R.id.settingsradioButton5).performClick();
		SourceDestTrain screen = Screens.openLine("Virar-Dahanu");
		assertEquals(24 - 0 - 5, Screens.minutes(Screens.setAlarm(screen, "Virar", "Dahanu Road", "Slow")));

		ConnectivityManager network = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// Tapping Set again while on Wi-Fi gives 21 minutes, a margin of 3 whatever the setting
		// says.
		screen.findViewById(R.id.button1).performClick();
		assertEquals(24 - 0 - 3, Screens.minutes(Screens.alarms(screen).peekNextScheduledAlarm()));
	}

	@Test
	public void invalidStationsAreRefusedAndCleared() {
		SourceDestTrain screen = Screens.openLine("Central Line");
		// Borivali is not a Central Line station, so the alarm is refused and both fields are
		// emptied; the same station twice is refused too.
		assertNull(Screens.setAlarm(screen, "Thane", "Borivali", "Slow"));
		assertEquals(INVALID, Screens.message());
		assertEquals("", screen.<TextView>findViewById(R.id.autoCompleteTextView1).getText().toString());
		assertEquals("", screen.<TextView>findViewById(R.id.autoCompleteTextView2).getText().toString());
		assertNull(Screens.setAlarm(screen, "Thane", "Thane", "Slow"));
		assertEquals(INVALID, Screens.message());
	}
}
