/*
 * Shows the Help screen from its layout and adds no behaviour of its own.
 */
package com.DorveNex;

import android.app.Activity;
import android.os.Bundle;

public class Help extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
	}

}
