/*
 * Static helpers that close an activity on its UI thread or send named events via ModernTracker,
 * each with the standard parameter map AdParametersBuilder builds for that activity.
 */
package pyramid.solitaire.lux;

import android.app.Activity;
import android.util.Log;

import com.inappertising.ads.ad.AdParametersBuilder;
import com.inappertising.ads.tracking.ModernTracker;

import java.util.HashMap;
import java.util.Map;

public class SDKProxy
{
	/**
	 * runOnUiThread runs finish immediately when already on the UI thread or posts it there
	 * otherwise, so any thread may call this.
	 */
	public static void finish(final Activity activity)
	{
		activity.runOnUiThread(
			new Runnable ()
			{
				@Override
				public void run()
				{
					activity.finish();
				}
			}
		);
	}

	public static void SendConversion(final Activity activity)
	{
		Log.d("SDKProxy", "Events: conversion");
		ModernTracker.getInstance (activity).sendEvent (ModernTracker.TrackEvent.CONVERSION,
			AdParametersBuilder.createTypicalBuilder (activity).build ().toMap ());
	}

	public static void SendEvent(final Activity activity, final String eventName)
	{
		Log.d("SDKProxy", "Events: "+eventName);
		ModernTracker.getInstance (activity).sendEvent (eventName,
			      AdParametersBuilder.createTypicalBuilder (activity).build ().toMap ());
	}

	public static void SendEventMap(final Activity activity, final String eventName, final String[] strings)
	{
		Log.d("SDKProxy", "Events: "+eventName);

		// strings holds alternating key/value pairs
		Map<String,String> dict = new HashMap<String,String> ();
		// Reads pairs two at a time, so {"k1","v1","k2","v2"} yields k1=v1 and k2=v2; the array
		// length must be even.
		for (int i=0; i<strings.length; i+=2)
		{
			dict.put (strings[i], strings[i+1]);
		}
		// Added last, so a standard parameter replaces any caller pair with the same key.
		dict.putAll (AdParametersBuilder.createTypicalBuilder (activity).build ().toMap ());

		ModernTracker.getInstance (activity).sendEvent (eventName, dict);
	}
}
