package com.DorveNex;

import android.app.Activity;
import android.os.Bundle;

public class MapActivity extends Activity {

	/**
	 * Indexed by the line number SourceDestTrain sends as text in its mapValue extra, numbered as
	 * its lineValue.
	 */
	int[] maps={R.drawable.westernline,R.drawable.centralline,R.drawable.harbourline,
			R.drawable.thanepanvel,R.drawable.virardahanu,R.drawable.dahanupanvel,R.drawable.divaroha};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map);

		int line=Integer.parseInt(getIntent().getStringExtra(SourceDestTrain.mapValue));
		findViewById(R.id.mapLayout).setBackgroundResource(maps[line]);
	}

}
