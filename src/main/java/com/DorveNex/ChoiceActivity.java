/*
 * Start screen: its first image button starts TrainActivity and its second starts TaxiActivity,
 * each with an explicit intent and no extras. Nothing else happens on this screen.
 */
package com.DorveNex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The start screen: Train opens the line list, Taxi the fare card.
 */
public class ChoiceActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choice);

		findViewById(R.id.imageButton1).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(ChoiceActivity.this, TrainActivity.class));
			}
		});
		findViewById(R.id.imageButton2).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(ChoiceActivity.this, TaxiActivity.class));
			}
		});
	}

}
