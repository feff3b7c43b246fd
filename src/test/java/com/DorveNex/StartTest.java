/*
 * Asks the package manager for the package's launch intent and starts the activity it names. The
 * test then checks that this is ChoiceActivity with an action bar, and that its two image buttons
 * lead to TrainActivity and TaxiActivity.
 */
package com.DorveNex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does: the manifest's launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherOpensTrainLinesAndTaxiFares() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.DorveNex");
		// The class is loaded from the intent's component name, so the test follows whichever
		// launcher activity the manifest declares.
		Activity start = Screens.start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
		assertEquals(ChoiceActivity.class, start.getClass());
		assertNotNull(start.getActionBar());

		start.findViewById(R.id.imageButton1).performClick();
		assertEquals(TrainActivity.class.getName(), Screens.next(start).getComponent().getClassName());
		start.findViewById(R.id.imageButton2).performClick();
		assertEquals(TaxiActivity.class.getName(), Screens.next(start).getComponent().getClassName());
	}
}
