package com.sysaria.lordhanumanwallpapers;

import android.app.Activity;
import android.os.Bundle;

/**
 * About screen: the app's name and what it is.
 */
public class ApplicationAbout extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.application_about);
	}
}
