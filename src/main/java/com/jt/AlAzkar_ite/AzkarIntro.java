package com.jt.AlAzkar_ite;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class AzkarIntro extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.azkarintro);
		String curline="";
		Typeface mfontface = Typeface.createFromAsset(getAssets(), "Font/"
				+ appSettings.appFontFace + ".ttf");
		
		TextView txtintroheading=(TextView)findViewById(R.id.txtintroheading);
		txtintroheading.setTextColor(Color.BLACK);
		txtintroheading.setTypeface(mfontface);
		txtintroheading.setTextSize(35);
		// Throws if mintro holds fewer than two lines, since nothing here checks its size.
		txtintroheading.setText(UrduUtilities.reshape(AlAzkarIndex.mintro.get(1)).replace("\n", ""));
		
		ImageView btnintroheadplay=(ImageView)findViewById(R.id.btnintroheadplay);
		btnintroheadplay.setClickable(true);
		btnintroheadplay.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				// The heading icon plays $0.mp3 while the body icon below plays 0.mp3.
				AppGlobal.player.Play(AlAzkarIndex.DataPath + "/mp3/$0.mp3");
				

			}
		});
		
		for (int i=2;i<AlAzkarIndex.mintro.size();i++)
			curline +=AlAzkarIndex.mintro.get(i) +"\n";
				
		TextView txtintro=(TextView)findViewById(R.id.txtintro);
		txtintro.setMaxWidth(getWindow().getWindowManager()
				.getDefaultDisplay().getWidth() - 80);
		txtintro.setTextColor(appSettings.appHadithFontColor);
		txtintro.setTypeface(mfontface);
		txtintro.setTextSize(30);
		// Unlike the heading, the joined body keeps its newlines, so each intro line stays on its
		// own row.
		txtintro.setText(UrduUtilities.reshape(curline));

		ImageView btnintroplay=(ImageView)findViewById(R.id.btnintroplay);
		btnintroplay.setClickable(true);
		btnintroplay.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				AppGlobal.player.Play(AlAzkarIndex.DataPath + "/mp3/0.mp3");
				

			}
		});
		
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if (hasFocus == false) {
			// App lost focus, pause the player.
			AppGlobal.player.Stop();
		}
		super.onWindowFocusChanged(hasFocus);
	}
}
