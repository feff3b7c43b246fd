package com.DorveNex;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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

import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

public class ViewRouteActivity extends Activity {

	// Set by initList when a read error cut the list short.
	boolean readError;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_route);
		// Show the Up button in the action bar.
		setupActionBar();

		final Intent i = getIntent();
		// Line label from TrainActivity; it selects which private file holds the saved routes.
		final String line = i.getStringExtra(TrainActivity.LINES);
		ArrayList<String> savedRoutes = initList(line);
		// The dialog only informs; the empty list is still attached below.
		if (savedRoutes.isEmpty()) {
			AlertDialog alertDialog = new AlertDialog.Builder(
					ViewRouteActivity.this).create();
			alertDialog.setTitle("Update");
			alertDialog.setMessage("No route saved yet!!!");
			alertDialog.show();
		}

		String sarray[] = new String[savedRoutes.size()]; // array required for
															// adapter
		savedRoutes.toArray(sarray); // converting list to array
		final ListView list = (ListView) findViewById(R.id.listView1);
		list.setAdapter(new ArrayAdapter<String>(this, R.layout.listviewstyle,
				sarray));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The row text is the saved route string itself. It serves both as the entry to
				// delete and as the SOURCEDEST value to load.
				final String route = ((TextView) view).getText().toString();
				AlertDialog alertDialog = new AlertDialog.Builder(
						ViewRouteActivity.this).create();
				alertDialog.setTitle("Load/Delete");
				alertDialog
						.setMessage("Click Load to load route, delete to delete route");
				alertDialog.setButton("Delete",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int which) {
								// The adapter is rebuilt from the list returned by deletefromfile,
								// so the screen shows what was written back.
								ArrayList<String> savedRoutes = deletefromfile(
										line, route);
								String sarray[] = new String[savedRoutes.size()]; // array
																					// required
																					// for
																					// adapter
								savedRoutes.toArray(sarray); // converting list
																// to array
								list.setAdapter(new ArrayAdapter<String>(
										ViewRouteActivity.this,
										R.layout.listviewstyle, sarray));
							}
						});

				alertDialog.setButton2("Load",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int which) {
								ViewRouteActivity.this.finish();
								// The earlier SourceDestTrain screen is closed and a new one is
								// opened with the chosen route. After the process is recreated
								// that screen has not started again, so fa is still null.
								if (SourceDestTrain.fa != null)
									SourceDestTrain.fa.finish();
								Intent nextpage1 = new Intent(
										ViewRouteActivity.this.getBaseContext(),
										SourceDestTrain.class);
								// The line this screen was opened for.
								nextpage1.putExtra(TrainActivity.LINES, line);
								nextpage1
										.putExtra(TrainActivity.SOURCEDEST, route);
								startActivity(nextpage1);
							}

						});
				alertDialog.show();
			}
		});

	}

	/**
	 * Removes only the first entry equal to route, then rewrites the whole file in MODE_PRIVATE,
	 * which replaces its contents. Example: a file holding "A", "B", "A" with route "A" is left
	 * holding "B", "A". A route not in the list rewrites the file unchanged. After a write error the
	 * routes are read back from the file; a list cut short by a read error is returned without
	 * rewriting the file.
	 */
	ArrayList<String> deletefromfile(String line, String route) {
		ArrayList<String> savedRoutes = initList(line);
		if (readError)
			return savedRoutes;
		savedRoutes.remove(route);

		OutputStreamWriter osw = null;
		try {
			// File names here must match those in initList, or deletions land in a file that is
			// never read.
			if (line.equals("Western Line"))
				osw = new OutputStreamWriter(openFileOutput("westernline.txt",
						MODE_PRIVATE));
			else if (line.equals("Central Line"))
				osw = new OutputStreamWriter(openFileOutput("centralline.txt",
						MODE_PRIVATE));
			else if (line.equals("Harbour Line"))
				osw = new OutputStreamWriter(openFileOutput("harbourline.txt",
						MODE_PRIVATE));
			else if (line.equals("Thane-Vashi-Panvel"))
				osw = new OutputStreamWriter(openFileOutput("thanepanvel.txt",
						MODE_PRIVATE));
			else if (line.equals("Virar-Dahanu"))
				osw = new OutputStreamWriter(openFileOutput("virardahanu.txt",
						MODE_PRIVATE));
			else if (line.equals("Dahanu-Panvel"))
				osw = new OutputStreamWriter(openFileOutput("dahanupanvel.txt",
						MODE_PRIVATE));
			else if (line.equals("Diva-Roha"))
				osw = new OutputStreamWriter(openFileOutput("divaroha.txt",
						MODE_PRIVATE));
			// One route per line, each ended by a newline, which is the form initList reads back.
			try {
				for (int i = 0; i < savedRoutes.size(); i++) {
					osw.append(savedRoutes.get(i) + "\n");
				}
			} finally {
				osw.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			savedRoutes = initList(line);
		}

		return savedRoutes;

	}

	/**
	 * Returns the saved routes for the given line, one per text line, in file order.
	 */
	ArrayList<String> initList(String line) {
		DataInputStream dataIO = null;
		String strLine;
		ArrayList<String> savedRoutes = new ArrayList<String>();
		readError = false;
		try {
			try {
				if (line.equals("Western Line"))
					dataIO = new DataInputStream(
							this.openFileInput("westernline.txt"));
				else if (line.equals("Central Line"))
					dataIO = new DataInputStream(
							this.openFileInput("centralline.txt"));
				else if (line.equals("Harbour Line"))
					dataIO = new DataInputStream(
							this.openFileInput("harbourline.txt"));
				else if (line.equals("Thane-Vashi-Panvel"))
					dataIO = new DataInputStream(
							this.openFileInput("thanepanvel.txt"));
				else if (line.equals("Virar-Dahanu"))
					dataIO = new DataInputStream(
							this.openFileInput("virardahanu.txt"));
				else if (line.equals("Dahanu-Panvel"))
					dataIO = new DataInputStream(
							this.openFileInput("dahanupanvel.txt"));
				else if (line.equals("Diva-Roha"))
					dataIO = new DataInputStream(
							this.openFileInput("divaroha.txt"));
				while ((strLine = dataIO.readLine()) != null) {
					savedRoutes.add(strLine);
				}
			} catch (FileNotFoundException e1) {
				// no routes saved for this line yet
			} finally {
				if (dataIO != null)
					dataIO.close();
			}
		} catch (IOException e) {
			// Other read errors are only logged, keeping whatever lines were already read.
			e.printStackTrace();
			readError = true;
		}

		return savedRoutes;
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
		getMenuInflater().inflate(R.menu.view_route, menu);
		menu.add(1, 1, 1, "About");
		menu.add(1, 2, 2, "Help");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 1:
			Intent intent1 = new Intent(this,About.class);
			startActivity(intent1);
			break;
		case 2:
			Intent intent2 = new Intent(this,Help.class);
			startActivity(intent2);
			break;
		case android.R.id.home:
			// Respond to the action bar's Up/Home button
			NavUtils.navigateUpFromSameTask(this);
			return true;
		case R.id.action_settings:
			Intent settings = new Intent(ViewRouteActivity.this, Settings.class);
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
