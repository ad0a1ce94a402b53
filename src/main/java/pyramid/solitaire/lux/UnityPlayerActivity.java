/*
 * Shows a Unity player as the activity's whole content and forwards lifecycle, configuration,
 * focus and input callbacks to it. onCreate creates the player and must run first, since the later
 * callbacks use mUnityPlayer without a null check.
 */
package pyramid.solitaire.lux;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity 
	{
    	/**
    	 * Set once in onCreate; protected so subclasses can reach the player.
    	 */
    	protected UnityPlayer 	mUnityPlayer;

    	@Override 
	protected void onCreate(Bundle bundle) 
    	{
		Log.d("UnityPlayerActivity", "onCreate");
		Log.d("UnityPlayerActivity", getPackageName());

		// Window features must be requested before content is set, so this comes ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        	super.onCreate(bundle);
		// A 32-bit surface format with no alpha channel.
		getWindow().setFormat(PixelFormat.RGBX_8888);
		mUnityPlayer = new MyUnityPlayer(this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();
    }

    @Override 
    protected void onDestroy() 
    {		
		// Throwable is caught so any failure in quit still lets super.onDestroy run.
		try {
				if (mUnityPlayer != null)
				     mUnityPlayer.quit();
		} 
		catch(Throwable th) 
		{
			        // shutdown failures are ignored
		}

		super.onDestroy();
    }

    @Override 
    protected void onPause() 
    {	
    		Log.d("UnityPlayerActivity", "onPause");
		super.onPause();
		mUnityPlayer.pause();
    }

    @Override 
    protected void onResume() 
    {
    	Log.d("UnityPlayerActivity", "onResume");
		super.onResume();
		mUnityPlayer.resume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) 
    {
    	Log.d("UnityPlayerActivity", "onConfigurationChanged");
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) 
    {
    		Log.d("UnityPlayerActivity", "onWindowFocusChanged");
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) 
    {
        // ACTION_MULTIPLE events go straight to the player; other keys take normal dispatch, which
        // reaches onKeyDown or onKeyUp below.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
		
        return super.dispatchKeyEvent(event);
    }

    /**
     * The player's return value reports whether it consumed the event.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) { return mUnityPlayer.injectEvent(event); }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { return mUnityPlayer.injectEvent(event); }

    @Override
    public boolean onTouchEvent(MotionEvent event) { return mUnityPlayer.injectEvent(event); }
    
    @Override
    public boolean onGenericMotionEvent(MotionEvent event) 
    {
        // Joystick, mouse and other generic motion is forwarded the same way.
        return mUnityPlayer.injectEvent(event);
    }
    
   
 }
