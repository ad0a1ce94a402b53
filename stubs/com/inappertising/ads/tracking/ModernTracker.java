// Stand-in for the ad network's tracker: sends nothing, logs each event.
package com.inappertising.ads.tracking;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class ModernTracker
{
	public static final class TrackEvent
	{
		public static final String CONVERSION = "conversion";
	}

	public static ModernTracker getInstance(Context context)
	{
		return new ModernTracker();
	}

	public void sendEvent(String name, Map<String, String> parameters)
	{
		Log.d("ModernTracker", name + " " + new TreeMap<String, String>(parameters));
	}
}
