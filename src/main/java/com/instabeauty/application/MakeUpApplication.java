package com.instabeauty.application;

import android.app.Application;
import android.content.Context;

/**
 * The manifest's application class. Keeps itself and its context where the rest of the app reads
 * them.
 */
public class MakeUpApplication extends Application
{
	public static MakeUpApplication	instance;
	public static Context			context;

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
		context = getApplicationContext();
	}
}
