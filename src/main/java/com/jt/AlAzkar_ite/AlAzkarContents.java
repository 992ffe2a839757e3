/*
 * Shows the text lines of one heading as a list, taking the heading index from a static field that
 * AlAzkarIndex sets before launching it and reading lines through that class's static lists. The
 * header arrows move the index and rebuild the list through DisplayData, which closes the screen
 * when the index leaves the heading range. Tapping a row only shows a notice dialog, and the
 * options menu opens settings, the about screen or closes this screen.
 */
package com.jt.AlAzkar_ite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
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

import java.util.ArrayList;
import java.util.List;

public class AlAzkarContents extends Activity {
	Typeface mfontface;
	ListView ListbookData = null;
	BookContentsAdapter bookadp = null;
	List<String> Azkar = null;
	AzkarHeading currentHeading = null;
	/**
	 * Static so AlAzkarIndex can set it before the activity starts; it keeps its value between
	 * launches.
	 */
	static int mCurrentHeadingIndex = 0;
	Boolean alazkarlite=true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.azkarcontent);
		try {
			 mfontface = Typeface.createFromAsset(getAssets(), "Font/"
					+ appSettings.appFontFace + ".ttf");
			
			// The left header image steps forward and the right one steps back.
			ImageView imgNextSurah = (ImageView) findViewById(R.id.headerleft);
			imgNextSurah.setOnClickListener(surahNextClickLstner);
			ImageView imgPrevSurah = (ImageView) findViewById(R.id.headerright);
			imgPrevSurah.setOnClickListener(surahPrevClickLstner);
			DisplayData();
		} catch (Exception e) {
			Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
		}
	}

	private OnClickListener surahNextClickLstner=new OnClickListener() {
		public void onClick(View v) {
			// No bounds check here: stepping past the last heading, or below zero, makes
			// DisplayData call finish.
			mCurrentHeadingIndex++;
			DisplayData();
		}
	};
	private OnClickListener surahPrevClickLstner=new OnClickListener() {
		public void onClick(View v) {
			mCurrentHeadingIndex--;
			DisplayData();
		}
	};
	// Shows the current heading's lines, or closes the screen once the index runs out of range.
	private void DisplayData() {
		// With 5 headings, index 5 or -1 fails this test and the screen is closed instead of
		// reading the lists.
		if(!(mCurrentHeadingIndex>=AlAzkarIndex.mAllAzkarHeading.size()||mCurrentHeadingIndex<0)){
		LoadCurrentHeadingData();
		
		TextView txthead = (TextView) findViewById(R.id.txtteader);
		txthead.setTextColor(Color.WHITE);
		txthead.setTypeface(mfontface);
		txthead.setTextSize(30);
		txthead.setText(UrduUtilities.reshape("الأذكار").replace("\n", ""));
		ListbookData = (ListView) findViewById(R.id.ListContents);
		// A new adapter over the freshly built Azkar list replaces the old one each time, so the
		// rows always match the current heading.
		bookadp = new BookContentsAdapter(this, R.layout.contenttext, Azkar);
		ListbookData.setAdapter(bookadp);
		
		ListbookData.setOnItemClickListener(new OnItemClickListener(){
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int selectedIndex, long id) {
					// Every row tap gives the same notice; the selected index is not used.
					AlertDialog  alert=new AlertDialog.Builder(AlAzkarContents.this).create();
					alert.setTitle("Al Azkar Lite");
					alert.setMessage("This Option Is Not Available \n In Lite Version");
					alert.setButton("Ok",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface arg0, int arg1) {
							
						}});
					alert.show();
				}});
		
		}
		else{
			finish();
		}
		
	} 

	/**
	 * Resolves each DataPointer of the current heading to its text in AlAzkarIndex.mAllLines,
	 * keeping pointer order; callers must have checked that the index is in range.
	 */
	private void LoadCurrentHeadingData() {

		Azkar = new ArrayList<String>();
		Azkar.clear();
		currentHeading = AlAzkarIndex.mAllAzkarHeading
				.get(mCurrentHeadingIndex);
		for (int i = 0; i < currentHeading.DataPointers.size(); i++) {
			Azkar.add(AlAzkarIndex.mAllLines
					.get(currentHeading.DataPointers.get(i).DataLineIndex));
		}

	}


	class BookContentsAdapter extends ArrayAdapter<String> {
		BookContentsAdapter(Context context, int textViewResourceId,
				List<String> ahadet) {
			super(context, textViewResourceId, ahadet);

		}

		/**
		 * Inflates a fresh row for every position without reusing convertView; on any failure it
		 * shows the error and returns convertView, which may be null.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {

			View RowItem = null;
			try {
				RowItem = getLayoutInflater().inflate(R.layout.contenttext,
						parent, false);
				RowItem.setId(position);

				TextView txtdata = (TextView) RowItem
						.findViewById(R.id.ListItemText);
				txtdata.setTextColor(appSettings.appHadithFontColor);
				txtdata.setTypeface(mfontface);
				txtdata.setTextSize(appSettings.appFontSize);
				// Caps the text width at the display width minus 100 pixels, e.g. 620 on a
				// 720-pixel screen.
				txtdata.setMaxWidth(getWindow().getWindowManager()
						.getDefaultDisplay().getWidth() - 100);
				String data = Azkar.get(position);
			    data=	UrduUtilities.reshape(data).replace("\n", "");
				txtdata.setText(data);
			} catch (Exception e) {
				Toast.makeText(AlAzkarContents.this, e.toString(),
						Toast.LENGTH_LONG).show();
				RowItem = convertView;
			}
			return (RowItem);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.layout.bookmenu, menu);
		// Icons are set by position, so the menu layout must hold at least three items; positions
		// 0, 1 and 2 get the settings, info and close icons.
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
			// Losing focus, for example when the dialog or menu opens, rebuilds the list and
			// reruns the range check.
			DisplayData();
		}
		super.onWindowFocusChanged(hasFocus);
	}
}
