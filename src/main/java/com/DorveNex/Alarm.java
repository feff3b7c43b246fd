/*
 * Turns a scheduled broadcast into an alarm notification. The intent's extras carry the
 * destination and the station before it, which fill the title and the text. The notification uses
 * the alarm ringtone and the default vibration.
 */
package com.DorveNex;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;

/**
 * Receives the broadcast that SourceDestTrain schedules and wakes the traveller before the
 * destination, naming it and the station before it.
 */
public class Alarm extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// A broadcast flagged deletealarm shows nothing; a missing flag reads as false, so an
		// ordinary alarm goes on to notify.
		if(intent.getBooleanExtra("deletealarm", false))
			return;
		String dest=intent.getStringExtra("destination");
		String preddest=intent.getStringExtra("preddestination");
		Notification notification=new Notification.Builder(context)
				.setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle("Wake up! "+dest+" is coming")
				.setContentText("Get off at "+dest+", the stop after "+preddest)
				.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))
				.setDefaults(Notification.DEFAULT_VIBRATE)
				.setAutoCancel(true)
				.build();
		NotificationManager manager=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		// With the fixed id 0, a later alarm replaces any notification still showing instead of
		// adding a second one.
		manager.notify(0, notification);
	}

}
