/*
 * Exercises the app end to end under Robolectric: launch through the splash, which unpacks data
 * files and waits on a recitation, then the index, contents, intro, about and settings screens.
 * The helpers at the top reset the static appSettings before every test, reach the index through
 * Launch, and read the shared AppGlobal player. A screen is reached by taking the intent the
 * previous activity started and building it with Launch.open, so each test must trigger a start
 * before it opens the next screen.
 */
package com.jt.AlAzkar_ite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AlAzkarTest {
	/**
	 * Kept as raw code points so the index intro and the intro screen's heading are compared
	 * exactly, not re-shaped at test time.
	 */
	static final String INTRO = "\uFED3\uFEC0\uFEDE \uFE8D\uFEDF\uFEAC\uFEDB\uFEAE"; // "فضل الذكر", shaped

	/**
	 * The settings are static, so a test that changes them would otherwise decide what the next
	 * test sees; every test starts from these values.
	 */
	@Before
	public void defaults() {
		appSettings.appFontSize = 25;
		appSettings.appFontFace = "IslamicFontnew";
		appSettings.appHeadingColor = Color.WHITE;
		appSettings.appHadithFontColor = Color.WHITE;
	}

	/**
	 * Runs the splash until it starts its next screen, then builds that screen; if the splash
	 * never starts one, the null intent makes open fail.
	 */
	static Activity index() throws Exception {
		return Launch.open(Launch.launch()).get();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Asserts playback first, so a returned name always means that file is sounding now.
	 */
	static String played() {
		assertTrue(AppGlobal.player.mediaPlayer.isPlaying());
		return AppGlobal.player.fil.getName();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Unpacked files live under the app's data directory in azkar/, for example azkar/mp3/1.mp3.
	 */
	static File data(String name) {
		return new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir, "azkar/" + name);
	}

	@Test
	public void launchUnpacksDataAndOpensIndexWhenRecitationEnds() throws Exception {
		// A one-minute sound keeps the recitation running while the unpacking finishes, so the two
		// can be checked apart.
		Activity splash = Launch.start(60000);
		String done = "Please Wait, Loading Data (100%)";
		// Polls for up to 500 rounds of 10 ms, about five seconds of real time, because the
		// unpacking worker runs on its own thread.
		for (int i = 0; i < 500 && !done.equals(text(splash, R.id.txtProgress)); i++) {
			Thread.sleep(10);
			idle(); // the looper's clock stands still: the recitation goes on
		}
		assertEquals(done, text(splash, R.id.txtProgress));
		Thread.sleep(100);
		idle();
		// Unpacking is done, but the sound still has most of its minute left, so no screen may
		// start yet.
		assertNull("waits while the recitation plays", shadowOf(splash).getNextStartedActivity());
		// Moves the looper clock past the 60000 ms sound so its end fires and the splash goes on
		// to the index.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		Intent next = Launch.next(splash);
		assertEquals(AlAzkarIndex.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		// Both a Latin-named and an Arabic-named text file must come out non-empty.
		assertTrue(data("text/Fazail.txt").length() > 0 && data("text/الذكر.txt").length() > 0);
	}

	@Test
	public void secondLaunchSkipsFilesAlreadyThere() throws Exception {
		Launch.launch();
		byte[] tone = Files.readAllBytes(data("mp3/1.mp3").toPath());
		// Flipping the low bit of the last byte keeps the length, so only a rewrite could bring
		// the old byte back.
		tone[tone.length - 1] ^= 1;
		Files.write(data("mp3/1.mp3").toPath(), tone);
		assertTrue(data("mp3/2.mp3").delete());
		long whole = data("mp3/3.mp3").length();
		// Leaves the file shorter than the packed copy.
		Files.write(data("mp3/3.mp3").toPath(), new byte[10]); // left short by an interrupted run
		assertNotNull(Launch.launch());
		// tone still holds the flipped byte, so equality shows the same-length file was left
		// untouched, while the missing and short files were rewritten in full.
		assertEquals(tone[tone.length - 1], Files.readAllBytes(data("mp3/1.mp3").toPath())[tone.length - 1]);
		assertTrue(data("mp3/2.mp3").exists());
		assertEquals(whole, data("mp3/3.mp3").length());
	}

	@Test
	public void indexShowsIntroAndHeadingsInChosenStyle() throws Exception {
		appSettings.appHeadingColor = Color.YELLOW;
		appSettings.appFontSize = 30;
		Activity index = index();
		assertEquals(INTRO, text(index, R.id.txtintro));
		ListView list = index.findViewById(R.id.ListView01);
		assertEquals(3, list.getChildCount());
		View row = list.getChildAt(2);
		assertEquals("3", ((TextView) row.findViewById(R.id.txtheadingno)).getText().toString());
		TextView title = row.findViewById(R.id.icon_text);
		assertEquals(UrduUtilities.reshape(" أذكار النوم"), title.getText().toString());
		assertEquals(Color.YELLOW, title.getCurrentTextColor());
		// getTextSize gives pixels; dividing by scaledDensity returns the size in sp, so 30 sp set
		// above comes back as 30.
		assertEquals(30f, title.getTextSize() / index.getResources().getDisplayMetrics().scaledDensity, 0.01);
		assertNotNull(title.getTypeface());
	}

	@Test
	public void loadDataSplitsHeadingsAndNumbersTheirSounds() throws Exception {
		index();
		List<AzkarHeading> headings = AlAzkarIndex.mAllAzkarHeading;
		assertEquals(3, headings.size());
		int line = 1;
		for (int h = 0; h < 3; h++) {
			AzkarHeading heading = headings.get(h);
			assertEquals(1 + 4 * h, heading.LineIndex);
			assertTrue(heading.AudioFilePath.endsWith("/mp3/$" + (h + 1) + ".mp3"));
			assertEquals(2, heading.DataPointers.size());
			// line keeps counting across headings: heading 2's lines play 3.mp3 and 4.mp3, while
			// the headings themselves play $1 to $3.
			for (int k = 0; k < 2; k++, line++) {
				DataPointer p = heading.DataPointers.get(k);
				assertEquals(heading.LineIndex + 1 + k, p.DataLineIndex);
				assertTrue(p.AudioFilePath.endsWith("/mp3/" + line + ".mp3"));
			}
		}
	}

	@Test
	public void indexPlaysIntroAndHeadingSounds() throws Exception {
		Activity index = index();
		index.findViewById(R.id.intro_icon).performClick();
		assertEquals("$0.mp3", played());
		ListView list = index.findViewById(R.id.ListView01);
		list.getChildAt(1).findViewById(11).performClick(); // the adapter numbers a row's play icon position + 10
		// Row position 1 plays $2.mp3: heading sounds are numbered from 1 and $0 is the intro.
		assertEquals("$2.mp3", played());
	}

	static ActivityController<AlAzkarContents> contents(Activity index, int heading) throws Exception {
		ListView list = index.findViewById(R.id.ListView01);
		// View, position and id are all the heading number, since the index reads the choice from
		// the click.
		list.performItemClick(list.getChildAt(heading), heading, heading);
		return Launch.open(shadowOf(index).getNextStartedActivity());
	}

	static String line(Activity contents, int i) {
		ListView list = contents.findViewById(R.id.ListContents);
		return ((TextView) list.getChildAt(i).findViewById(R.id.ListItemText)).getText().toString();
	}

	@Test
	public void contentsShowHeadingLinesAndArrowsMoveThroughHeadings() throws Exception {
		appSettings.appHadithFontColor = Color.CYAN;
		Activity contents = contents(index(), 1).get();
		assertEquals(UrduUtilities.reshape("الأذكار"), text(contents, R.id.txtteader));
		assertEquals(UrduUtilities.reshape("أمسينا وأمسى الملك لله، والحمد لله"), line(contents, 0));
		assertEquals(Color.CYAN, ((TextView) contents.findViewById(R.id.ListItemText)).getCurrentTextColor());
		// Left moves forward: from heading 1 it shows heading 2's first line.
		contents.findViewById(R.id.headerleft).performClick();
		// The new heading's lines appear only after the main looper runs.
		idle();
		assertEquals(UrduUtilities.reshape("باسمك اللهم أموت وأحيا"), line(contents, 0));
		// Two steps right go from heading 2 back to heading 0, whose second line is checked below.
		contents.findViewById(R.id.headerright).performClick();
		contents.findViewById(R.id.headerright).performClick();
		idle();
		assertEquals(UrduUtilities.reshape("سبحان الله وبحمده"), line(contents, 1));
		assertFalse(contents.isFinishing());
	}

	@Test
	public void contentsCloseOnlyPastEitherEnd() throws Exception {
		Activity index = index();
		Activity first = contents(index, 0).get();
		first.findViewById(R.id.headerright).performClick();
		assertTrue(first.isFinishing());
		Activity last = contents(index, 2).get();
		last.findViewById(R.id.headerleft).performClick();
		assertTrue(last.isFinishing());
	}

	@Test
	public void tappingALineShowsTheLiteNotice() throws Exception {
		Activity contents = contents(index(), 0).get();
		ListView list = contents.findViewById(R.id.ListContents);
		list.performItemClick(list.getChildAt(0), 0, 0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("This Option Is Not Available In Lite Version",
				shadowOf(dialog).getMessage().toString().replace(" \n ", " "));
		assertEquals("Ok", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
	}

	@Test
	public void introShowsHeadingAndBodyWithTheirSounds() throws Exception {
		Activity index = index();
		index.findViewById(R.id.txtintro).performClick();
		Activity intro = Launch.open(shadowOf(index).getNextStartedActivity()).get();
		assertEquals(INTRO, text(intro, R.id.txtintroheading));
		// The body is two lines, each ending in a newline.
		assertEquals(UrduUtilities.reshape("قال الله تعالى: فاذكروني أذكركم واشكروا لي ولا تكفرون\n"
				+ "وقال تعالى: ألا بذكر الله تطمئن القلوب\n"), text(intro, R.id.txtintro));
		intro.findViewById(R.id.btnintroheadplay).performClick();
		assertEquals("$0.mp3", played());
		intro.findViewById(R.id.btnintroplay).performClick();
		// The heading button plays $0.mp3 and the body button 0.mp3, the same prefix split used on
		// the index.
		assertEquals("0.mp3", played());
	}

	@Test
	public void aboutShowsWholeIntroAndPlaysIt() throws Exception {
		Activity index = index();
		shadowOf(index).clickMenuItem(R.id.about);
		Activity about = Launch.open(shadowOf(index).getNextStartedActivity()).get();
		assertTrue(text(about, R.id.txtAboutText).startsWith(UrduUtilities.reshape("الأذكار") + INTRO));
		assertTrue(text(about, R.id.txtAboutText).endsWith(UrduUtilities.reshape("تطمئن القلوب")));
		// About starts the intro recitation itself; no button is clicked.
		assertEquals("0.mp3", played());
	}

	static Spinner spinner(Activity settings, int id) {
		return settings.findViewById(id);
	}

	@Test
	public void settingsOpenOnCurrentValuesAndStoreEachChoice() throws Exception {
		appSettings.appFontSize = 30;
		appSettings.appFontFace = "arabic bold";
		appSettings.appHeadingColor = Color.RED;
		appSettings.appHadithFontColor = Color.BLUE;
		Activity index = index();
		shadowOf(index).clickMenuItem(R.id.setting);
		Activity settings = Launch.open(shadowOf(index).getNextStartedActivity()).get();
		// 30 sits at position 7 of the size list 12, 14, 15, 16, 18, 20, 25, 30, 35, 40, 50; red
		// is colour 7 and blue colour 9.
		assertEquals(7, spinner(settings, R.id.spinnerfontsize).getSelectedItemPosition());
		// "arabic bold" is font style 0; position 1 stores "arabic simple".
		assertEquals(0, spinner(settings, R.id.spinnerfontstyle).getSelectedItemPosition());
		assertEquals(7, spinner(settings, R.id.spinnerheadingcolor).getSelectedItemPosition());
		assertEquals(9, spinner(settings, R.id.spinnerhadithcolor).getSelectedItemPosition());
		spinner(settings, R.id.spinnerfontstyle).setSelection(1);
		spinner(settings, R.id.spinnerheadingcolor).setSelection(1);
		// Spinner selections reach their listeners only after the looper runs, and each choice is
		// stored at once, before Ok.
		idle();
		assertEquals("arabic simple", appSettings.appFontFace);
		assertEquals(Color.GREEN, appSettings.appHeadingColor);
		settings.findViewById(R.id.btnok).performClick();
		assertTrue(settings.isFinishing());
		// A newly built index shows the stored heading colour, so the choice holds beyond the
		// settings screen.
		TextView title = Launch.open(new Intent(index, AlAzkarIndex.class)).get()
				.findViewById(R.id.icon_text);
		assertEquals(Color.GREEN, title.getCurrentTextColor());
	}

	@Test
	public void settingsSizeAndColourMappingsGoBothWays() {
		int[] colours = {Color.LTGRAY, Color.GREEN, Color.WHITE, Color.BLACK, Color.YELLOW,
				Color.GRAY, Color.MAGENTA, Color.RED, Color.CYAN, Color.BLUE};
		// Heading and text colours share one list; each row of cases holds the value expected at
		// each spinner position.
		int[][] cases = {{12, 14, 15, 16, 18, 20, 25, 30, 35, 40, 50}, colours, colours};
		int[] spinners = {R.id.spinnerfontsize, R.id.spinnerheadingcolor, R.id.spinnerhadithcolor};
		for (int s = 0; s < 3; s++) {
			for (int i = 0; i < cases[s].length; i++) {
				// A fresh screen for every position, so the stored value can only come from this
				// one selection.
				Activity settings = Robolectric.buildActivity(Settings.class).setup().get();
				spinner(settings, spinners[s]).setSelection(i);
				idle();
				// Read after idle so the array holds the values just stored; stored[s] picks the
				// field that spinner s writes.
				int[] stored = {appSettings.appFontSize, appSettings.appHeadingColor, appSettings.appHadithFontColor};
				assertEquals(cases[s][i], stored[s]);
				// A second screen must open on the same position, which shows that
				// value-to-position mapping inverts position-to-value.
				Activity reopened = Robolectric.buildActivity(Settings.class).setup().get();
				assertEquals(i, spinner(reopened, spinners[s]).getSelectedItemPosition());
			}
		}
	}

	@Test
	public void menuOffersSettingsAboutQuitAndQuitCloses() throws Exception {
		Activity index = index();
		RoboMenu menu = new RoboMenu(index);
		index.onCreateOptionsMenu(menu);
		assertEquals("Settings", menu.getItem(0).getTitle());
		assertEquals("About", menu.getItem(1).getTitle());
		assertEquals("Quit", menu.getItem(2).getTitle());
		// Quit closes only the screen it is chosen on: contents first, then the index separately.
		Activity contents = contents(index, 0).get();
		shadowOf(contents).clickMenuItem(R.id.quit);
		assertTrue(contents.isFinishing());
		shadowOf(index).clickMenuItem(R.id.quit);
		assertTrue(index.isFinishing());
	}

	@Test
	public void losingFocusPausesPlayback() throws Exception {
		Activity index = index();
		index.findViewById(R.id.intro_icon).performClick();
		index.onWindowFocusChanged(false);
		assertFalse(AppGlobal.player.mediaPlayer.isPlaying());
		// Built without an intent, straight from the class.
		Activity intro = Robolectric.buildActivity(AzkarIntro.class).setup().get();
		intro.findViewById(R.id.btnintroplay).performClick();
		intro.onWindowFocusChanged(false);
		assertFalse(AppGlobal.player.mediaPlayer.isPlaying());
		Activity about = Robolectric.buildActivity(About.class).setup().get();
		// About is already playing right after it is created, before any focus change.
		assertTrue(AppGlobal.player.mediaPlayer.isPlaying());
		about.onWindowFocusChanged(false);
		assertFalse(AppGlobal.player.mediaPlayer.isPlaying());
	}
}
