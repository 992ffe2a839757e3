/*
 * Loads the app's text data from UTF-16 files under the app data directory into static lists that
 * the other screens read, and shows the headings as a list. LoadData first fills the intro lines,
 * then reads every line of the main file, marks the line after each blank line as a heading, and
 * gives each heading pointers to the lines below it along with numbered audio paths. Tapping a
 * heading sets AlAzkarContents.mCurrentHeadingIndex and opens that screen; each row's image plays
 * the heading audio. DisplayData reruns the whole load on every window focus change.
 */
package com.jt.AlAzkar_ite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class AlAzkarIndex extends Activity {
	Typeface mfontface;
	ListView ListbookData = null;
	/**
	 * Rebuilt by LoadData; AlAzkarContents indexes it with the same positions shown in this list.
	 */
	public static List<AzkarHeading> mAllAzkarHeading  ;
	public static List<String> mAllLines ;
	BookContentsAdapter bookadp = null;
	/**
	 * Set in onCreate; every file and audio path is built on it, so it must be set before LoadData
	 * runs.
	 */
	public static String DataPath = null;
	public static List<String> mintro = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);

		DataPath = getApplicationInfo().dataDir + "/azkar";
		DisplayData();
	}

	private void DisplayData() {

		mfontface = Typeface.createFromAsset(getAssets(), "Font/"
				+ appSettings.appFontFace + ".ttf");
		// LoadData clears and fills this list rather than creating it, so it must exist first.
		mAllLines = new ArrayList<String>();
		LoadData();
		ListbookData = (ListView) findViewById(R.id.ListView01);
		bookadp = new BookContentsAdapter(this, R.layout.item,
				mAllAzkarHeading);
		ListbookData.setAdapter(bookadp);

		ListbookData.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long id) {
				// The static index must be set before the activity starts, since AlAzkarContents
				// reads it in onCreate.
				AlAzkarContents.mCurrentHeadingIndex = position;
				Intent intent = new Intent(AlAzkarIndex.this,
						AlAzkarContents.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		});

	}

	public void LoadIntro() {
		mintro.clear();

		File fl = new File(DataPath + "/text/Fazail.txt");
		try {
			FileInputStream file = new FileInputStream(fl.getAbsolutePath());

			InputStreamReader reader = new InputStreamReader(file,
					"UTF-16");
			BufferedReader buffreader = new BufferedReader(reader);
			String temp;
			do {
				temp = buffreader.readLine();
				if (temp != null) {
					mintro.add(temp);

				}

			} while (temp != null);
			buffreader.close();
			TextView itv = (TextView) findViewById(R.id.txtintro);
			itv.setClickable(true);

			itv.setTextSize(22);
			itv.setTypeface(mfontface);
			itv.setText(UrduUtilities.reshape(mintro.get(1)).replace("\n", ""));

			itv.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent(
							AlAzkarIndex.this.getApplicationContext(),
							AzkarIntro.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);

				}
			});

			ImageView btnPlay = (ImageView) findViewById(R.id.intro_icon);
			btnPlay.setClickable(true);
			btnPlay.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {

					AppGlobal.player.Play(DataPath + "/mp3/$0.mp3");

				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void LoadData() {
		LoadIntro();
		int i, HeadingNumber = 1;
		File fl = new File(DataPath + "/text/الذكر.txt");

		mAllAzkarHeading  = new ArrayList<AzkarHeading>();
		mAllAzkarHeading.clear();
		try {
			FileInputStream file = new FileInputStream(fl.getAbsolutePath());

			InputStreamReader reader = new InputStreamReader(file,
					"UTF-16");
			BufferedReader buffreader = new BufferedReader(reader);
			String temp;
			mAllLines.clear();

			do {
				temp = buffreader.readLine();
				if (temp != null) {
					mAllLines.add(temp);

				}

			} while (temp != null);
			buffreader.close();

			// An empty line marks that the next line is a heading.
			for (i = 0; i < mAllLines.size(); i++) {
				String curline = mAllLines.get(i);

				final AzkarHeading tempHeading = new AzkarHeading();
				// Example: lines "", "1) A: x", "a", "b", "", "2) B: y", "c" give headings at 1
				// and 5 with audio $1 and $2; a blank last line adds no heading.
				if (curline.equals("")) {
					if (i + 1 < mAllLines.size()) {
						tempHeading.LineIndex = i + 1;
						tempHeading.AudioFilePath = DataPath
								+ "/mp3/$" + String.valueOf(HeadingNumber)
								+ ".mp3";
						mAllAzkarHeading.add(tempHeading);
						HeadingNumber++;
					}
				}
			}

			// Lines between a heading and the next one belong to that heading.
			int ii = 0, WavFilesIndex = 1,Start=0,end=0;
			List<String> subList = new ArrayList<String>();
			do {

				try {

					// The last heading takes every line to the end of the file.
					if (ii == mAllAzkarHeading.size() - 1) {
						Start = mAllAzkarHeading.get(ii).LineIndex + 1;
						end =  mAllLines.size() - 1;
						subList= mAllLines.subList(Start,  end+1);
					} else {
						Start =mAllAzkarHeading.get(ii).LineIndex + 1;
						end =  mAllAzkarHeading.get(ii + 1).LineIndex - 2;
						subList= mAllLines.subList(Start,  end+1);
					}

					for (i = 0; i < subList.size(); i++) {
						DataPointer newPointer = new DataPointer();
						newPointer.DataLineIndex = mAllAzkarHeading.get(ii).LineIndex + 1
								+ i;
						// WavFilesIndex is not reset per heading, so content audio numbers run
						// across the whole file: a, b, c become 1.mp3, 2.mp3, 3.mp3.
						newPointer.AudioFilePath = DataPath
								+ "/mp3/"
								+ String.valueOf(WavFilesIndex)
								+ ".mp3";
						mAllAzkarHeading.get(ii).DataPointers.add(newPointer);
						WavFilesIndex++;
					}

				} catch (Exception e) {
					// Any failure skips only that heading; with no headings get(0) throws here and
					// the loop ends after one pass.
					e.printStackTrace();
				}
				ii++;
			} while (ii < mAllAzkarHeading.size());

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	class BookContentsAdapter extends ArrayAdapter<AzkarHeading> {
		View RowItem = null;
		LayoutInflater inflater = null;

		BookContentsAdapter(Context context, int textViewResourceId,
				List<AzkarHeading> AllHeadings) {
			super(context, textViewResourceId, AllHeadings);
			inflater = getLayoutInflater();

		}

		/**
		 * Splits the heading line at the first ')' and first ':': "12) Morning: text" shows "12"
		 * as the number and " Morning" as the title; a line lacking either mark throws and the row
		 * falls back to convertView.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			try {
				RowItem = inflater.inflate(R.layout.item, parent, false);
				RowItem.setId(position);

				String txt=mAllLines.get(mAllAzkarHeading.get(position).LineIndex);
				TextView tvhn = (TextView) RowItem
						.findViewById(R.id.txtheadingno);
				String hdno=txt.substring(0, txt.indexOf(")"));
				tvhn.setTextSize(18);
				tvhn.setTextColor(appSettings.appHeadingColor);
				tvhn.setText(hdno);
				txt=txt.substring(txt.indexOf(")")+1, txt.indexOf(":"));
				TextView tv = (TextView) RowItem.findViewById(R.id.icon_text);
				tv.setTextColor(appSettings.appHeadingColor);
				tv.setTypeface(mfontface);
				tv.setTextSize(appSettings.appFontSize);
				tv.setMaxWidth(getWindow().getWindowManager()
						.getDefaultDisplay().getWidth() - 120);
				tv.setText(UrduUtilities.reshape(txt).replace("\n", ""));

				ImageView btnPlay = (ImageView) RowItem
						.findViewById(R.id.icon_image);
				btnPlay.setClickable(true);
				// The view id is position plus 10 so the click handler can recover the heading
				// index with v.getId() - 10.
				btnPlay.setId(position + 10);
				btnPlay.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {

						AppGlobal.player.Play(mAllAzkarHeading
								.get(v.getId() - 10).AudioFilePath);

					}
				});
			} catch (Exception e) {
				Toast.makeText(AlAzkarIndex.this, e.toString(),
						Toast.LENGTH_LONG).show();
				return convertView;
			}
			return RowItem;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.layout.bookmenu, menu);
		menu.getItem(0).setIcon(android.R.drawable.ic_menu_preferences);
		menu.getItem(1).setIcon(android.R.drawable.ic_menu_info_details);
		menu.getItem(2).setIcon(android.R.drawable.ic_menu_close_clear_cancel);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.setting:
			Intent intent = new Intent(getApplicationContext(),
					Settings.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			break;
		case R.id.about:
			Intent intent1 = new Intent(getApplicationContext(),
					About.class);
			intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent1);
			break;
		case R.id.quit:
			finish();
			break;

		}
		return true;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if (hasFocus == false) {
			// App lost focus, pause the player.
			AppGlobal.player.Stop();
		}
		// Runs on every focus change, gained or lost, so the files are read again and the list
		// rebuilt each time.
		DisplayData();
		super.onWindowFocusChanged(hasFocus);
	}
}
