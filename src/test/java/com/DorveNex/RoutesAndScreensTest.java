/*
 * Robolectric tests of the screens reached from a train line: saving, listing, loading and
 * deleting routes, the line map, the margin setting, the options menus, Up navigation and the taxi
 * fare grid. Each test opens screens through Screens the way a user does. Results are read back
 * from dialogs, views, the app's files directory or its shared preferences. Central Line routes
 * land in centralline.txt, one "source-destination" per line.
 */
package com.DorveNex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RoutesAndScreensTest {

	static String saved(Activity activity) throws Exception {
		return new String(Files.readAllBytes(new File(activity.getFilesDir(), "centralline.txt").toPath()));
	}

	static String className(Intent intent) {
		return intent.getComponent().getClassName();
	}

	/**
	 * Tapping button4 only queues an intent; the route list exists once that intent is started as
	 * its own activity.
	 */
	static ViewRouteActivity viewRoutes(SourceDestTrain screen) {
		screen.findViewById(R.id.button4).performClick();
		return Screens.start(ViewRouteActivity.class, Screens.next(screen));
	}

	/** Taps a saved route and answers the dialog with the given button. */
	static void tapRoute(ViewRouteActivity routes, int position, int button) {
		ListView list = routes.findViewById(R.id.listView1);
		// Lays out the list rows so that the item click has a row to reach.
		shadowOf(list).populateItems();
		shadowOf(list).performItemClick(position);
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Runs what the button's handler posted before the caller checks the list or the next
		// intent.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void saveRouteAppendsItOnceAndRefusesBadStations() throws Exception {
		// With the fields as the Central Line screen opens them, the saved route is Kurla-Mumbai
		// CST. Churchgate is not on this line, so the third save is refused and the file keeps one
		// row.
		SourceDestTrain screen = Screens.openLine("Central Line");
		screen.findViewById(R.id.button3).performClick();
		assertEquals("Route successfully Saved!", Screens.message());
		screen.findViewById(R.id.button3).performClick();
		assertEquals("Route already exists!", Screens.message());
		screen.<TextView>findViewById(R.id.autoCompleteTextView2).setText("Churchgate");
		screen.findViewById(R.id.button3).performClick();
		assertEquals(TrainAlarmTest.INVALID, Screens.message());
		assertEquals("Kurla-Mumbai CST\n", saved(screen));
	}

	@Test
	public void viewSavedRoutesListsTheLineRoutesOrSaysNone() {
		SourceDestTrain screen = Screens.openLine("Central Line");
		ViewRouteActivity routes = viewRoutes(screen);
		// With nothing saved for the line, the list opens empty and a dialog says so.
		assertEquals("No route saved yet!!!", Screens.message());
		assertEquals(0, routes.<ListView>findViewById(R.id.listView1).getCount());

		screen.findViewById(R.id.button3).performClick();
		ListView list = viewRoutes(screen).findViewById(R.id.listView1);
		assertEquals(1, list.getCount());
		// A newly opened list shows the saved row without its newline.
		assertEquals("Kurla-Mumbai CST", list.getItemAtPosition(0));
	}

	@Test
	public void loadReopensTheScreenWithTheRoute() {
		SourceDestTrain screen = Screens.openLine("Central Line");
		screen.<TextView>findViewById(R.id.autoCompleteTextView1).setText("Thane");
		screen.findViewById(R.id.button3).performClick();
		ViewRouteActivity routes = viewRoutes(screen);
		// The negative button loads the route: the line screen is finishing by then, and the
		// intent the list starts carries Thane and Mumbai CST into a new line screen.
		tapRoute(routes, 0, AlertDialog.BUTTON_NEGATIVE);
		assertTrue(screen.isFinishing());
		SourceDestTrain loaded = Screens.start(SourceDestTrain.class, Screens.next(routes));
		assertEquals("Thane", loaded.<TextView>findViewById(R.id.autoCompleteTextView1).getText().toString());
		assertEquals("Mumbai CST", loaded.<TextView>findViewById(R.id.autoCompleteTextView2).getText().toString());
	}

	@Test
	public void deleteTakesTheRouteOutOfTheListAndTheFile() throws Exception {
		SourceDestTrain screen = Screens.openLine("Central Line");
		// Rows are saved in order, Kurla-Mumbai CST then Thane-Mumbai CST, so position 0 is the
		// Kurla row. The positive button deletes it from both the list and the file.
		screen.findViewById(R.id.button3).performClick();
		screen.<TextView>findViewById(R.id.autoCompleteTextView1).setText("Thane");
		screen.findViewById(R.id.button3).performClick();
		ViewRouteActivity routes = viewRoutes(screen);
		tapRoute(routes, 0, AlertDialog.BUTTON_POSITIVE);
		ListView list = routes.findViewById(R.id.listView1);
		assertEquals(1, list.getCount());
		assertEquals("Thane-Mumbai CST", list.getItemAtPosition(0));
		assertEquals("Thane-Mumbai CST\n", saved(screen));
	}

	@Test
	public void viewMapShowsTheMapOfTheLine() {
		SourceDestTrain screen = Screens.openLine("Harbour Line");
		screen.findViewById(R.id.button2).performClick();
		MapActivity map = Screens.start(MapActivity.class, Screens.next(screen));
		// getCreatedFromResId names the drawable that built the background, so this checks that
		// the Harbour Line opened the harbourline map.
		assertEquals(R.drawable.harbourline, shadowOf(map.findViewById(R.id.mapLayout).getBackground()).getCreatedFromResId());
	}

	@Test
	public void settingsKeepTheChosenMargin() {
		Settings settings = Screens.start(Settings.class, null);
		// Radio button 4 stores 4 under the settings key; a new Settings instance reads it back
		// and checks the same button.
		settings.findViewById(R.id.settingsradioButton4).performClick();
		assertEquals(4, settings.getSharedPreferences("Preferences", Activity.MODE_PRIVATE).getInt("settings", 0));
		settings = Screens.start(Settings.class, null);
		assertEquals(R.id.settingsradioButton4, settings.<RadioGroup>findViewById(R.id.group2).getCheckedRadioButtonId());
	}

	@Test
	public void menusOpenAboutHelpAndSettings() {
		SourceDestTrain screen = Screens.openLine("Diva-Roha");
		// Each of the four screens must map items 1, 2 and action_settings to About, Help and
		// Settings in that order, and each opened screen must have an action bar.
		Activity[] screens = { Screens.start(TrainActivity.class, null), screen, viewRoutes(screen), Screens.start(Settings.class, null) };
		int[] items = { 1, 2, R.id.action_settings };
		Class<?>[] opened = { About.class, Help.class, Settings.class };
		for (Activity activity : screens) {
			Menu menu = new RoboMenu(activity);
			activity.onCreateOptionsMenu(menu);
			for (int i = 0; i < items.length; i++) {
				activity.onOptionsItemSelected(menu.findItem(items[i]));
				// next() takes each started intent only once, so every pass sees the intent of the
				// item just chosen.
				Intent next = Screens.next(activity);
				assertEquals(opened[i].getName(), className(next));
				assertTrue(Screens.start(opened[i].asSubclass(Activity.class), next).getActionBar() != null);
			}
		}
	}

	@Test
	public void upGoesToTheParentScreen() {
		SourceDestTrain screen = Screens.openLine("Western Line");
		Activity[] children = { Screens.start(TrainActivity.class, null), Screens.start(TaxiActivity.class, null), screen, viewRoutes(screen) };
		Class<?>[] parents = { ChoiceActivity.class, ChoiceActivity.class, TrainActivity.class, TrainActivity.class };
		for (int i = 0; i < children.length; i++) {
			// android.R.id.home is the Up button: each child must start the listed parent and
			// finish itself.
			shadowOf(children[i]).clickMenuItem(android.R.id.home);
			assertEquals(parents[i].getName(), className(Screens.next(children[i])));
			assertTrue(children[i].isFinishing());
		}
	}

	@Test
	public void taxiCardShowsDayFaresAndNightFaresOnTheOtherButton() {
		TaxiActivity taxi = Screens.start(TaxiActivity.class, null);
		GridView grid = taxi.findViewById(R.id.gridView1);
		// The grid is a flat list of two items per row, distance then fare. So 28 items make 14
		// rows, and item 1 is the first fare.
		assertEquals(2, grid.getNumColumns());
		assertEquals("1.5km", grid.getAdapter().getItem(0));
		assertEquals("Rs.28", grid.getAdapter().getItem(1));
		assertEquals(28, grid.getAdapter().getCount());
		// Night puts Rs.35 at the first fare's position, and Day puts Rs.28 back.
		taxi.findViewById(R.id.radioButtonNight).performClick();
		assertEquals("Rs.35", grid.getAdapter().getItem(1));
		taxi.findViewById(R.id.radioButtonDay).performClick();
		assertEquals("Rs.28", grid.getAdapter().getItem(1));
	}
}
