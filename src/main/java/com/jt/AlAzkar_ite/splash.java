package com.jt.AlAzkar_ite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class splash extends Activity implements  Handler.Callback
{
	public String DataPath = null;
	ProgressBar mProgressBar;
	TextView mProgressText;
	/**
	 * volatile so the splash thread spinning on it sees the write made by the playback completion
	 * callback.
	 */
	private volatile boolean MPlayerCompleted = false;	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash);
        DataPath = getApplicationInfo().dataDir +"/azkar";
        mProgressBar = (ProgressBar) findViewById(R.id.ProgressBar01);
        mProgressText = (TextView) findViewById(R.id.txtProgress);   //Instance of your TextView
        mProgressText.setLayoutParams(mProgressBar.getLayoutParams());
        SplashScreen();
	}

	Handler handler =null;
	 public boolean handleMessage(Message msg) {
		  
	     // Messages are told apart by the string in obj, so every sent message must set obj.
	     if(msg.obj.toString().equals("UPDATEPROGRESS"))
	     {
        	if(msg.arg1<=100){
	    		mProgressBar.setProgress(msg.arg1);
	    		mProgressText.setText( "Please Wait, Loading Data ("+String.valueOf(msg.arg1) +"%)");
        	}
    	 }
	     else if(msg.obj.toString().equals("STARTNEXTACTIVITY"))
	     {
	    	 Intent i = new Intent(this, AlAzkarIndex.class);
	         i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	         startActivity(i);
	         // Finishing removes the splash, so back does not return to it.
	         finish();
	     }
	     return false;
	 }
	
	protected void SplashScreen() {
		
		// Created here on the UI thread, so handleMessage runs there; it must exist before the
		// worker starts, because Extractdata sends through it.
		handler = new Handler(this);
		
		Thread splashTread = new Thread() {
			@Override
			public void run() {
				try {					
					Extractdata();					
					// Holds the switch to the next screen until the bismillah audio reports
					// completion.
					while(!MPlayerCompleted)
					{//we don't want to load main activity if there is audio is in progress
					 
					}
				} catch (Exception e) {
				} finally {
					// Sent from finally, so the next screen opens even if extraction or waiting
					// throws.
					Message msg = new Message();
					msg.obj = "STARTNEXTACTIVITY"; 
					handler.sendMessage(msg);
				}
			}
		};
		splashTread.setPriority(Thread.MIN_PRIORITY);
		splashTread.start();
	}
	
	
	public void Extractdata() {
		try {
			
			//show 0% at start
			Message msg = new Message();
			msg.obj = "UPDATEPROGRESS";
			msg.arg1 = 0;
			handler.sendMessage(msg);
			
			
        	//start playing Audio
        	MPlayer mplayer = new MPlayer(this); 
      		mplayer.Play(R.raw.bismillah);
      		
      		 //here we will update variable when bismillah audio is complete
            mplayer.myOnCompletePlayBack = new MPlayer.OnCompletePlayBack()
            {
				@Override
				public void onCompletion(MPlayer mplayer) {
					
					MPlayerCompleted =true;
					
				}                		
            };
			
			
			
			 //Check if path exists. otherwise make it
			 File dir = new File(DataPath);
		     if (dir.exists() == false) {
		            // mkdir creates only the last directory, so the app's data directory must
		            // already exist.
		            dir.mkdir();
		     }
			//get data file from resource as input stream
			InputStream fis = getResources().openRawResource(R.raw.azkar);
			
			
			//make buffers for streams in the chunks of 256 bytes
			byte[] data = new byte[256];
			ZipInputStream zis = new ZipInputStream(new BufferedInputStream(fis,
					256));
			
			//in order to calculate progressbar percentage we need to know the total size
			//of zipped file. Therefore keep that in local variable.  
			long TotalZipSize = fis.available();
			//also keep separate variable which we will be decreasing and updating progressbar with respect to time taken
			long bytesLeft = TotalZipSize;
						
		
			//Create buffer to be used as working variable in order to update progressbar
			long BytesExtracted=0;
			ZipEntry entry;
			
			// An entry whose file already exists with the same uncompressed length is not
			// rewritten, only counted toward progress.
			while ((entry = zis.getNextEntry()) != null) {
				
				//get the filename from zip package and also set the path for each individual files
				File file  = new File(DataPath+"/"+entry.getName());

				//in order to find out if file is already extracted , check if file name and size is ok		
				if(file.exists()&&((entry.getSize()) == file.length()))
				{
					//if we found file which is extracted then keep updating progress bar untill
					//we find file which is not extracted
					long entrySize = entry.getCompressedSize();
					// Progress counts compressed bytes against available(): with a 1000 total and
					// a 250-byte entry, bytesLeft becomes 750 and progress 25%. A zero total
					// throws on the division and ends extraction through the catch.
					bytesLeft = bytesLeft - entrySize;
					
					//make simple progress bar calculation percentage = totaldata - data left / total data 
					BytesExtracted = TotalZipSize - bytesLeft;
					// A negative result, e.g. when a -1 (unknown) compressed size pushes bytesLeft
					// above the total, is clamped to 1.
					if(BytesExtracted<0)BytesExtracted=1;
					//find out percentage
					long progress = (BytesExtracted * 100)/TotalZipSize;
					
					//update handler instance to show progressbar in percentage
					msg = new Message();
					msg.obj = "UPDATEPROGRESS";
					msg.arg1 = (int)progress;
					handler.sendMessage(msg);
				}
				else 
				{
					//else write the data in file
			
					//check if its folder
					if (entry.isDirectory()) { 
						if(!file.exists())
						file.mkdir();
						continue;
					} 
					else {
						// The size check above already chose this entry: a missing file, or one whose
						// size differs (e.g. left short by an interrupted run), is written afresh.
						FileOutputStream fos = new FileOutputStream(DataPath+"/"+entry.getName());	
						BufferedOutputStream dest = new BufferedOutputStream(fos, 256);
						int count;
						//while there is data left in memory keep writing bytes to file
						while ((count = zis.read(data, 0, 256)) != -1) {
							dest.write(data, 0, count);								
						}
						//flush the data and also update progressbar variable
						
						dest.flush();
						//close the file and also update progress workings
						dest.close();
						
						//update for progress bar calculations
						long entrySize = entry.getCompressedSize();
						bytesLeft = bytesLeft - entrySize;
						
						//make simple progress bar calculation percentage = totaldata - data left / total data 
						BytesExtracted = TotalZipSize - bytesLeft;
						if(BytesExtracted<0)BytesExtracted=1;
						//find out percentage
						long progress = (BytesExtracted * 100)/TotalZipSize;
						
						//update handler instance to show progressbar in percentage
						msg = new Message();
						msg.obj = "UPDATEPROGRESS";
						msg.arg1 = (int)progress;
						handler.sendMessage(msg);
					}
				}
			}
			
			// if somehow user is still stuck in the progressbar at 99% just take him to 100%
			if(bytesLeft>0)
			{
			   // Forces 100% when the compressed sizes did not add up to the total.
			   msg = new Message();
			   msg.obj = "UPDATEPROGRESS";
			   msg.arg1 = 100;
			   handler.sendMessage(msg);
			}
			zis.close();

		} catch (Exception e) {
			Log.e(">>", e.toString());
		}
	}

    /**
     * Deletes children before the directory itself, because File.delete removes only empty
     * directories; failures are ignored.
     */
    static void deleteRecursive(File dir)
    {
    	try
    	{
	        if (!dir.isDirectory())
		        dir.delete();
	        else{
	            File[] sub = dir.listFiles();
            
	            // A null listing still gets a delete attempt.
	            if (sub == null) {
	                dir.delete();
	            } else {
		            if (sub.length < 1) 
		            	dir.delete();
		            else {
			            if (sub.length > 0) {
			                for (int i = 0; i < sub.length; i++)
			                	deleteRecursive(sub[i]);
			            }
			            dir.delete();
		            }
	            }
	        }
    	}
    	catch(Exception ex){
    		
    	}
    }	

}
