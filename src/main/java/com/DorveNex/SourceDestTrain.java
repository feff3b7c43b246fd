/*
 * Lets the user pick a source and destination station on one suburban rail line and then save the
 * pair as a route, list saved routes, open a map, or set and cancel an alarm that fires before
 * arrival. onCreate reads the line name and a "source-dest" pair from the launching intent, fills
 * two autocomplete fields from that line's station array and wires every button. Setting an alarm
 * runs checkValidity, then ReadTimeFile, which pulls the two stations' rows from a timetable
 * asset, then CalculateTime, which turns those rows into a delay in milliseconds, picks the
 * station just before the destination and schedules a broadcast to Alarm. The alarm-set flag and
 * the two buttons' default backgrounds are kept in the application object, so a newly created
 * instance of this screen can restore the button states.
 */
package com.DorveNex;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.NavUtils;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;

public class SourceDestTrain extends Activity {
	
	/**
	 * Line name from the launching intent. The adapter, checkValidity, the saved-route file and
	 * the timetable asset are all chosen from it, directly or through lineValue.
	 */
	String line="";
	public String source="";
	public String dest="";
	/**
	 * 0 Western, 1 Central, 2 Harbour, 3 Thane-Vashi-Panvel, 4 Virar-Dahanu, 5 Dahanu-Panvel, 6
	 * Diva-Roha. It stays -1 when the line name matches none of these, and checkValidity then
	 * rejects every entry, so the file and timetable code never sees -1.
	 */
	int lineValue=-1;
	/**
	 * fastButton is relabelled or hidden per line in onCreate, the two Western-only buttons are
	 * created there, and slowButton is looked up only inside CalculateTime.
	 */
	RadioButton fastButton,borivaliFastButton, virarFastButton,slowButton;
	/**
	 * Base context stored by onCreate. CalculateTime reads it to reach the connectivity service,
	 * so it refers to the most recently created instance.
	 */
	static Context context;
	AutoCompleteTextView textView1, textView2; 
	AlertDialog alertDialog2;
	/**
	 * CalculateTime assigns this only when it schedules an alarm, and the set-alarm handler nulls
	 * it first, so a non-null value after ReadTimeFile means an alarm was set.
	 */
	PendingIntent pendingIntent;
	public static final String destination = "Destination";
	public static final String viewRoute="ViewRoute";
	/**
	 * Extra key under which the View Map button sends lineValue as a decimal string.
	 */
	public static final String mapValue="MapValue";
	public static final String latitude = "Latitude";
	public static final String longitude="Longitude";
	/**
	 * Application object cast to ColorButton. It holds the alarm-set flag and the original
	 * background drawables of the set and delete buttons, which the delete handler puts back.
	 */
	ColorButton globalVariable;
	/**
	 * Static reference to the most recently created instance of this activity, assigned in
	 * onCreate.
	 */
	public static Activity fa;
	
	/**
	 * Ordered Virar (0) to Churchgate (27). It feeds the autocomplete list and the set of valid
	 * names, and it backs the fallback adapter. CalculateTime treats a rising index as travel
	 * toward Churchgate.
	 */
	String[] WesternLine={"Virar","Nalasopara","Vasai Road","Naigaon","Bhayander","Mira Road","Dahisar","Borivali","Kandivali","Malad","Goregaon","Jogeshwari","Andheri","Vile Parle","Santacruz","Khar Road","Bandra","Mahim Junction","Matunga Road","Dadar","Elphinstone Road","Lower Parel","Mahalaxmi","Mumbai Central","Grant Road","Charni Road","Marine Lines","Churchgate"};
	/**
	 * Full Central list used for autocomplete and validation. It is made of three branches,
	 * Kasara, Khopoli and CST_Central, and Subline maps an index here onto one of them.
	 */
	String[] CentralLine={"Kasara","Khardi","Atgaon","Asangaon","Vasind","Khadavli","Titwala","Ambivli","Shahad","Khopoli","Lowjee","Dolavli","Kelavli","Palasdhari","Karjat","Bhivpuri Road","Neral","Shelu","Vangani","Badlapur","Ambernath","Ulhas Nagar","Vithalwadi","Kalyan","Thakurli","Dombivli","Kopar","Diva Junction","Mumbra","Kalva","Thane","Mulund","Nahur","Bhandup","Kanjurmarg","Vikhroli","Ghatkopar","Vidyavihar","Kurla","Sion","Matunga","Dadar","Parel","Currey Road","Chinchpokli","Byculla","Sandhurst road","Masjid","Mumbai CST"};
	/**
	 * Full Harbour list. Its branches Andheri, CST_Harbour and Panvel_Harbour all end at Wadala
	 * Road, which Subline reports as 4.
	 */
	String[] HarbourLine={"Andheri","Vile Parle","Santacruz","Khar Road","Bandra","Mahim Junction","Kings Circle","Wadala Road","Sewri","Cotton Green","Reay Road","Dockyard Road","Sandhurst Road","Masjid","Mumbai CST","GTB Nagar","Chunabhatti","Kurla","Tilak Nagar","Chembur","Govandi","Mankhurd","Vashi","Sanpada","Jui Nagar","Nerul","Seawood Darave","CBD Belapur","Khargar","Mansarovar","Khandeshwar","Panvel"};
	/**
	 * Full Thane-Vashi-Panvel list. Its branches Thane, Panvel and Vashi all end at Turbhe, which
	 * Subline reports as 4.
	 */
	String[] ThaneVashi={"Thane","Airoli","Rabale","Ghansoli","Koparkhairne","Turbhe","Sanpada","Vashi","Juinagar","Nerul","Seawood Darave","Belapur CBD","Kharghar","Mansarovar","Khandeshwar","Panvel"};
	/**
	 * The three single-train lines use plain arrays with no branches. Their timetables have two
	 * columns per station, one for each direction.
	 */
	String []VirarDahanu={"Virar","Vaitarana","Safale","Kelve Road","Palghar","Umroli Road","Boisar","Vangaon","Dahanu Road"};
	String []DahanuPanvel={"Dahanu Road","Vangaon","Boisar","Umroli Road","Palghar","Kelva Road","Saphale","Vaitarana","Virar","Vasai Road","Juchandra Road","Kaman Road","Kharbao","Bhiwandi Road","Kopar","Diva Junction","Dombivli","Dativali","Nilje","Taloja Panchanand","Navade Road","Kalamboli","Panvel"};
	String []DivaRoha={"Roha","Nidi","Nagothane","Kasu","Pen","Hamarapur","Jite","Apta","Rasayani","Somtane","Panvel","Kalamboli","Navade Road","Taloja Panchanand","Nilje","Dativali","Diva Junction"};
	/**
	 * Each Central branch array ends at Kalyan, and Kalyan is the only station found in more than
	 * one of them. A rising index inside a branch therefore means moving toward Kalyan, and
	 * CalculateTime relies on that when it chooses a column.
	 */
	String []CST_Central={"Mumbai CST","Masjid","Sandhurst road","Byculla","Chinchpokli","Currey Road","Parel","Dadar","Matunga","Sion","Kurla","Vidyavihar","Ghatkopar","Vikhroli","Kanjurmarg","Bhandup","Nahur","Mulund","Thane","Kalva","Mumbra","Diva Junction","Kopar","Dombivli","Thakurli","Kalyan"};
	String []Khopoli={"Khopoli","Lowjee","Dolavli","Kelavli","Palasdhari","Karjat","Bhivpuri Road","Neral","Shelu","Vangani","Badlapur","Ambernath","Ulhas Nagar","Vithalwadi","Kalyan"};
	String []Kasara={"Kasara","Khardi","Atgaon","Asangaon","Vasind","Khadavli","Titwala","Ambivli","Shahad","Kalyan"};
	/**
	 * The Harbour branch arrays share only their last entry, Wadala Road, so a rising branch index
	 * means moving toward it.
	 */
	String []Andheri={"Andheri","Vile Parle","Santacruz","Khar Road","Bandra","Mahim Junction","Kings Circle","Wadala Road"};
	String []CST_Harbour={"Mumbai CST","Masjid","Sandhurst Road","Dockyard Road","Reay Road","Cotton Green","Sewri","Wadala Road"};
	String []Panvel_Harbour={"Panvel","Khandeshwar","Mansarovar","Khargar","CBD Belapur","Seawood Darave","Nerul","Jui Nagar","Sanpada","Vashi","Mankhurd","Govandi","Chembur","Tilak Nagar","Kurla","Chunabhatti","GTB Nagar","Wadala Road"};
	/**
	 * The Thane-Vashi branch arrays share only their last entry, Turbhe, so a rising branch index
	 * means moving toward it.
	 */
	String []Thane={"Thane","Airoli","Rabale","Ghansoli","Koparkhairne","Turbhe"};
	String []Vashi={"Vashi","Sanpada","Turbhe"};
	String []Panvel={"Panvel","Khandeshwar","Mansarovar","Kharghar","Belapur CBD","Seawood Darave","Nerul","Juinagar","Turbhe"};
	/**
	 * Builds the screen for one line. lineValue and line must be set before any button handler
	 * runs, because every handler reads them. mButton and del_button are the same views as the
	 * set-alarm and delete-alarm buttons wired further down.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_source_dest_train);
		setupActionBar();
        // Stored before any handler can run, because CalculateTime reads this static to get the
        // connectivity service.
        SourceDestTrain.context=getBaseContext();
        
        fa=this;
        final Button mButton = (Button) findViewById(R.id.button1);
        final Button del_button=(Button) findViewById(R.id.button6);
        
        // The cast holds only when the application object is a ColorButton. Its flag decides which
        // of the two buttons starts enabled.
        globalVariable=(ColorButton)getApplicationContext();
        // With no alarm set, the buttons still carry their layout backgrounds, so those drawables
        // are saved now for the delete handler to restore. They are never captured in the other
        // branch, which would capture the coloured ones.
        if(!globalVariable.getSetAlarm()){
        	del_button.setEnabled(false);
        	globalVariable.setD(mButton.getBackground());
        	globalVariable.setD_del(del_button.getBackground());
        }
        else{
        	// An alarm is already set, so the red and green look applied by the set handler is
        	// applied again to this new instance.
        	del_button.setEnabled(true);
        	mButton.setEnabled(false);
        	
        	del_button.setBackgroundColor(Color.parseColor("#FF0000"));
        	mButton.setBackgroundColor(Color.parseColor("#00FF00"));
        }
        textView1 = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView1);
        textView2 = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView2);
        lineValue=-1;
        ArrayAdapter<String> adapter=null;
        Intent intent=getIntent();
        line=intent.getStringExtra(TrainActivity.LINES);
        
        //Source and destination come in as "source-dest"
        String text= intent.getStringExtra(TrainActivity.SOURCEDEST);
        // Splits at the first hyphen. "Virar-Dadar" gives ind 5, source "Virar" and dest "Dadar".
        // No station name contains a hyphen, so the first one is the separator.
        int ind = text.indexOf('-');
        source = text.substring(0,ind);
        dest = text.substring(ind+1);
        
        //Adding radio buttons and Auto complete text except for Virar-Dahanu /Dahanu - Panvel/Diva - Roha(single train)
        adapter =new ArrayAdapter<String>(this,R.layout.listviewstyle,WesternLine);
        fastButton=(RadioButton)findViewById(R.id.radioButton2);
        // These strings must match the ones in checkValidity exactly, since the same name picks
        // the station list there and lineValue here.
        if(line.equals("Western Line") ){
        	lineValue=0;
        	fastButton.setText("Churchgate fast");
        	// The extra fast buttons are created only here, so borivaliFastButton and
        	// virarFastButton are non-null only on the Western Line.
        	borivaliFastButton = new RadioButton(this);
        	 borivaliFastButton.setText("Borivali fast");
        	 borivaliFastButton.setTextColor(Color.WHITE);
        	 RadioGroup radiogroup = (RadioGroup) findViewById(R.id.group1);
        	 radiogroup.addView(borivaliFastButton);
        	 virarFastButton=new RadioButton(this);
        	 virarFastButton.setText("Virar fast");
        	 virarFastButton.setTextColor(Color.WHITE);
        	 radiogroup.addView(virarFastButton);
        }
        else if(line.equals("Central Line")){
        	lineValue=1;
        	fastButton.setText("Fast");
        }else if(line.equals("Harbour Line")){
        	lineValue=2;
        	// Hidden because the Harbour path in CalculateTime reads only the slow columns.
        	fastButton.setVisibility(View.INVISIBLE);
        }else if(line.equals("Thane-Vashi-Panvel")){
        	lineValue=3;
        	fastButton.setText("Fast");
        }else if(line.equals("Virar-Dahanu")){
        	lineValue=4;
        	fastButton.setVisibility(View.INVISIBLE);
        }else if(line.equals("Dahanu-Panvel")){
        	lineValue=5;
        	fastButton.setVisibility(View.INVISIBLE);
        }else if(line.equals("Diva-Roha")){
        	lineValue=6;
        	fastButton.setVisibility(View.INVISIBLE);
        }
        // Picks the autocomplete list by lineValue, so the suggestions and checkValidity use the
        // same array for each line.
        switch(lineValue){
        case 0:adapter =new ArrayAdapter<String>(this,R.layout.listviewstyle,WesternLine)  ; 
        break;
        case 1:adapter =new ArrayAdapter<String>(this,R.layout.listviewstyle,CentralLine)  ; 
        break;
        case 2:adapter =new ArrayAdapter<String>(this,R.layout.listviewstyle,HarbourLine)  ;
        break;
        case 3:adapter =new ArrayAdapter<String>(this,R.layout.listviewstyle,ThaneVashi)  ;
        break;
        case 4:adapter =new ArrayAdapter<String>(this,R.layout.listviewstyle,VirarDahanu)  ; 
        break;
        case 5:adapter =new ArrayAdapter<String>(this,R.layout.listviewstyle,DahanuPanvel)  ; 
        break;
        case 6:adapter =new ArrayAdapter<String>(this,R.layout.listviewstyle,DivaRoha)  ; 
        break;
        // lineValue is -1 here, and the Western fallback adapter stays in place.
        default:System.out.print("Some error occured. Restart the app and try again");
        }
        // Prefills both fields with the stations from the intent before the adapters are attached.
        textView1.setText(source);
        textView2.setText(dest);
        textView1.setAdapter(adapter);
        textView2.setAdapter(adapter); 
        // Puts the cursor at the end of each prefilled name so typing continues it.
        textView1.setSelection(textView1.getText().length());
        textView2.setSelection(textView2.getText().length()); 
        
        
        //Create the internal saved-route files if they don't exist yet
        OutputStreamWriter osw;
        try{
        	// Append mode leaves routes saved earlier intact. The save handler opens these files
        	// with openFileInput, which throws FileNotFoundException for a file that was never
        	// created. All seven share one try, so a failure on one file skips the rest.
        	osw=new OutputStreamWriter(openFileOutput("westernline.txt",Context.MODE_APPEND));
        	osw.close();
        	osw=new OutputStreamWriter(openFileOutput("centralline.txt",Context.MODE_APPEND));
        	osw.close();
        	osw=new OutputStreamWriter(openFileOutput("harbourline.txt",Context.MODE_APPEND));
        	osw.close();
        	osw=new OutputStreamWriter(openFileOutput("thanepanvel.txt",Context.MODE_APPEND));
        	osw.close();
        	osw=new OutputStreamWriter(openFileOutput("virardahanu.txt",Context.MODE_APPEND));
        	osw.close();
        	osw=new OutputStreamWriter(openFileOutput("dahanupanvel.txt",Context.MODE_APPEND));
        	osw.close();
        	osw=new OutputStreamWriter(openFileOutput("divaroha.txt",Context.MODE_APPEND));
        	osw.close();
        }catch(FileNotFoundException e){
        	e.printStackTrace();
        }catch(IOException e){
        	e.printStackTrace();
        } 
        
        //View Map button
        Button viewMap=(Button) findViewById(R.id.button2);
        viewMap.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		Intent myIntent = new Intent(SourceDestTrain.this,MapActivity.class);
			    // For example Harbour sends "2". A line name that matched nothing sends "-1".
			    myIntent.putExtra(mapValue, String.valueOf(lineValue));
        		SourceDestTrain.this.startActivity(myIntent);
        	}
        });
        
        //Save route button
        Button saveRoute=(Button) findViewById(R.id.button3);
		saveRoute.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			// Uses the same "source-dest" shape that onCreate splits, and each saved file holds
			// one such string per line.
			String route=textView1.getText().toString()+"-"+textView2.getText().toString();
			OutputStreamWriter osw=null;
			// An invalid pair clears both fields and writes nothing.
			if(!checkValidity(textView1.getText(),textView2.getText(),line)){
	    		AlertDialog alertDialog = new AlertDialog.Builder(SourceDestTrain.this).create();
	    		alertDialog.setTitle("Update");
	    		alertDialog.setMessage("Invalid entries in source or destination. Please enter  again!!");
	    		alertDialog.show();
	    		textView1.setText("");
	    		textView1.setSelection(textView1.getText().length());
	    		textView2.setText("");
	    		textView2.setSelection(textView2.getText().length());
	    	
	    	}
			else
			{	
				DataInputStream dataIO = null;
				boolean routeExists=false;
				AlertDialog alertDialog = new AlertDialog.Builder(SourceDestTrain.this).create();
				try {
					// No default case is needed: checkValidity passes only for the seven known
					// line names, so lineValue is 0 to 6 here and dataIO is opened.
					switch (lineValue) {
					case 0: dataIO=new DataInputStream(openFileInput("westernline.txt"));
							break;
					case 1: dataIO=new DataInputStream(openFileInput("centralline.txt"));
							break;
					case 2: dataIO=new DataInputStream(openFileInput("harbourline.txt"));
							break;
					case 3: dataIO=new DataInputStream(openFileInput("thanepanvel.txt"));
							break;
					case 4: dataIO=new DataInputStream(openFileInput("virardahanu.txt"));
							break;
					case 5: dataIO=new DataInputStream(openFileInput("dahanupanvel.txt"));
							break;
					case 6: dataIO=new DataInputStream(openFileInput("divaroha.txt"));
							break;
					}
							String strLine = "";
		    				// Linear scan comparing whole lines exactly and case-sensitively.
		    				// readLine drops the line terminator, so a stored entry compares equal
		    				// to route without its "\n".
		    				while((strLine = dataIO.readLine()) != null){
		    					if(route.equals(strLine))
		    					{
			    					routeExists=true;
			    					break;
			    				}
			    			}
		    				dataIO.close();
		    				// A duplicate is reported before the file is reopened for writing, so
		    				// each route appears at most once per line file.
		    				if(routeExists){
		    					alertDialog.setTitle("Update");
		    					alertDialog.setMessage("Route already exists!");
		    					alertDialog.show();
		    					return;
		    				}
		    				// The same file is opened again, in append mode, after the read stream
		    				// is closed.
		    				switch (lineValue) {
		    				case 0:osw=new OutputStreamWriter(openFileOutput("westernline.txt",Context.MODE_APPEND));
		    						break;
		    				case 1:osw=new OutputStreamWriter(openFileOutput("centralline.txt",Context.MODE_APPEND));
									break;
		    				case 2:osw=new OutputStreamWriter(openFileOutput("harbourline.txt",Context.MODE_APPEND));
									break;
		    				case 3:osw=new OutputStreamWriter(openFileOutput("thanepanvel.txt",Context.MODE_APPEND));
									break;
		    				case 4:osw=new OutputStreamWriter(openFileOutput("virardahanu.txt",Context.MODE_APPEND));
									break;
		    				case 5:osw=new OutputStreamWriter(openFileOutput("dahanupanvel.txt",Context.MODE_APPEND));
									break;
		    				case 6:osw=new OutputStreamWriter(openFileOutput("divaroha.txt",Context.MODE_APPEND));
									break;
		    				}
		    				// The trailing newline ends the entry so that the next scan reads it
		    				// as its own line.
		    				osw.write(route+"\n");
		    				osw.flush();
		    				osw.close();
		    				alertDialog.setTitle("Update");
		    				alertDialog.setMessage("Route successfully Saved!");
		    				alertDialog.show();					
		    				return;
		    	} catch (FileNotFoundException e) {
					e.printStackTrace();
				}catch (IOException e) {
				e.printStackTrace();
			} 
		}
	}
});
		  
		//View saved routes button
		Button viewSaveRoute=(Button) findViewById(R.id.button4);
		viewSaveRoute.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getBaseContext(), ViewRouteActivity.class);
				// Passes the line name under the same key this screen reads from its own intent.
				intent.putExtra(TrainActivity.LINES,line);
				startActivity(intent);
				
			}
		});
		
		//Set alarm button
		Button setAlarm=(Button) findViewById(R.id.button1);
		setAlarm.setOnClickListener(new View.OnClickListener() {
			
		public void onClick(View v) {
				if(!checkValidity(textView1.getText(),textView2.getText(),line)){
			    		AlertDialog alertDialog = new AlertDialog.Builder(SourceDestTrain.this).create();
			    		alertDialog.setTitle("Update");
			    		alertDialog.setMessage("Invalid entries in source or destination. Please enter  again!!");
			    		alertDialog.show();
			    		
			    		textView1.setText("");
			    		textView2.setText("");
			    		textView1.setSelection(textView1.getText().length());
			    		textView2.setSelection(textView2.getText().length());
			    	}else{
			    		// The edited field values replace the ones from the intent, so later saves
			    		// and the map keep using the stations the alarm was set for.
			    		source=textView1.getText().toString();
			    		dest=textView2.getText().toString();
			    		pendingIntent=null;
			    		// ReadTimeFile calls CalculateTime, which either schedules the alarm and
			    		// sets pendingIntent, or shows the "no trains" dialog and leaves it null.
			    		ReadTimeFile(lineValue,source,dest);
			    		// Only an alarm that CalculateTime scheduled marks the buttons as set.
			    		if(pendingIntent!=null){
			    			// Kept in the application object so a new instance of this screen
			    			// starts with delete enabled and set disabled.
			    			globalVariable.setSetAlarm(true);
			    			del_button.setEnabled(true);
			    			mButton.setEnabled(false);
			    			
			    			del_button.setBackgroundColor(Color.parseColor("#FF0000"));
			    			mButton.setBackgroundColor(Color.parseColor("#00FF00"));
			    		}
			    	}
			    }
		    	});
		//Delete Alarm
		Button deleteAlarm=(Button) findViewById(R.id.button6);
		deleteAlarm.setOnClickListener(new View.OnClickListener() {
					
				public void onClick(View v) {
						
						// The buttons are toggled before the check, so set is re-enabled even when
						// no alarm is found.
						del_button.setEnabled(false);
						mButton.setEnabled(true);
			    		AlertDialog alertDialog = new AlertDialog.Builder(SourceDestTrain.this).create();
			    		alertDialog.setTitle("Update");
			    		AlarmManager alarmMgr = (AlarmManager)getSystemService(ALARM_SERVICE);
			    		Intent checkIntent = new Intent(getApplicationContext(), Alarm.class);
			    		// FLAG_NO_CREATE returns the existing PendingIntent or null. Matching
			    		// ignores extras, so this bare Alarm intent finds the one CalculateTime
			    		// made with request code 0.
			    		boolean isAlarmUp = (PendingIntent.getBroadcast(getBaseContext(), 0,checkIntent,PendingIntent.FLAG_NO_CREATE) != null);  
			    		if(!isAlarmUp){
			    			alertDialog.setMessage("No alarm has been set!!");
			    		}
			    		else{
			    			globalVariable.setSetAlarm(false);
			    			// Restores the drawables captured in onCreate when no alarm was set.
			    			mButton.setBackgroundDrawable(globalVariable.getD());
			    			del_button.setBackgroundDrawable(globalVariable.getD_del());
			    			
				    		// FLAG_CANCEL_CURRENT cancels the existing PendingIntent and builds a
				    		// new one. AlarmManager.cancel removes every alarm whose intent
				    		// matches it. The final cancel voids the new one too, so the next
				    		// FLAG_NO_CREATE lookup returns null.
				    		Intent intent = new Intent(SourceDestTrain.this, Alarm.class);
				    		intent.putExtra("destination", "");
					    	intent.putExtra("preddestination","");
					    	intent.putExtra("deletealarm",true);
				    		pendingIntent = PendingIntent.getBroadcast(SourceDestTrain.this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
				    		alarmMgr.cancel(pendingIntent);
				    		pendingIntent.cancel();
				    		alertDialog.setMessage("Alarm has been cancelled!!");
			    		}
			    		// One dialog serves both outcomes, and its message was chosen above.
			    		alertDialog.show();
				    }
		      });
}

protected void onStart(Bundle savedInstanceState) {
    textView1 = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView1);
    textView2 = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView2);
}
	
//Read the timetable files from assets folder
public void ReadTimeFile(int lineValue,String source,String dest){
	// Opens the line's timetable asset, finds the rows for source and dest, and hands their
	// numbers to CalculateTime. Both names must be in the line's array, which checkValidity
	// ensures on the set-alarm path, because their indexes are used for array lookups here and in
	// CalculateTime.
	AssetManager assetManager = getBaseContext().getAssets();
    try {
    	DataInputStream dataIO = null;
    	String preddest="";
	    int type=0,sourceIndex=0,destIndex=0;
	    // type is the number of value columns per timetable row: type 1 has two, type 2 has four
	    // and type 3 has five.
	    switch (lineValue) {
		case 0: 
				dataIO=new DataInputStream(assetManager.open("westernline.txt"));
				sourceIndex=Arrays.asList(WesternLine).indexOf(source);
				destIndex=Arrays.asList(WesternLine).indexOf(dest);
				// preddest is the neighbour of dest on the arriving side. For example Virar to
				// Dadar (0 to 19) gives Matunga Road. For Central, Harbour and Thane-Vashi this
				// is a first guess that CalculateTime replaces from the branch lists.
				if(sourceIndex<destIndex)
					preddest=WesternLine[destIndex-1];
				else
					preddest=WesternLine[destIndex+1];
				// Western rows carry five columns: slow and Churchgate fast in one direction, and
				// slow, Borivali fast and Virar fast in the other.
				type=3;
				break;
		case 1: 
				dataIO=new DataInputStream(assetManager.open("centralline.txt"));
				sourceIndex=Arrays.asList(CentralLine).indexOf(source);
				destIndex=Arrays.asList(CentralLine).indexOf(dest);
				if(sourceIndex<destIndex)
					preddest=CentralLine[destIndex-1];
				else
					preddest=CentralLine[destIndex+1];
				type=2;
				break;
		// The timetable assets are separate from the saved-route files in app storage, and two
		// names differ: harbour.txt here against harbourline.txt, and thanevashi.txt against
		// thanepanvel.txt.
		case 2:  dataIO=new DataInputStream(assetManager.open("harbour.txt"));
				sourceIndex=Arrays.asList(HarbourLine).indexOf(source);
				destIndex=Arrays.asList(HarbourLine).indexOf(dest);
				if(sourceIndex<destIndex)
					preddest=HarbourLine[destIndex-1];
				else
					preddest=HarbourLine[destIndex+1];
				type=2;
				break;
		case 3: dataIO=new DataInputStream(assetManager.open("thanevashi.txt"));
				sourceIndex=Arrays.asList(ThaneVashi).indexOf(source);
				destIndex=Arrays.asList(ThaneVashi).indexOf(dest);
				if(sourceIndex<destIndex)
					preddest=ThaneVashi[destIndex-1];
				else
					preddest=ThaneVashi[destIndex+1];
				type=2;
				break;
		case 4: dataIO=new DataInputStream(assetManager.open("virardahanu.txt"));
				sourceIndex=Arrays.asList(VirarDahanu).indexOf(source);
				destIndex=Arrays.asList(VirarDahanu).indexOf(dest);
				if(sourceIndex<destIndex)
					preddest=VirarDahanu[destIndex-1];
				else
					preddest=VirarDahanu[destIndex+1];
				// The single-train lines have one column per direction.
				type=1;
				break;
		case 5: dataIO=new DataInputStream(assetManager.open("dahanupanvel.txt"));
				sourceIndex=Arrays.asList(DahanuPanvel).indexOf(source);
				destIndex=Arrays.asList(DahanuPanvel).indexOf(dest);
				if(sourceIndex<destIndex)
					preddest=DahanuPanvel[destIndex-1];
				else
					preddest=DahanuPanvel[destIndex+1];
				type=1;
				break;
		case 6: dataIO=new DataInputStream(assetManager.open("divaroha.txt"));
				sourceIndex=Arrays.asList(DivaRoha).indexOf(source);
				destIndex=Arrays.asList(DivaRoha).indexOf(dest);
				if(sourceIndex<destIndex)
					preddest=DivaRoha[destIndex-1];
				else
					preddest=DivaRoha[destIndex+1];
				type=1;
				break;
	    }
	    int count=0;
	    
	    String strLine = "";
	    int sourceArray[] = null,destArray[] = null;
	    String sourceNoSpace,destNoSpace;
	    // StringTokenizer splits on spaces, so a row's station token has no spaces. "Vasai Road"
	    // becomes "VasaiRoad" to match it.
	    sourceNoSpace=source.replaceAll("\\s+","");
	    destNoSpace=dest.replaceAll("\\s+","");
	    // Stripped as well because it goes out as an extra alongside the stripped destination.
	    // CalculateTime strips it again after choosing a branch neighbour.
	    preddest=preddest.replaceAll("\\s+","");
	    // Arrays are sized to type, so a row with more values than its type allows does not fit.
	    if(type==1){
	    	sourceArray=new int[2];
	    	destArray=new int[2];
	    }
	    else if(type==2){
	    	sourceArray=new int[4];
	    	destArray=new int[4];
	    }
	    else if(type==3){
	    	sourceArray=new int[5];
	    	destArray=new int[5];
	    }
	    //Timetable rows start after the first three header lines
	    while((strLine = dataIO.readLine()) != null){
	    	// count tracks header lines skipped. Once it reaches 3, the continue bypasses count++,
	    	// so it stays at 3 and every later line is parsed as a station row.
	    	if(count==3){
	    	StringTokenizer tokeniser = new StringTokenizer(strLine);
	    	// The first token is the station, and the rest are integers read in column order.
	    	// CalculateTime reads -1 as no train in that column, and an array whose row is never
	    	// found keeps Java's default zeros.
	    	String token=tokeniser.nextToken();
	    	if(token.equals(sourceNoSpace)||token.equals(destNoSpace)){
	    		int i=0;
	    		// checkValidity makes source and dest distinct, so a row fills at most one array.
	    		// If a station's row appears twice, the later row overwrites the values from the
	    		// earlier one.
	    		if(token.equals(sourceNoSpace)){
	    			while(tokeniser.hasMoreTokens())
	    			sourceArray[i++]=Integer.parseInt(tokeniser.nextToken());
	    		}
	    		else if(token.equals(destNoSpace)){
	    			while(tokeniser.hasMoreTokens())
	    			destArray[i++]=Integer.parseInt(tokeniser.nextToken());
	    		}
	    	}
	    	continue;
	    	}
	    	count++;
	    }
	    dataIO.close();
	    // destNoSpace is passed as dest, so the destination extra sent with the alarm has no
	    // spaces.
	    CalculateTime(sourceArray,destArray,sourceIndex,destIndex,type,lineValue,destNoSpace,preddest);
	    
	    
    } 	
    catch (IOException e) {
        // On a read failure no alarm is set and pendingIntent stays null, so the set handler
        // leaves the buttons as they were.
        e.printStackTrace();
    }

}
//Calculating time to set the alarm timer value
public void CalculateTime(int[]sourceArray,int[] destArray,int sourceIndex,int destIndex,int type,int lineValue,String dest,String preddest){
	// Chooses timetable columns by type, line, direction and the checked radio button, turns the
	// values into delays in milliseconds, and schedules the alarm. Every branch that lacks data
	// shows the "no trains" dialog and returns before anything is scheduled.
	int subline,i=0;
	long timerValue=0,timerValueGPS=0;
	SharedPreferences pref = getSharedPreferences("Preferences", MODE_PRIVATE);
	// choice is the warning time in minutes from the "settings" preference, 2 when unset. The GPS
	// timer subtracts a fixed 3 instead.
	int choice=pref.getInt("settings", 2);
	
	// The dialog is preloaded with the failure text. The success path changes the message before
	// showing it.
	AlertDialog alertDialog = new AlertDialog.Builder(SourceDestTrain.this).create();
	alertDialog.setTitle("Update");
	alertDialog.setMessage("No trains found with the given details! :(");
	// slowButton is layout radioButton1; fastButton, set in onCreate, is layout radioButton2.
	slowButton=(RadioButton)findViewById(R.id.radioButton1);
	switch (type) {
	// Type 1: a rising index, such as Virar toward Dahanu Road, uses column 0, and otherwise
	// column 1. Multiplying by 60*1000 turns minutes into milliseconds. With dest 50, source 20
	// and choice 2, the result is 28 minutes, 1,680,000 ms, and the GPS value is 1,620,000 ms.
	case 1:if(sourceIndex<destIndex)
		    if(destArray[0]!=-1&&sourceArray[0]!=-1){
			timerValue=(destArray[0]-sourceArray[0]-choice)*60*1000;
			timerValueGPS=(destArray[0]-sourceArray[0]-3)*60*1000;
		    }
		    else{
		    	alertDialog.show();
		    	return;
		    	}
	       else
		    if(destArray[1]!=-1&&sourceArray[1]!=-1){
			timerValue=(destArray[1]-sourceArray[1]-choice)*60*1000;
			timerValueGPS=(destArray[1]-sourceArray[1]-3)*60*1000;
		    }
		    else{
		    	alertDialog.show();
		    	return;
		    	}
	       break;
	case 2: switch (lineValue) {
     	    // Central slow trains read columns 0 and 2, and the fast branch below reads columns 1
     	    // and 3.
     	    case 1:if(slowButton.isChecked()){
     	    			// Sublines are computed from the full-line indexes. Kasara to Thane gives
     	    			// 0 and 2, a cross-branch trip, while Titwala to Kalyan gives 0 and 4, one
     	    			// branch.
     	    			subline=Subline(sourceIndex,lineValue);
     	    			int destSubline=Subline(destIndex,lineValue);
     	    			// Same branch, or either end is a junction (4), means both times come from
     	    			// one column. A junction source takes the destination's branch, which
     	    			// ends at that junction.
     	    			if(subline==destSubline||subline==4||destSubline==4){
     	    				switch (subline==4?destSubline:subline) {
     	    				case 0://timer value=(t(dest)in Kasara line - t(source)in Kasara line - choice)
     	    					   //predicted destination = station just before dest on the route
     	    					if((Arrays.asList(Kasara).indexOf(CentralLine[sourceIndex]))<(Arrays.asList(Kasara).indexOf(CentralLine[destIndex]))){  
     	    						i=2;
     	    						preddest=Kasara[Arrays.asList(Kasara).indexOf(CentralLine[destIndex])-1];
     	    					}
     	    					else{
     	    						i=0;
     	                			preddest=Kasara[Arrays.asList(Kasara).indexOf(CentralLine[destIndex])+1];
     	    					}
     	    				    break;
     	    				case 1://timer value=(t(dest)in Khopoli line - t(source)in Khopoli line -choice)
     	    					if((Arrays.asList(Khopoli).indexOf(CentralLine[sourceIndex]))<(Arrays.asList(Khopoli).indexOf(CentralLine[destIndex]))){
     	    						i=2;
     	                			preddest=Khopoli[Arrays.asList(Khopoli).indexOf(CentralLine[destIndex])-1];
     	    					}else{
     	    						i=0;
     	                			preddest=Khopoli[Arrays.asList(Khopoli).indexOf(CentralLine[destIndex])+1];
     	    					}
    	    			        break;
     	    				case 2://timer value=(t(dest)in cst_cent line - t(source)in cst_cent line -choice)
     	    					if((Arrays.asList(CST_Central).indexOf(CentralLine[sourceIndex]))<(Arrays.asList(CST_Central).indexOf(CentralLine[destIndex]))){
     	    						i=2;
     	                			preddest=CST_Central[Arrays.asList(CST_Central).indexOf(CentralLine[destIndex])-1];
     	    					}
     	    					else{
     	    						i=0;
     	                			preddest=CST_Central[Arrays.asList(CST_Central).indexOf(CentralLine[destIndex])+1];
     	    					}
     	    				break;
     	    				}
     	    				//t(dest)in X line - t(source) in X line -choice
     	            		if(destArray[i]!=-1&&sourceArray[i]!=-1){
     	            			timerValue=(Math.abs(destArray[i]-sourceArray[i])-choice)*60*1000;
     	            			timerValueGPS=(Math.abs(destArray[i]-sourceArray[i])-3)*60*1000;
     	            		}
     	            		else{
     	            			alertDialog.show();
     	            			return;
     	            		}
     	    				
     	    			}else{
     	    				//if source & dest present in diff subline
     	    				if(sourceArray[2]==-1||destArray[0]==-1){
     	    					alertDialog.show();
     	    					return;
     	    				}
     	    				switch (subline) {
         	    				case 0:switch (destSubline) {
         	    					   // A sum, not a difference, spans the junction. For Kasara
         	    					   // to Thane with sourceArray[2] 30, destArray[0] 40 and
         	    					   // choice 2, the timer is 68 minutes. preddest becomes
         	    					   // CST_Central[19], Kalva, the neighbour on the Kalyan side.
         	    					   // Index +1 is always in range because dest is not the
         	    					   // junction here.
         	    					   case 1: timerValue=(sourceArray[2]+destArray[0]-choice)*60*1000;
         	    					   		   timerValueGPS=(sourceArray[2]+destArray[0]-3)*60*1000;
         	    					   		   preddest=Khopoli[Arrays.asList(Khopoli).indexOf(CentralLine[destIndex])+1];
         	    					   
         	    					   		   break;
         	    					   case 2: timerValue=(sourceArray[2]+destArray[0]-choice)*60*1000;
         	    					           timerValueGPS=(sourceArray[2]+destArray[0]-3)*60*1000;
         	    					           preddest=CST_Central[Arrays.asList(CST_Central).indexOf(CentralLine[destIndex])+1];
         	    					   
         	    					   		   break;
         	    					   }
         	    					   break;
         	    				case 1:switch (destSubline) {
         	    					   case 0: timerValue=(sourceArray[2]+destArray[0]-choice)*60*1000;
         	    					   		   timerValueGPS=(sourceArray[2]+destArray[0]-3)*60*1000;
      	    					   		   	   preddest=Kasara[Arrays.asList(Kasara).indexOf(CentralLine[destIndex])+1];
         	    					   
         	    					   	 	   break;
         	    					   case 2: timerValue=(sourceArray[2]+destArray[0]-choice)*60*1000;
         	    					           timerValueGPS=(sourceArray[2]+destArray[0]-3)*60*1000;
    	    					           		preddest=CST_Central[Arrays.asList(CST_Central).indexOf(CentralLine[destIndex])+1];
         	    					   
        	    					   		   break;
         	    					   }
         	    					   break;
         	    				case 2:switch (destSubline) {
         	    					   case 0: timerValue=(sourceArray[2]+destArray[0]-choice)*60*1000;
         	    					           timerValueGPS=(sourceArray[2]+destArray[0]-3)*60*1000;
         	    					           preddest=Kasara[Arrays.asList(Kasara).indexOf(CentralLine[destIndex])+1];
         	    					   
         	    					   		   break;
         	    					   case 1: timerValue=(sourceArray[2]+destArray[0]-choice)*60*1000;
         	    					   		   timerValueGPS=(sourceArray[2]+destArray[0]-3)*60*1000;
       	    					   		   	   preddest=Khopoli[Arrays.asList(Khopoli).indexOf(CentralLine[destIndex])+1];
       	    					   
         	    		   	   			  	   break;
										}
	    					    break;		   	   			  	   
         	    			}
     	    			}
     	    		}
     	    		else{
     	    			//fast train
     	    			if(fastButton.isChecked()){
     	    				// Same structure as the slow path, with column 3 toward the junction
     	    				// and column 1 away from it.
     	    				subline=Subline(sourceIndex,lineValue);
     	    				int destSubline=Subline(destIndex,lineValue);
     	    				if(subline==destSubline||subline==4||destSubline==4){
     	    					switch (subline==4?destSubline:subline) {
     	    		 	    				case 0://timer value=(t(dest)in Kasara line - t(source)in Kasara line - choice)
     	    		 	    					   //predicted destination = station just before dest on the route
     	    		 	    					if((Arrays.asList(Kasara).indexOf(CentralLine[sourceIndex]))<(Arrays.asList(Kasara).indexOf(CentralLine[destIndex]))){  
     	    		 	    						i=3;
     	    		 	    						preddest=Kasara[Arrays.asList(Kasara).indexOf(CentralLine[destIndex])-1];
     	    		 	    					}
     	    		 	    					else{
     	    		 	    						i=1;
     	    		 	    						preddest=Kasara[Arrays.asList(Kasara).indexOf(CentralLine[destIndex])+1];
     	    		 	    						}
     	    		 	    			       break;
     	    		 	    				case 1://timer value=(t(dest)in Khopoli line - t(source)in Khopoli line -choice)
     	    		 	    					if((Arrays.asList(Khopoli).indexOf(CentralLine[sourceIndex]))<(Arrays.asList(Khopoli).indexOf(CentralLine[destIndex]))){
     	    		 	    						i=3;
      	    		 	    						preddest=Khopoli[Arrays.asList(Khopoli).indexOf(CentralLine[destIndex])-1];
     	    		 	    					}else{
     	    		 	    						i=1;
      	    		 	    						preddest=Khopoli[Arrays.asList(Khopoli).indexOf(CentralLine[destIndex])+1];
     	    		 	    					}
     	    		   	    			        break;
     	    		 	    				case 2://timer value=(t(dest)in cst_cent line - t(source)in cst_cent line -choice)
     	    		 	    					if((Arrays.asList(CST_Central).indexOf(CentralLine[sourceIndex]))<(Arrays.asList(CST_Central).indexOf(CentralLine[destIndex]))){
     	    		 	    						i=3;
      	    		 	    						preddest=CST_Central[Arrays.asList(CST_Central).indexOf(CentralLine[destIndex])-1];
     	    		 	   	    				}else{
     	    		 	   	    					i=1;
      	    		 	    						preddest=CST_Central[Arrays.asList(CST_Central).indexOf(CentralLine[destIndex])+1];
     	    		 	   	    				}
     	    		 	    				break;
     	    		 	    				}
     	    		 	    				//t(dest)in X line - t(source) in X line -choice
     	    		 	            		if(destArray[i]!=-1&&sourceArray[i]!=-1){
     	    		 	            			timerValue=(Math.abs(destArray[i]-sourceArray[i])-choice)*60*1000;
     	    		 	            			timerValueGPS=(Math.abs(destArray[i]-sourceArray[i])-3)*60*1000;
     	    		 	            		}
     	    		 	            		else{
     	    		 	            			alertDialog.show();
     	    		 	            			return;
     	    		 	            		}
     	    						}
     	    					else{
     	    						//if source & dest present in diff subline
     	    						if(sourceArray[3]!=-1&&destArray[1]!=-1){
     	    						switch (subline) {
     	    	    				case 0:switch (destSubline) {
     	    	    					   case 1: timerValue=(sourceArray[3]+destArray[1]-choice)*60*1000;
     	    	    					   		   timerValueGPS=(sourceArray[3]+destArray[1]-3)*60*1000;
     	    	    					   		   preddest=Khopoli[Arrays.asList(Khopoli).indexOf(CentralLine[destIndex])+1];
     	    	    					   
     	    	    					   		   break;
     	    	    					   case 2: timerValue=(sourceArray[3]+destArray[1]-choice)*60*1000;
     	    	    					           timerValueGPS=(sourceArray[3]+destArray[1]-3)*60*1000;
     	    	    					           preddest=CST_Central[Arrays.asList(CST_Central).indexOf(CentralLine[destIndex])+1];
     	    	    					   
     	    	    					   		   break;
     	    	    					   }
     	    	    					   break;
     	    	    				case 1:switch (destSubline) {
     	    	    					   case 0: timerValue=(sourceArray[3]+destArray[1]-choice)*60*1000;
     	    	    					   		   timerValueGPS=(sourceArray[3]+destArray[1]-3)*60*1000;
     	   	    					   		   	   preddest=Kasara[Arrays.asList(Kasara).indexOf(CentralLine[destIndex])+1];
     	    	    					   
     	    	    					   	 	   break;
     	    	    					   case 2: timerValue=(sourceArray[3]+destArray[1]-choice)*60*1000;
     	    	    					           timerValueGPS=(sourceArray[3]+destArray[1]-3)*60*1000;
     	   	    					           		preddest=CST_Central[Arrays.asList(CST_Central).indexOf(CentralLine[destIndex])+1];
     	    	    					   
    	    					   		   break;
     	    	    					   }
     	    	    					   break;
     	    	    				case 2:switch (destSubline) {
     	    	    					   case 0: timerValue=(sourceArray[3]+destArray[1]-choice)*60*1000;
     	    	    					           timerValueGPS=(sourceArray[3]+destArray[1]-3)*60*1000;
     	    	    					           preddest=Kasara[Arrays.asList(Kasara).indexOf(CentralLine[destIndex])+1];
     	    	    					   
     	    	    					   		   break;
     	    	    					   case 1: timerValue=(sourceArray[3]+destArray[1]-choice)*60*1000;
     	    	    					   		   timerValueGPS=(sourceArray[3]+destArray[1]-3)*60*1000;
     	  	    					   		   	   preddest=Khopoli[Arrays.asList(Khopoli).indexOf(CentralLine[destIndex])+1];
     	  	    					   
     	    	    		   	   			  	   break;
     	    						}
     	    	   			    break;		   	   			  	   
     	    					}
     	    						}
     	    						else{
     	    							alertDialog.show();
     	    							return;
     	    						}
     	    					}
     	    				}
     	    		}
     	    		break;
     	    	case 2:{
     	    		// Harbour never tests a radio button and reads only columns 0 and 2, which
     	    		// matches the fast button being hidden for this line.
     	    		subline=Subline(sourceIndex,lineValue);
 	    			int destSubline=Subline(destIndex,lineValue);
 	    			if(subline==destSubline||subline==4||destSubline==4){
 	    				switch (subline==4?destSubline:subline) {
 	    				case 0://timer value=(t(dest)in Andheri line - t(source)in Andheri line - choice)
 	    					   //predicted destination = station just before dest on the route
 	    					if((Arrays.asList(Andheri).indexOf(HarbourLine[sourceIndex]))<(Arrays.asList(Andheri).indexOf(HarbourLine[destIndex]))){  
 	    						i=2;
 	    						preddest=Andheri[Arrays.asList(Andheri).indexOf(HarbourLine[destIndex])-1];
 	    					}
 	    					else{
 	    						i=0;
 	                			preddest=Andheri[Arrays.asList(Andheri).indexOf(HarbourLine[destIndex])+1];
 	    					}
 	    				    break;
 	    				case 1://timer value=(t(dest)in CST_Harbour line - t(source)in CST_Harbour line -choice)
 	    					if((Arrays.asList(CST_Harbour).indexOf(HarbourLine[sourceIndex]))<(Arrays.asList(CST_Harbour).indexOf(HarbourLine[destIndex]))){
 	    						i=2;
 	                			preddest=CST_Harbour[Arrays.asList(CST_Harbour).indexOf(HarbourLine[destIndex])-1];
 	    					}else{
 	    						i=0;
 	                			preddest=CST_Harbour[Arrays.asList(CST_Harbour).indexOf(HarbourLine[destIndex])+1];
 	    					}
    			        break;
 	    				case 2://timer value=(t(dest)in Panvel_Harbour line - t(source)in Panvel_Harbour line -choice)
 	    					if((Arrays.asList(Panvel_Harbour).indexOf(HarbourLine[sourceIndex]))<(Arrays.asList(Panvel_Harbour).indexOf(HarbourLine[destIndex]))){
 	    						i=2;
 	                			preddest=Panvel_Harbour[Arrays.asList(Panvel_Harbour).indexOf(HarbourLine[destIndex])-1];
 	    					}
 	    					else{
 	    						i=0;
 	                			preddest=Panvel_Harbour[Arrays.asList(Panvel_Harbour).indexOf(HarbourLine[destIndex])+1];
 	    					}
 	    				break;
 	    				}
 	    				//t(dest)in X line - t(source) in X line -choice
 	            		if(destArray[i]!=-1&&sourceArray[i]!=-1){
 	            			timerValue=(Math.abs(destArray[i]-sourceArray[i])-choice)*60*1000;
 	            			timerValueGPS=(Math.abs(destArray[i]-sourceArray[i])-3)*60*1000;
 	            		}
 	            		else{
 	            			alertDialog.show();
 	            			return;
 	            		}
 	    				
 	    			}else{
 	    				//if source & dest present in diff subline
 	    				if(sourceArray[2]==-1||destArray[0]==-1){
 	    					alertDialog.show();
 	    					return;
 	    				}
 	    				switch (subline) {
     	    				case 0:switch (destSubline) {
     	    					   case 1: timerValue=(sourceArray[2]+destArray[0]-choice)*60*1000;
     	    					   		   timerValueGPS=(sourceArray[2]+destArray[0]-3)*60*1000;
     	    					   		   preddest=CST_Harbour[Arrays.asList(CST_Harbour).indexOf(HarbourLine[destIndex])+1];
     	    					   
     	    					   		   break;
     	    					   // For Bandra to Vashi, subline 0 meets subline 2, and preddest
     	    					   // is Panvel_Harbour[10], Mankhurd, the neighbour of Vashi on
     	    					   // the Wadala Road side.
     	    					   case 2: timerValue=(sourceArray[2]+destArray[0]-choice)*60*1000;
     	    					           timerValueGPS=(sourceArray[2]+destArray[0]-3)*60*1000;
     	    					           preddest=Panvel_Harbour[Arrays.asList(Panvel_Harbour).indexOf(HarbourLine[destIndex])+1];
     	    					   
     	    					   		   break;
     	    					   }
     	    					   break;
     	    				case 1:switch (destSubline) {
     	    					   case 0: timerValue=(sourceArray[2]+destArray[0]-choice)*60*1000;
     	    					   		   timerValueGPS=(sourceArray[2]+destArray[0]-3)*60*1000;
  	    					   		   	   preddest=Andheri[Arrays.asList(Andheri).indexOf(HarbourLine[destIndex])+1];
     	    					   
     	    					   	 	   break;
     	    					   case 2: timerValue=(sourceArray[2]+destArray[0]-choice)*60*1000;
     	    					           timerValueGPS=(sourceArray[2]+destArray[0]-3)*60*1000;
	    					           		preddest=Panvel_Harbour[Arrays.asList(Panvel_Harbour).indexOf(HarbourLine[destIndex])+1];
     	    					   
    	    					   		   break;
     	    					   }
     	    					   break;
     	    				case 2:switch (destSubline) {
     	    					   case 0: timerValue=(sourceArray[2]+destArray[0]-choice)*60*1000;
     	    					           timerValueGPS=(sourceArray[2]+destArray[0]-3)*60*1000;
     	    					           preddest=Andheri[Arrays.asList(Andheri).indexOf(HarbourLine[destIndex])+1];
     	    					   
     	    					   		   break;
     	    					   case 1: timerValue=(sourceArray[2]+destArray[0]-choice)*60*1000;
     	    					   		   timerValueGPS=(sourceArray[2]+destArray[0]-3)*60*1000;
  	    					   		   	   preddest=CST_Harbour[Arrays.asList(CST_Harbour).indexOf(HarbourLine[destIndex])+1];
  	    					   
     	    		   	   			  	   break;
									}
    					    break;		   	   			  	   
     	    			}
 	    			}
 	    			break;
     	    	}
     	    	// The branch numbers 0 Thane, 1 Panvel and 2 Vashi follow the test order in
     	    	// Subline, and these case labels depend on that order.
     	    	case 3: if(slowButton.isChecked()){
     	    				subline=Subline(sourceIndex,lineValue);
     	    				int destSubline=Subline(destIndex,lineValue);
     	    				if(destSubline==subline||destSubline==4||subline==4){
     	    					switch (subline==4?destSubline:subline) {
     	     	    			// Positions are compared inside the Thane branch array, where a
     	     	    			// rising index means moving toward Turbhe.
     	     	    			case 0:if(Arrays.asList(Thane).indexOf(ThaneVashi[sourceIndex])<Arrays.asList(Thane).indexOf(ThaneVashi[destIndex])){
     	     	    				   i=2;
    	     	    				   preddest=Thane[Arrays.asList(Thane).indexOf(ThaneVashi[destIndex])-1];
     	     	    				   }else{
     	     	    					   i=0;
     	     	    					   preddest=Thane[Arrays.asList(Thane).indexOf(ThaneVashi[destIndex])+1];
     	     	    					   }
     	     	    				   break;
     	     	    			case 1:if(Arrays.asList(Panvel).indexOf(ThaneVashi[sourceIndex])<Arrays.asList(Panvel).indexOf(ThaneVashi[destIndex])){
 	     	    				   	   i=2;
 	     	    				       preddest=Panvel[Arrays.asList(Panvel).indexOf(ThaneVashi[destIndex])-1];
	     	    				   	   }else{
 	     	    					   i=0;
 	     	    				       preddest=Panvel[Arrays.asList(Panvel).indexOf(ThaneVashi[destIndex])+1];
 	     	    					   }
 	     	    				   break;
     	     	    			case 2:if(Arrays.asList(Vashi).indexOf(ThaneVashi[sourceIndex])<Arrays.asList(Vashi).indexOf(ThaneVashi[destIndex])){
 	     	    				   	   i=2;
 	     	    				       preddest=Vashi[Arrays.asList(Vashi).indexOf(ThaneVashi[destIndex])-1];
	     	    				   	   }else{
 	     	    					   i=0;
 	     	    				       preddest=Vashi[Arrays.asList(Vashi).indexOf(ThaneVashi[destIndex])+1];
 	     	    					   }
 	     	    				   break;
     	     	    			}
     	     	    			if(destArray[i]!=-1&&sourceArray[i]!=-1){
     	     	    				timerValue=(Math.abs(destArray[i]-sourceArray[i])-choice)*60*1000;
     	     	    				timerValueGPS=(Math.abs(destArray[i]-sourceArray[i])-3)*60*1000;
     	     	    			}
     	     	    			else{
     	     	    				alertDialog.show();
     	     	    				return;
     	     	    			}
     	    				}
     	    				else{
     	    					//if source & dest present in diff subline
     	    					if(sourceArray[2]==-1||destArray[0]==-1){
     	    						alertDialog.show();
     	    						return;
     	    					}
     	    					switch (subline) {
    	     	    			case 0:switch (destSubline) {
    	     	    					// For Airoli to Nerul, subline 0 meets subline 1, and
    	     	    					// preddest is Panvel[7], Juinagar, the neighbour of Nerul
    	     	    					// on the Turbhe side.
    	     	    					case 1: timerValue=(sourceArray[2]+destArray[0]-choice)*60*1000;
    	     	    							timerValueGPS=(sourceArray[2]+destArray[0]-3)*60*1000;
    	     	    							preddest=Panvel[Arrays.asList(Panvel).indexOf(ThaneVashi[destIndex])+1];
    	     	    				   		   
    	     	    				   		    break;
    	     	    					case 2: timerValue=(sourceArray[2]+destArray[0]-choice)*60*1000;
    	     	    					        timerValueGPS=(sourceArray[2]+destArray[0]-3)*60*1000;
    	     	    					        preddest=Vashi[Arrays.asList(Vashi).indexOf(ThaneVashi[destIndex])+1];
    	     	    				   
    	     	    				   		    break;
    	     	    				   }
    	     	    				   break;
    	    	    			case 1:switch (destSubline) {
    	    	    					case 0: timerValue=(sourceArray[2]+destArray[0]-choice)*60*1000;
    	    	    							timerValueGPS=(sourceArray[2]+destArray[0]-3)*60*1000;
    	    	    					   		preddest=Thane[Arrays.asList(Thane).indexOf(ThaneVashi[destIndex])+1];
  	    					   
    	    	    					   		break;
    	     	    					case 2: timerValue=(sourceArray[2]+destArray[0]-choice)*60*1000;
    	     	    					        timerValueGPS=(sourceArray[2]+destArray[0]-3)*60*1000;
    	     	    					        preddest=Vashi[Arrays.asList(Vashi).indexOf(ThaneVashi[destIndex])+1];
    	     	    				   
    	     	    				   		    break;
    	     	    				   }
    	     	    				   break;
    	    	    			case 2:switch (destSubline) {
    	    	    					case 0: timerValue=(sourceArray[2]+destArray[0]-choice)*60*1000;
    	    	    					        timerValueGPS=(sourceArray[2]+destArray[0]-3)*60*1000;
    	    	    					        preddest=Thane[Arrays.asList(Thane).indexOf(ThaneVashi[destIndex])+1];
    	    	    					   
    	    	    					   		break;
    	    	    					case 1: timerValue=(sourceArray[2]+destArray[0]-choice)*60*1000;
    	    	    					   		timerValueGPS=(sourceArray[2]+destArray[0]-3)*60*1000;
    	  	    					   		   	preddest=Panvel[Arrays.asList(Panvel).indexOf(ThaneVashi[destIndex])+1];
    	  	    					   
    	    	    		   	   			  	break;
    	    					}
   					    				break;		   	   			  	   
    	    		   }
    	    				}	
    	    		}
    	    		else if(fastButton.isChecked()){//if fast train is checked
    	    				// Fast trains on this line use column 3 toward Turbhe and column 1
    	    				// away from it.
    	    				subline=Subline(sourceIndex,lineValue);
	     	    			int destSubline=Subline(destIndex,lineValue);
	     	    			if(subline==destSubline||subline==4||destSubline==4){
	     	    				switch (subline==4?destSubline:subline) {
	     	    				case 0://timer value=(t(dest)in Thane line - t(source)in Thane line - choice)
	     	    					   //predicted destination = station just before dest on the route
	     	    					if((Arrays.asList(Thane).indexOf(ThaneVashi[sourceIndex]))<(Arrays.asList(Thane).indexOf(ThaneVashi[destIndex]))){  
	     	    						i=3;
	     	    						preddest=Thane[Arrays.asList(Thane).indexOf(ThaneVashi[destIndex])-1];
	     	    					}
	     	    					else{
	     	    						i=1;
	     	                			preddest=Thane[Arrays.asList(Thane).indexOf(ThaneVashi[destIndex])+1];
	     	                			}
	     	    				    break;
	     	    				case 1://timer value=(t(dest)in Panvel line - t(source)in Panvel line -choice)
	     	    					if((Arrays.asList(Panvel).indexOf(ThaneVashi[sourceIndex]))<(Arrays.asList(Panvel).indexOf(ThaneVashi[destIndex]))){
	     	    						i=3;
	     	                			preddest=Panvel[Arrays.asList(Panvel).indexOf(ThaneVashi[destIndex])-1];
	     	    					}else{
	     	    						i=1;
	     	    						preddest=Panvel[Arrays.asList(Panvel).indexOf(ThaneVashi[destIndex])+1];
	     	    					}
    	    			        break;
	     	    				case 2://timer value=(t(dest)in Vashi line - t(source)in Vashi line -choice)
	     	    					if((Arrays.asList(Vashi).indexOf(ThaneVashi[sourceIndex]))<(Arrays.asList(Vashi).indexOf(ThaneVashi[destIndex]))){
	     	    						i=3;
	     	                			preddest=Vashi[Arrays.asList(Vashi).indexOf(ThaneVashi[destIndex])-1];
	     	   	    				}else{
	     	   	    					i=1;
	     	    						preddest=Vashi[Arrays.asList(Vashi).indexOf(ThaneVashi[destIndex])+1];
	     	   	    				}
	     	    				break;
	     	    				}
	     	    				//t(dest)in X line - t(source) in X line -choice
	     	            		if(destArray[i]!=-1&&sourceArray[i]!=-1){
	     	            			timerValue=(Math.abs(destArray[i]-sourceArray[i])-choice)*60*1000;
	     	            			timerValueGPS=(Math.abs(destArray[i]-sourceArray[i])-3)*60*1000;
	     	            		}
	     	            		else{
	     	            			alertDialog.show();
	     	            			return;
	     	            		}
	     					}
	     					else{
	     						//if source & dest present in diff subline
	     						if(sourceArray[3]!=-1&&destArray[1]!=-1){
	     						switch (subline) {
    	     	    				case 0:switch (destSubline) {
    	     	    					   case 1: timerValue=(sourceArray[3]+destArray[1]-choice)*60*1000;
    	     	    					   		   timerValueGPS=(sourceArray[3]+destArray[1]-3)*60*1000;
    	     	    					   		   preddest=Panvel[Arrays.asList(Panvel).indexOf(ThaneVashi[destIndex])+1];
    	     	    				   			   
    	     	    					   		   break;
    	     	    					   case 2: timerValue=(sourceArray[3]+destArray[1]-choice)*60*1000;
    	     	    					           timerValueGPS=(sourceArray[3]+destArray[1]-3)*60*1000;
    	     	    					           preddest=Vashi[Arrays.asList(Vashi).indexOf(ThaneVashi[destIndex])+1];
    	     	    					   
    	     	    					   		   break;
    	     	    					   }
    	     	    					   break;
    	     	    				case 1:switch (destSubline) {
    	     	    					   case 0: timerValue=(sourceArray[3]+destArray[1]-choice)*60*1000;
    	     	    					   		   timerValueGPS=(sourceArray[3]+destArray[1]-3)*60*1000;
    	   	    					   		   	   preddest=Thane[Arrays.asList(Thane).indexOf(ThaneVashi[destIndex])+1];
    	     	    					   
    	     	    					   	 	   break;
    	     	    					   case 2: timerValue=(sourceArray[3]+destArray[1]-choice)*60*1000;
    	     	    					           timerValueGPS=(sourceArray[3]+destArray[1]-3)*60*1000;
    	   	    					           		preddest=Vashi[Arrays.asList(Vashi).indexOf(ThaneVashi[destIndex])+1];
    	     	    					   
    	    					   		   			break;
    	     	    					   }
    	     	    					   break;
    	     	    				case 2:switch (destSubline) {
    	     	    					   case 0: timerValue=(sourceArray[3]+destArray[1]-choice)*60*1000;
    	     	    					           timerValueGPS=(sourceArray[3]+destArray[1]-3)*60*1000;
    	     	    					           preddest=Thane[Arrays.asList(Thane).indexOf(ThaneVashi[destIndex])+1];
    	     	    					   
    	     	    					   		   break;
    	     	    					   case 1: timerValue=(sourceArray[3]+destArray[1]-choice)*60*1000;
    	     	    					   		   timerValueGPS=(sourceArray[3]+destArray[1]-3)*60*1000;
    	  	    					   		   	   preddest=Panvel[Arrays.asList(Panvel).indexOf(ThaneVashi[destIndex])+1];
    	  	    					   
    	     	    		   	   			  	   break;
    	     						}
    	    					    break;		   	   			  	   
    	     	    			}
	     						}
	     						else{
	     							alertDialog.show();
	     							return;
	     						}
	     					}
    	    		}
    	    	break;
    	   }
    	   break;
					
	// Type 3 is reached only for the Western Line, the one line that creates borivaliFastButton
	// and virarFastButton. Toward Churchgate (rising index), column 1 is Churchgate fast and
	// column 0 is slow. Away from it, column 3 is Borivali fast, column 4 is Virar fast and
	// column 2 is slow. fastButton is not read in that direction.
	case 3:
	       if(sourceIndex<destIndex){
			   if(fastButton.isChecked()){
				if(destArray[1]!=-1&&sourceArray[1]!=-1){
				// There is no Math.abs here, so the raw difference is used, and a negative delay
				// is raised to 0 below. For Virar to Dadar with destArray[1] 62, sourceArray[1] 20
				// and choice 2, the timer is 40 minutes.
				timerValue=(destArray[1]-sourceArray[1]-choice)*60*1000;
				timerValueGPS=(destArray[1]-sourceArray[1]-3)*60*1000;
				}
				else{
					alertDialog.show();
					return;
				}
			}
			else if(slowButton.isChecked()){
				if(destArray[0]!=-1&&sourceArray[0]!=-1){
				timerValue=(destArray[0]-sourceArray[0]-choice)*60*1000;
				timerValueGPS=(destArray[0]-sourceArray[0]-3)*60*1000;
				}
				else{
					alertDialog.show();
					return;
				}
			}
			else{
				alertDialog.show();
				return;
			}
	 	}
	 	else{
	 			if(borivaliFastButton.isChecked()){
					if(destArray[3]!=-1&&sourceArray[3]!=-1){
					timerValue=(destArray[3]-sourceArray[3]-choice)*60*1000;
					timerValueGPS=(destArray[3]-sourceArray[3]-3)*60*1000;
					}
					else{
						alertDialog.show();
						return;
					} 
				}
				else if(virarFastButton.isChecked()){
					if(destArray[4]!=-1&&sourceArray[4]!=-1){
						timerValue=(destArray[4]-sourceArray[4]-choice)*60*1000;
						timerValueGPS=(destArray[4]-sourceArray[4]-3)*60*1000;
						}
						else{
							alertDialog.show();
							return;
						}
				}
				else if(slowButton.isChecked()){
					if(destArray[2]!=-1&&sourceArray[2]!=-1){
						timerValue=(destArray[2]-sourceArray[2]-choice)*60*1000;
						timerValueGPS=(destArray[2]-sourceArray[2]-3)*60*1000;
						}
						else{
							alertDialog.show();
							return;
						}
				}
				else{
					alertDialog.show();
					return;
				}
	 	    }
	 	        break;
	}
	//if all looks fine, then just set timer
	alertDialog.setTitle("Update");
	alertDialog.setMessage("Alarm has been set!!");
	alertDialog.show();
  	AlarmManager alarmMgr = (AlarmManager)getSystemService(ALARM_SERVICE);
  	// A neighbour taken from a branch array still has its spaces, and stripping makes "Vile Parle"
  	// into "VileParle", the same form as the destination extra.
  	preddest=preddest.replaceAll("\\s+","");
		    Intent intent = new Intent(this, Alarm.class);
		    intent.putExtra("destination", dest);
		    intent.putExtra("preddestination", preddest);
		    intent.putExtra("deletealarm", false);
		    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
		    // extras. AlarmManager.set with an equal PendingIntent replaces the earlier alarm, so
		    // at most one alarm from this screen is pending. The delete handler finds it with the
		    // same code.
		    pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		    //Timer values are delays from now on the elapsed-realtime clock; the GPS one is used when a network is available
		    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		    NetworkInfo netinfo = cm.getActiveNetworkInfo();
		    // A trip shorter than the warning gives a negative delay. For example, 1 minute with
		    // choice 2 gives -60,000 ms, which is raised to 0, so the alarm fires at once.
		    if (timerValue<0)
		    	timerValue=0;
		    if (timerValueGPS<0)
		    	timerValueGPS=0;
		    if (netinfo != null && netinfo.isConnected()){
		    	// ELAPSED_REALTIME_WAKEUP counts from boot, including sleep, and wakes the device.
		    	// The GPS delay subtracts 3 minutes rather than choice.
		    	alarmMgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + timerValueGPS, pendingIntent);
		    }
		    else
		    {
		    	alarmMgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + timerValue, pendingIntent);
		    }
		    
}

//Check for subline for superset choice; 4 means the station lies on more than one subline
public int Subline(int stationIndex,int lineValue){
	// stationIndex is an index into the line's full station array, not into a branch array.
	// Lines other than 1, 2 and 3 return -1.
	int subline=4,value=0;
	// flag marks a branch already matched. A second match breaks out of the switch before
	// subline=value, so subline keeps 4. Kalyan is in both Kasara and Khopoli and gives 4, Thane
	// gives 2, and a station found in no branch gives 0 because value starts at 0.
	boolean flag=false;
	switch (lineValue) {
	// The order of these tests fixes the numbering Kasara 0, Khopoli 1 and CST_Central 2 that the
	// case labels in CalculateTime use.
	case 1:if(Arrays.asList(Kasara).contains(CentralLine[stationIndex])){
		   		value=0;
		   		flag=true;
		   	}
		   if(Arrays.asList(Khopoli).contains(CentralLine[stationIndex])){
			   if(flag)
				   break;
			   value=1;
			   flag=true;
		   }
		   if(Arrays.asList(CST_Central).contains(CentralLine[stationIndex])){
			   if(flag)
				   break;
			   value=2;
		   }
		   subline=value;
	break;
	// The numbering here is Andheri 0, CST_Harbour 1 and Panvel_Harbour 2. Wadala Road, in all
	// three, gives 4.
	case 2:if(Arrays.asList(Andheri).contains(HarbourLine[stationIndex])){
		   		value=0;
		   		flag=true;
		   }
		   if(Arrays.asList(CST_Harbour).contains(HarbourLine[stationIndex])){
			   if(flag)
				   break;
			   value=1;
			   flag=true;
		   }
		   if(Arrays.asList(Panvel_Harbour).contains(HarbourLine[stationIndex])){
			   if(flag)
				   break;
			   value=2;
		   }
		   subline=value;
	break;
	// The numbering here is Thane 0, Panvel 1 and Vashi 2. Turbhe, in all three, gives 4.
	case 3:if(Arrays.asList(Thane).contains(ThaneVashi[stationIndex])){
		   		value=0;
		   		flag=true;
		   }
		   if(Arrays.asList(Panvel).contains(ThaneVashi[stationIndex])){
			   if(flag)
				   break;
			   value=1;
			   flag=true;
		   }
		   if(Arrays.asList(Vashi).contains(ThaneVashi[stationIndex])){
			   if(flag)
				   break;
			   value=2;
		   }
		   subline=value;
	break;
	default:subline=-1;
	break;
	}
	return subline;
}
	
//check validity of source & destination
public boolean checkValidity(Editable text1,Editable text2,String line)
{boolean result=false;
// An unknown line name leaves this list empty, so both contains checks fail and result stays
// false. That keeps lineValue -1 out of the file and timetable code.
List<String> stationList=new ArrayList<String>();		
// These names must match the ones onCreate compares, so both methods pick the same array.
if(line.equals("Western Line") )
	stationList = Arrays.asList(WesternLine);
else if(line.equals("Central Line"))
	stationList = Arrays.asList(CentralLine);
else if(line.equals("Harbour Line"))
	stationList = Arrays.asList(HarbourLine);
else if(line.equals("Thane-Vashi-Panvel"))
	stationList = Arrays.asList(ThaneVashi);
else if(line.equals("Virar-Dahanu"))
	stationList = Arrays.asList(VirarDahanu);
else if(line.equals("Dahanu-Panvel"))
	stationList = Arrays.asList(DahanuPanvel);
else if(line.equals("Diva-Roha"))
	stationList = Arrays.asList(DivaRoha);
// Source and destination must differ, and each must be an exact, case-sensitive entry. On the
// Western Line "Dadar" passes, while "dadar" or "Dadar " fails.
if(!(text1.toString().equals(text2.toString()))){
	if(stationList.contains(text1.toString()))
		if(stationList.contains(text2.toString()))
			result=true;
}
return result;
}
	/**
	 * Set up the {@link android.app.ActionBar}.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {

		// The action bar exists only from API 11, so the Up arrow is enabled only there.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.source_dest_train, menu);
		// Menu.FIRST is 1, so About (id 1) is ordered before Help (id 2), and
		// onOptionsItemSelected switches on these ids.
		menu.add(Menu.FIRST,  1, Menu.FIRST, "About");
		menu.add(Menu.FIRST,2, Menu.FIRST+1, "Help");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent;
		// Every case except Up starts its screen and then falls through to the superclass call.
		switch(item.getItemId()){
		
		case 1: 
			intent = new Intent(this,About.class);
			startActivity(intent);
			break;
		case 2: 
			intent = new Intent(this,Help.class);
			startActivity(intent);
			break;
		case android.R.id.home:
			// This ID represents the Home or Up button. In the case of this
			// activity, the Up button is shown. Use NavUtils to allow users
			// to navigate up one level in the application structure.
			NavUtils.navigateUpFromSameTask(this);
			// Returning true here ends handling of the Up press without calling the superclass.
			return true;
		case R.id.action_settings: 
			intent = new Intent(this,Settings.class);
			startActivity(intent);
			break;
		}
		return super.onOptionsItemSelected(item);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    return super.onKeyDown(keyCode, event);
	}
	
}
