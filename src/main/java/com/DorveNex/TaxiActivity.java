/*
 * Shows taxi fares from the bundled asset taxifare.txt in a grid, with a day/night radio group to
 * switch tariffs. initList parses the asset on every call and returns one FareWrapper per line,
 * holding the distance and either the day or the night fare. onCreate fills the grid with day
 * fares, and the listener rebuilds the adapter from a fresh parse whenever the check changes. Up
 * in the action bar returns to the parent screen.
 */
package com.DorveNex;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.RadioGroup;

import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class TaxiActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_taxi);
		// Show the Up button in the action bar.
		setupActionBar();

		ArrayList<String> finallist = new ArrayList<String>();
		ArrayList<FareWrapper> fares = initList(0);

		// Pairs are flattened in order, distance then fare, so the grid's cells alternate between
		// the two.
		for (int i = 0; i < fares.size(); i++) {
			finallist.add(fares.get(i).distance);
			finallist.add(fares.get(i).fare);
		}

		String[] finalArray = new String[finallist.size()];
		finallist.toArray(finalArray);

		GridView gridView = (GridView) findViewById(R.id.gridView1);

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.gridviewstyle, finalArray);
		gridView.setAdapter(adapter);

		RadioGroup radioGroup = (RadioGroup) findViewById(R.id.group1);
		radioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						ArrayList<FareWrapper> fares;
						// Any checked id other than the day button, the night one included,
						// selects night fares.
						if (checkedId == R.id.radioButtonDay)
							fares = initList(0);
						else
							fares = initList(1);
						ArrayList<String> finallist = new ArrayList<String>();

						for (int i = 0; i < fares.size(); i++) {
							finallist.add(fares.get(i).distance);
							finallist.add(fares.get(i).fare);
						}

						String[] finalArray = new String[finallist.size()];
						finallist.toArray(finalArray);

						GridView gridView = (GridView) findViewById(R.id.gridView1);

						ArrayAdapter<String> adapter = new ArrayAdapter<String>(
								TaxiActivity.this, R.layout.gridviewstyle,
								finalArray);
						gridView.setAdapter(adapter);

					}
				});

	}

	/**
	 * time 0 takes the second token of each line as the fare, any other value the third. Example:
	 * a line "2 25 31" gives distance "2" with fare "25" for 0, or "31" for 1. Each line needs at
	 * least three whitespace-separated tokens; extra ones are ignored.
	 */
	ArrayList<FareWrapper> initList(int time) {
		ArrayList<FareWrapper> fares = new ArrayList<FareWrapper>();
		AssetManager assetManager = getBaseContext().getAssets();
		FareWrapper f = null;
		try {
			DataInputStream dataIO;
			try {
				dataIO = new DataInputStream(assetManager.open("taxifare.txt"));
			} catch (FileNotFoundException e) {
				// A missing asset yields an empty list and so an empty grid.
				return fares;
			}
			String strLine = null;
			String day = null, night = null;
			try {
				while ((strLine = dataIO.readLine()) != null) {
					f = new FareWrapper();
					StringTokenizer stringtokenizer = new StringTokenizer(
							strLine);
					f.distance = stringtokenizer.nextToken();
					day = stringtokenizer.nextToken();
					night = stringtokenizer.nextToken();
					if (time == 0) {
						f.fare = day;
					} else {
						f.fare = night;
					}
					fares.add(f);
				}
			} catch (FileNotFoundException e) {
			} finally {
				dataIO.close();
			}
		} catch (IOException e) {
			// After a read error the lines parsed so far are still returned.
			e.printStackTrace();
		}
		return fares;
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
		getMenuInflater().inflate(R.menu.taxi, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			NavUtils.navigateUpFromSameTask(this);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
