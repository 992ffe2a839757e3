/*
 * Shows the intro lines loaded by AlAzkarIndex.LoadIntro as one reshaped green text in the app
 * font and plays the intro audio on open, pausing the shared player when the window loses focus.
 */
package com.jt.AlAzkar_ite;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class About extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		String curline="";
		Typeface mfontface = Typeface.createFromAsset(getAssets(), "Font/"
				+ appSettings.appFontFace + ".ttf");
		
		for (int i=0;i<AlAzkarIndex.mintro.size();i++)
			curline +=AlAzkarIndex.mintro.get(i) +"\n";
		
		TextView txtAbout=(TextView)findViewById(R.id.txtAboutText);
		txtAbout.setTextColor(Color.GREEN);
		txtAbout.setTypeface(mfontface);
		txtAbout.setTextSize(30);
		// All line breaks are removed after reshaping, so the joined intro lines run together as
		// one block.
		txtAbout.setText(UrduUtilities.reshape(curline).replace("\r\n", "").replace("\n", "").replace("\r", ""));
		AppGlobal.player.Play(AlAzkarIndex.DataPath+"/mp3/0.mp3");

	}
	@Override 
	public void onWindowFocusChanged(boolean hasFocus) { 
		if (hasFocus == false) { 
			//App lost focus, pause the player.
			AppGlobal.player.Stop(); 
		} 
		super.onWindowFocusChanged(hasFocus); 
	} 
	
}
