/*
 * Launch drives the app for AlAzkarTest as well as for its own run test: start fixes every sound's
 * length and opens the manifest's launcher activity, next polls until a screen starts another, and
 * open builds whatever activity an intent names.
 */
package com.jt.AlAzkar_ite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app as Android would (mvn -q test -Dtest=Launch): the manifest's launcher activity,
 * with Robolectric's media player standing in for sound, then prints what the index shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	/** Every sound lasts this long on Robolectric's media player. */
	static final int SOUND_MS = 500;

	/** Starts the launcher activity, with every sound lasting soundMs. */
	static Activity start(int soundMs) throws Exception {
		// Set before the activity opens, so every sound it starts already reports soundMs with no
		// preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(soundMs, 0));
		Application app = RuntimeEnvironment.getApplication();
		return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).get();
	}

	/** Starts the launcher activity and lets the app run until it opens its next screen. */
	static Intent launch() throws Exception {
		return next(start(SOUND_MS));
	}

	/** Idles the main looper in small steps, as the splash's worker runs in real time. */
	static Intent next(Activity from) throws InterruptedException {
		// At most 500 rounds: about 10 s of looper time in 20 ms steps and about 5 s of real
		// sleep, then null when nothing has started.
		for (int i = 0; i < 500; i++) {
			Intent next = shadowOf(from).getNextStartedActivity();
			if (next != null) return next;
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			Thread.sleep(10);
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	static <T extends Activity> ActivityController<T> open(Intent intent) throws Exception {
		// The class comes from the intent's component, so the intent must name its target
		// explicitly; the cast is unchecked, and a mismatch surfaces only when the caller uses the
		// activity.
		Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup();
	}

	@Test
	public void run() throws Exception {
		Activity index = open(launch()).get();
		System.out.println(((TextView) index.findViewById(R.id.txtintro)).getText());
		ListView list = index.findViewById(R.id.ListView01);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Passing null as convertView builds a fresh row for every adapter position, so
			// headings off screen are printed too.
			android.view.View row = list.getAdapter().getView(i, null, list);
			System.out.println(((TextView) row.findViewById(R.id.txtheadingno)).getText() + ")"
					+ ((TextView) row.findViewById(R.id.icon_text)).getText());
		}
	}
}
