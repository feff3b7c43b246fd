/*
 * Shows five radio buttons for one stored integer, key "settings" in the private "Preferences"
 * file, default 2. onCreate reads the stored value, registers a listener that saves each new pick
 * at once with commit, and then checks the matching button. The menu adds About and Help, and each
 * menu choice finishes this screen before starting the next.
 */
package com.DorveNex;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class Settings extends Activity {

	/**
	 * Current pick, 1 to 5; the stored value overwrites this in onCreate.
	 */
	int choice=2;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);

		
		SharedPreferences settings=getSharedPreferences("Preferences", MODE_PRIVATE);
		choice=settings.getInt("settings", 2);
		

		RadioGroup radioGroup = (RadioGroup) findViewById(R.id.group2);
		// Registered before the stored button is checked below, so that setChecked fires it once
		// and writes the same value back. An id matching none of the cases keeps the previous
		// choice but still saves it.
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch(checkedId)
				{
				case R.id.settingsradioButton1:
					choice=1;
					break;
				case R.id.settingsradioButton2:
					choice=2;
					break;
				case R.id.settingsradioButton3:
					choice=3;
					break;
				case R.id.settingsradioButton4:
					choice=4;
					break;
				case R.id.settingsradioButton5:
					choice=5;
					break;
				}
				SharedPreferences pref = getSharedPreferences("Preferences", MODE_PRIVATE);
				SharedPreferences.Editor edit=pref.edit();
				edit.putInt("settings", choice);
				edit.commit();
				
			}

		});
		// A stored value outside 1 to 5 leaves every button unchecked.
		switch(choice)
		{
		case 1:
			RadioButton select = (RadioButton) findViewById(R.id.settingsradioButton1); //cast to button
			select.setChecked(true);
			break;
		case 2:
			select = (RadioButton) findViewById(R.id.settingsradioButton2); 
			select.setChecked(true);
			break;
		case 3:
			select = (RadioButton) findViewById(R.id.settingsradioButton3); 
			select.setChecked(true);
			break;
		case 4:
			select = (RadioButton) findViewById(R.id.settingsradioButton4); 
			select.setChecked(true);
			break;
		case 5:
			select = (RadioButton) findViewById(R.id.settingsradioButton5); 
			select.setChecked(true);
			break;
		}
		

	}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.settings, menu);
		menu.add(1, 1, 1, "About");
		menu.add(1, 2, 2, "Help");
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 1:
			// Finishing first keeps this screen off the back stack, so Back from About does not
			// return here.
			finish();
			Intent intent1 = new Intent(this,About.class);
			startActivity(intent1);
			break;
		case 2:
			finish();
			Intent intent2 = new Intent(this,Help.class);
			startActivity(intent2);
			break;
		case R.id.action_settings:
			finish();
			Intent settings = new Intent(Settings.this, Settings.class);
			startActivity(settings);
			break;

		}
		return super.onOptionsItemSelected(item);
	}

}
