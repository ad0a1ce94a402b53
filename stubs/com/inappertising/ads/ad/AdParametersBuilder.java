// Stand-in for the ad network's parameters: the typical one is the app's package.
package com.inappertising.ads.ad;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AdParametersBuilder
{
	private final Map<String, String> parameters = new HashMap<String, String>();

	public static AdParametersBuilder createTypicalBuilder(Context context)
	{
		AdParametersBuilder builder = new AdParametersBuilder();
		builder.parameters.put("package", context.getPackageName());
		return builder;
	}

	public AdParametersBuilder build() { return this; }

	public Map<String, String> toMap() { return parameters; }
}
