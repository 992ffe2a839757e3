/*
 * Builds a screen of four drop-down lists that edit the shared display settings in appSettings:
 * font size, font face, and the colours for text and headings. Each list is filled from one of the
 * string arrays. Its selection listener writes the chosen entry straight into the matching static
 * field, and the list is then positioned to show the field's current value. The OK button only
 * closes the screen, since every change is already stored when it is picked.
 */
package com.jt.AlAzkar_ite;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class Settings extends Activity {
	 /**
	  * Font sizes offered as text. The chosen entry is parsed to an int, so each must be a plain
	  * integer. The switch below maps each value back to its index here, so both must change
	  * together.
	  */
	 final String [] selectfontsize = {"12","14","15","16","18","20","25","30","35","40","50"}; 
	 /**
	  * Colour names shared by both colour lists. Their order must match the setSelection indices
	  * in the two colour switches below, e.g. White is index 2.
	  */
	 final String [] selectfontcolor = {"LTGray","Green","White","Black","Yellow","Gray","Magenta","Red","Cyan","Blue"};
	 /**
	  * Font face names, stored as chosen. The loop near the end finds the current face's index in
	  * this array.
	  */
	 final String [] selectfontface = {"arabic bold", "arabic simple","IslamicFontnew"};
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);
        try
        {
        	TextView txtitle = (TextView) findViewById(R.id.txtsettingsTitle);
        	txtitle.setText("Settings");
            txtitle.setTextSize(30);
        	
        	final Spinner spnfontsize = (Spinner) findViewById(R.id.spinnerfontsize);
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spnitem, selectfontsize);
			spnfontsize.setAdapter(adapter);
			spnfontsize.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					// Reads the position from the spinner rather than the callback argument. It
					// indexes selectfontsize because that array backs this spinner's adapter, so
					// picking the seventh entry stores 25.
					int i=spnfontsize.getSelectedItemPosition();
		        	String size = selectfontsize[i];
		        	appSettings.appFontSize =  Integer.parseInt(size);
				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			});
        	// Shows the current size. Each case is that value's index in selectfontsize, so the
        	// default of 25 selects position 6.
        	switch (appSettings.appFontSize) {
			case 12:
				spnfontsize.setSelection(0);
				break;
			case 14:
				spnfontsize.setSelection(1);
				break;
			case 15:
				spnfontsize.setSelection(2);
				break;
			case 16:
				spnfontsize.setSelection(3);
				break;
			case 18:
				spnfontsize.setSelection(4);
				break;
			case 20:
				spnfontsize.setSelection(5);
				break;
			case 25:
				spnfontsize.setSelection(6);
				break;
			case 30:
				spnfontsize.setSelection(7);
				break;
			case 35:
				spnfontsize.setSelection(8);
				break;
			case 40:
				spnfontsize.setSelection(9);
				break;
			case 50:
				spnfontsize.setSelection(10);
				break;

			// A size not in the list leaves the spinner on its first entry, 12.
			default:
				break;
			}
        	
        	final Spinner spnfontstyle = (Spinner) findViewById(R.id.spinnerfontstyle);			
			adapter = new ArrayAdapter<String>(this, R.layout.spnitem, selectfontface);
			spnfontstyle.setAdapter(adapter);	
			spnfontstyle.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					// Stores the face name as text, exactly as listed in selectfontface.
					int i=spnfontstyle.getSelectedItemPosition();
		        	String value = selectfontface[i];
		        	appSettings.appFontFace = value;
				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			});
        	
			final Spinner spnhadithcolor = (Spinner) findViewById(R.id.spinnerhadithcolor);
			adapter = new ArrayAdapter<String>(this, R.layout.spnitem, selectfontcolor);
			spnhadithcolor.setAdapter(adapter);
			spnhadithcolor.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					int i=spnhadithcolor.getSelectedItemPosition();
		        	String value = selectfontcolor[i];
		        	// Maps the chosen colour name to the android.graphics.Color constant used for
		        	// the text colour. Every name in selectfontcolor has a branch.
		        	if(value == "Black")
		        		appSettings.appHadithFontColor = Color.BLACK;
		        	else if(value == "White")
		        		appSettings.appHadithFontColor = Color.WHITE;
		        	else if(value == "Red")
		        		appSettings.appHadithFontColor = Color.RED;
		        	else if(value == "Green")
		        		appSettings.appHadithFontColor = Color.GREEN;
		        	else if(value == "Gray")
		        		appSettings.appHadithFontColor = Color.GRAY;
		        	else if(value == "Yellow")
		        		appSettings.appHadithFontColor = Color.YELLOW;
		        	else if(value == "LTGray")
		        		appSettings.appHadithFontColor = Color.LTGRAY;
		        	else if(value == "Magenta")
		        		appSettings.appHadithFontColor = Color.MAGENTA;
		        	else if(value == "Cyan")
		        		appSettings.appHadithFontColor = Color.CYAN;
		        	else if(value == "Blue")
		        		appSettings.appHadithFontColor = Color.BLUE;
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			});
        	
        	// Color constants are compile-time ints, so they can serve as case labels. Each case
        	// is that colour's index in selectfontcolor, so the default white selects position 2.
        	switch (appSettings.appHadithFontColor) {
        	case Color.LTGRAY:
        		spnhadithcolor.setSelection(0);
				break;
			case Color.GREEN:
				spnhadithcolor.setSelection(1);
				break;
			case Color.WHITE:
				spnhadithcolor.setSelection(2);
				break;
			case Color.BLACK:
				spnhadithcolor.setSelection(3);
				break;
			case Color.YELLOW:
				spnhadithcolor.setSelection(4);
				break;
			case Color.GRAY:
				spnhadithcolor.setSelection(5);
				break;
			case Color.MAGENTA:
				spnhadithcolor.setSelection(6);
				break;
			case Color.RED:
				spnhadithcolor.setSelection(7);
				break;
			case Color.CYAN:
				spnhadithcolor.setSelection(8);
				break;
			case Color.BLUE:
				spnhadithcolor.setSelection(9);
				break;
			// Any other colour value leaves the list on its first entry, LTGray.
			default:
				break;
			}
        
        	//SPINNER HEADING
        	final Spinner spnheadingcolor = (Spinner) findViewById(R.id.spinnerheadingcolor);
			adapter = new ArrayAdapter<String>(this, R.layout.spnitem, selectfontcolor);
			spnheadingcolor.setAdapter(adapter);
			spnheadingcolor.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					int i=spnheadingcolor.getSelectedItemPosition();
		        	String value = selectfontcolor[i];
		        	// Same name-to-colour mapping as the text colour list, but written to the
		        	// heading colour.
		        	if(value == "Black")
		        		appSettings.appHeadingColor = Color.BLACK;
		        	else if(value == "White")
		        		appSettings.appHeadingColor = Color.WHITE;
		        	else if(value == "Red")
		        		appSettings.appHeadingColor = Color.RED;
		        	else if(value == "Green")
		        		appSettings.appHeadingColor = Color.GREEN;
		        	else if(value == "Gray")
		        		appSettings.appHeadingColor = Color.GRAY;
		        	else if(value == "Yellow")
		        		appSettings.appHeadingColor = Color.YELLOW;
		        	else if(value == "LTGray")
		        		appSettings.appHeadingColor = Color.LTGRAY;
		        	else if(value == "Magenta")
		        		appSettings.appHeadingColor = Color.MAGENTA;
		        	else if(value == "Cyan")
		        		appSettings.appHeadingColor = Color.CYAN;
		        	else if(value == "Blue")
		        		appSettings.appHeadingColor = Color.BLUE;
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			});
        	
        	// Restores the heading colour's position with the same indices as the text colour
        	// switch.
        	switch (appSettings.appHeadingColor) {
        	case Color.LTGRAY:
        		spnheadingcolor.setSelection(0);
				break;
			case Color.GREEN:
				spnheadingcolor.setSelection(1);
				break;
			case Color.WHITE:
				spnheadingcolor.setSelection(2);
				break;
			case Color.BLACK:
				spnheadingcolor.setSelection(3);
				break;
			case Color.YELLOW:
				spnheadingcolor.setSelection(4);
				break;
			case Color.GRAY:
				spnheadingcolor.setSelection(5);
				break;
			case Color.MAGENTA:
				spnheadingcolor.setSelection(6);
				break;
			case Color.RED:
				spnheadingcolor.setSelection(7);
				break;
			case Color.CYAN:
				spnheadingcolor.setSelection(8);
				break;
			case Color.BLUE:
				spnheadingcolor.setSelection(9);
				break;
			default:
				break;
			}
        	
        	// Finds the current face by scanning the names instead of a switch. The default
        	// IslamicFontnew stops at index 2, and no match leaves the first entry selected.
        	for(int i=0;i< selectfontface.length;i++)
        	{
        		if(appSettings.appFontFace == selectfontface[i])
        		{
        			spnfontstyle.setSelection(i);
        			break;
        		}
        	}	
	
        	Button btnok = (Button) findViewById(R.id.btnok);
			btnok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
        }
        catch(Exception ex){
        	// Any failure while building the screen shows the exception text in a toast instead of
        	// closing the app. Controls set up after the failing step get no listener.
        	Toast.makeText(this,ex.toString(),Toast.LENGTH_LONG).show();
        }
        
	}
}
