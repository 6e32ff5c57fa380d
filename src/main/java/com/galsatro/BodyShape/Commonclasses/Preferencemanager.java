/*
 * An Application subclass that opens one private SharedPreferences file when the process starts
 * and exposes static getters and setters over it for a launch counter, a stored int date, two
 * boolean flags and two storage path strings. The static preference and editor fields are assigned
 * only in onCreate, so every accessor depends on that having run before the first call. Each
 * setter writes through the one shared editor and commits synchronously.
 */
package com.galsatro.BodyShape.Commonclasses;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.support.multidex.MultiDexApplication;

public class Preferencemanager extends MultiDexApplication {

    final String MY_PREFS_NAME = "songcutter";
    /**
     * Static so the static accessors can reach them without an instance; they stay null until
     * onCreate assigns them.
     */
    static SharedPreferences sharedpreferences;
    static SharedPreferences.Editor editor;
    static final String counter = "counter";
    static final String datee = "today";
    static final String location = "location";
    static final String locationAudio = "locationAudio";

    @Override
    public void onCreate() {
        super.onCreate();
        // MODE_PRIVATE keeps the file readable only by this app's uid, and the editor is created
        // once and reused by every setter.
        sharedpreferences = getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();
    }

    static public void setAppALaunchCount(int status)
    {
        // commit() writes to disk before returning, so a value set here is visible to the next
        // getter at once.
        editor.putInt(counter,status).commit();
    }

    static public int getAppALaunchCount()
    {
        return sharedpreferences.getInt(counter,0);
    }


    static public void setdate(int status)
    {
        editor.putInt(datee,status).commit();
    }

    static public int getDate()
    {
        return sharedpreferences.getInt(datee,0);
    }

    static public void setcheck(boolean status)
    {
        editor.putBoolean("check",status).commit();
    }

    static public boolean getcheck()
    {
        // Returns false until setcheck has stored a value.
        return sharedpreferences.getBoolean("check",false);
    }

    static public void setcheckaudio(boolean status)
    {
        editor.putBoolean("check1",status).commit();
    }

    static public boolean getcheckaudio()
    {
        return sharedpreferences.getBoolean("check1",false);
    }
    static public void setFileLocation(String fileLocationPath)
    {
        editor.putString(location,fileLocationPath).commit();
    }

    static public String getFileLocation()
    {
        // When no path has been saved, this falls back to the external storage root with a
        // trailing slash appended.
        return  sharedpreferences.getString(location, Environment.getExternalStorageDirectory().getPath() + "/");
    }

    static public void setFileLocationAudio(String fileLocation)
    {
        editor.putString(locationAudio,fileLocation).commit();

    }
    static  public  String getFileLocationAudio()
    {
        return sharedpreferences.getString(locationAudio,"/sdcard/media/audio");
    }

}
