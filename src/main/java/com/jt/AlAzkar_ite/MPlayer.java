/*
 * Wraps one Android MediaPlayer that every screen shares through AppGlobal, playing audio from a
 * file path or a raw resource and pausing it on Stop. Completion events are forwarded to
 * myOnCompletePlayBack, which does nothing by default.
 */
package com.jt.AlAzkar_ite;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.File;
import java.io.FileInputStream;

public class MPlayer {

	File fil;
	FileInputStream ins;
	MPlayer() {
		myOnCompletePlayBack = new OnCompletePlayBack() {
			@Override
			public void onCompletion(MPlayer mp) {
			}
		};
		mediaPlayer = new MediaPlayer();
		// Only this constructor registers the completion listener; the Context one does so first
		// in Play(int).
		mediaPlayer.setOnCompletionListener(AndroidMediaOnCompleteListner);
	}

	private Context context;
	MPlayer(Context ctx)
	{
		context = ctx;
		myOnCompletePlayBack = new OnCompletePlayBack() {
			@Override
			public void onCompletion(MPlayer mp) {
			}
		};
		mediaPlayer = new MediaPlayer();
	}
	
	public MediaPlayer mediaPlayer;
	public void Stop() {
			if (mediaPlayer.isPlaying())
				mediaPlayer.pause();

	}
	public void Play(String path) {
		fil = new File(path);
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
		}
		try {
			// Reset returns the player to idle so a new source can be set even after earlier
			// playback or a failed load.
			mediaPlayer.reset();
			ins = new FileInputStream(fil);
			mediaPlayer.setDataSource(ins.getFD());
			ins.close();
			mediaPlayer.prepare();
			mediaPlayer.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	
	public void Play(int resid) {
		
		if(context!=null){
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.pause();
			}
			// Play(int) swaps in a new MediaPlayer and does nothing when no Context was given, as
			// with AppGlobal's instance.
			mediaPlayer = MediaPlayer.create(context, resid);
			
			mediaPlayer.setOnCompletionListener(AndroidMediaOnCompleteListner);
			try
			{
				mediaPlayer.start();
			}
			catch(Exception e)
			{e.printStackTrace();}
		}
		
		
	}
	MediaPlayer.OnCompletionListener AndroidMediaOnCompleteListner = 
		    new  MediaPlayer.OnCompletionListener() {
		    public void onCompletion(MediaPlayer mp) {
		    	myOnCompletePlayBack.onCompletion(MPlayer.this);
		    }
		};

		public interface OnCompletePlayBack {
			void onCompletion(MPlayer player);
		}
	    public OnCompletePlayBack myOnCompletePlayBack;

}
