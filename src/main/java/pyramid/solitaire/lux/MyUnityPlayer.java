/*
 * Subclasses the Unity player view, adding nothing; the activity passes straight to its
 * constructor.
 */
package pyramid.solitaire.lux;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

public class MyUnityPlayer extends UnityPlayer
{
	public MyUnityPlayer(Activity activity)
	{
		super(activity);
	}
}
