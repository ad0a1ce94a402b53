// Stand-in for the Unity engine's player view: renders nothing, logs what reaches it.
package com.unity3d.player;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout
{
	public UnityPlayer(Activity activity)
	{
		super(activity);
		setFocusable(true);
	}

	/**
	 * Lifecycle calls only log here, whereas the real Unity player pauses and resumes its engine.
	 */
	public void pause() { Log.d("UnityPlayer", "pause"); }

	public void resume() { Log.d("UnityPlayer", "resume"); }

	public void quit() { Log.d("UnityPlayer", "quit"); }

	public void configurationChanged(Configuration newConfig)
	{
		Log.d("UnityPlayer", "configurationChanged " + newConfig.orientation);
	}

	public void windowFocusChanged(boolean hasFocus)
	{
		Log.d("UnityPlayer", "windowFocusChanged " + hasFocus);
	}

	public boolean injectEvent(InputEvent event)
	{
		Log.d("UnityPlayer", "injectEvent " + event);
		return true;
	}
}
