package com.DorveNex;

import android.app.Application;
import android.graphics.drawable.Drawable;

/**
 * The application object. It keeps whether an alarm is set, and the plain backgrounds of the Set
 * alarm and Delete alarm buttons, across SourceDestTrain screens.
 */
public class ColorButton extends Application {

	private boolean setAlarm=false;
	private Drawable d,d_del;

	public boolean getSetAlarm() {
		return setAlarm;
	}

	public void setSetAlarm(boolean setAlarm) {
		this.setAlarm=setAlarm;
	}

	public Drawable getD() {
		return d;
	}

	public void setD(Drawable d) {
		this.d=d;
	}

	public Drawable getD_del() {
		return d_del;
	}

	public void setD_del(Drawable d_del) {
		this.d_del=d_del;
	}

}
