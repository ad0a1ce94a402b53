/*
 * Robolectric tests that launch the app from its launcher intent. They check which calls reach the
 * stubbed Unity player and tracker by reading back the log lines those stubs write. Each test gets
 * a freshly set-up activity, so every expected player log begins with the "resume" written during
 * setup.
 */
package pyramid.solitaire.lux;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest
{
	/**
	 * JUnit runs these initialisers for each test, so every test starts from a new activity taken
	 * through create, start and resume.
	 */
	Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("pyramid.solitaire.lux");
	ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class, launch).setup();
	UnityPlayerActivity activity = controller.get();

	static List<String> log(String tag)
	{
		// Keeps only the message texts, in logging order, so tests can compare whole lists.
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
	}

	@Test
	public void startsFromLauncherIntent() throws Exception
	{
		assertEquals(UnityPlayerActivity.class.getName(), launch.getComponent().getClassName());
		assertTrue(activity.mUnityPlayer instanceof MyUnityPlayer);
		assertSame(activity.mUnityPlayer, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
		assertTrue(activity.mUnityPlayer.hasFocus());
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		// getPermissionInfo throws if the app does not declare its own C2D_MESSAGE permission,
		// hence the throws clause.
		assertNotNull(activity.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0));
	}

	@Test
	public void lifecycleReachesPlayerAndDestroyOutlivesQuit()
	{
		controller.pause().stop();
		activity.mUnityPlayer = new MyUnityPlayer(activity)
		{
			@Override
			public void quit() { super.quit(); throw new IllegalStateException(); }
		};
		// The replacement quit logs before it throws, and the test still expects destroy to leave
		// the activity destroyed.
		controller.destroy();
		assertEquals(List.of("resume", "pause", "quit"), log("UnityPlayer"));
		assertTrue(activity.isDestroyed());
	}

	@Test
	public void configurationAndFocusReachPlayer()
	{
		Configuration config = new Configuration(activity.getResources().getConfiguration());
		config.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.configurationChange(config).windowFocusChanged(false);
		// ORIENTATION_LANDSCAPE is 2, so the logged orientation reads 2.
		assertEquals(List.of("resume", "configurationChanged 2", "windowFocusChanged false"), log("UnityPlayer"));
	}

	@Test
	public void inputReachesPlayer()
	{
		MotionEvent motion = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(0, "ab", 0, 0)));
		assertTrue(activity.onTouchEvent(motion));
		assertTrue(activity.onGenericMotionEvent(motion));
		assertFalse(activity.isFinishing());
		// One resume from setup plus one injectEvent for each of the five inputs gives 6.
		assertEquals(6, log("UnityPlayer").size());
	}

	@Test
	public void finishFromAnotherThread() throws Exception
	{
		Thread thread = new Thread(() -> SDKProxy.finish(activity));
		thread.start();
		thread.join();
		// This is still false after join because the finish is expected to wait on the main looper
		// until idle() runs it.
		assertFalse(activity.isFinishing());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void sendConversion()
	{
		SDKProxy.SendConversion(activity);
		assertEquals(List.of("conversion {package=pyramid.solitaire.lux}"), log("ModernTracker"));
	}

	@Test
	public void sendEvent()
	{
		SDKProxy.SendEvent(activity, "win");
		assertEquals(List.of("win {package=pyramid.solitaire.lux}"), log("ModernTracker"));
	}

	@Test
	public void sendEventMap()
	{
		SDKProxy.SendEventMap(activity, "deal", new String[] {"b", "1", "package", "x", "b", "2", "a", "3"});
		// Pairs are applied in order, so b=2 replaces b=1, and the array's package=x does not
		// override the app package; the stub tracker sorts the keys.
		assertEquals(List.of("deal {a=3, b=2, package=pyramid.solitaire.lux}"), log("ModernTracker"));
		// An odd-length array leaves a key without a value and is expected to throw.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> SDKProxy.SendEventMap(activity, "odd", new String[] {"k"}));
	}
}
