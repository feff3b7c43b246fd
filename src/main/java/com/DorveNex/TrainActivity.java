/*
 * Lists the seven rail lines and opens SourceDestTrain for the one tapped. The tapped row's text
 * is stored in the static selectedLine and passed under the LINES key, along with a default
 * endpoint pair under SOURCEDEST chosen by comparing that text with each line name.
 * ViewRouteActivity uses the same two keys when it reopens SourceDestTrain.
 */
package com.DorveNex;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class TrainActivity extends Activity {

	/**
	 * Intent extra keys, also read and written by ViewRouteActivity.
	 */
	public static final String LINES = "list_view_value";
	public static final String SOURCEDEST = "source/dest";
	/**
	 * Holds the text of the last tapped line.
	 */
	public static String selectedLine = ""; 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_train);
		// Show the Up button in the action bar.
		setupActionBar();

		// These names must match the strings tested in the click handler exactly, or the tapped
		// line is sent with no SOURCEDEST extra.
		String values[] = { "Western Line", "Central Line", "Harbour Line",
				"Thane-Vashi-Panvel", "Virar-Dahanu", "Dahanu-Panvel",
				"Diva-Roha" };

		ListView list = (ListView) findViewById(R.id.ListView1);
		list.setAdapter(new ArrayAdapter<String>(this, R.layout.listviewstyle,
				values));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The cast holds only while the listviewstyle layout is a bare TextView, as
				// ArrayAdapter with a single resource id requires.
				selectedLine = ((TextView) view).getText().toString();
				Intent nextPage = new Intent(
						TrainActivity.this.getBaseContext(),
						SourceDestTrain.class);
				nextPage.putExtra(LINES,selectedLine);

				// Each line maps to one fixed endpoint pair, for example "Central Line" sends
				// "Kurla-Mumbai CST".
				if (selectedLine.equals("Western Line"))
					nextPage.putExtra(SOURCEDEST, "Virar-Churchgate");
				else if (selectedLine.equals("Central Line"))
					nextPage.putExtra(SOURCEDEST, "Kurla-Mumbai CST");
				else if (selectedLine.equals("Harbour Line"))
					nextPage.putExtra(SOURCEDEST, "Andheri-Mumbai CST");
				else if (selectedLine.equals("Thane-Vashi-Panvel"))
					nextPage.putExtra(SOURCEDEST, "Thane-Panvel");
				else if (selectedLine.equals("Virar-Dahanu"))
					nextPage.putExtra(SOURCEDEST, "Virar-Dahanu Road");
				else if (selectedLine.equals("Dahanu-Panvel"))
					nextPage.putExtra(SOURCEDEST, "Dahanu Road-Panvel");
				else if (selectedLine.equals("Diva-Roha"))
					nextPage.putExtra(SOURCEDEST, "Diva Junction-Roha");


				startActivity(nextPage);
			}
		});
	}

	/**
	 * Set up the {@link android.app.ActionBar}.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.train, menu);
		menu.add(1, 1, 1, "About");
		menu.add(1, 2, 2, "Help");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 1:
			// Unlike Settings, About and Help are started without finishing, so Back returns to
			// this list.
			Intent intent1 = new Intent(this,About.class);
			startActivity(intent1);
			break;
		case 2:
			Intent intent2 = new Intent(this,Help.class);
			startActivity(intent2);
			break;
		// navigateUpFromSameTask returns to the parent activity declared for this screen.
		case android.R.id.home:
			// Respond to the action bar's Up/Home button
			NavUtils.navigateUpFromSameTask(this);
			return true;
		case R.id.action_settings:
			Intent settings = new Intent(TrainActivity.this, Settings.class);
			startActivity(settings);
			break;
		}
		return super.onOptionsItemSelected(item);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

}
