/*
 * Copies a raw audio resource into an .mp3 file on external storage, then either registers that
 * file with the media store and makes it the default ringtone or alarm, or shares it through a
 * chooser. Both paths call copyRawToFile first, so each call rewrites the file. Volume scaling,
 * percentages and duration text are computed separately with integer arithmetic on thousands.
 */
package com.LanraTor.Alnabulsi.data;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.content.FileProvider;

import com.LanraTor.Alnabulsi.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class RingtoneHelper {


    /**
     * vol is a percentage, and maxVol is cut down to whole thousands before scaling, so the result
     * is a multiple of 1000. For example, vol 50 and maxVol 15500 give 15, then 0.5 * 15 = 7.5,
     * which truncates to 7, giving 7000.
     */
    public int scaleVolume(int vol ,int maxVol) {
        return (int) ((vol / 100.0) * (maxVol / 1000)) * 1000;
    }


    /**
     * Both values are cut down to whole thousands before dividing. For example, 7500 of 15000
     * gives 7 / 15 * 100 = 46.67, which is returned as 46.
     */
    public int calculatePercent(long currVol , long maxVol) {
        double proc = (int) (currVol / 1000);
        proc = (proc / (int) (maxVol / 1000)) * 100;
        return (int) proc;


    }

    /**
     * The folder sits under the external storage root and is created when it is absent. The file
     * is named ringtone_name plus ".mp3" and is overwritten on each call. The source is found by
     * resource name through an android.resource URI. An IOException during the copy is swallowed,
     * and outFile is returned either way.
     */
    public File copyRawToFile(Context context, String audio_name, String ringtone_name) {

        File folder = new File(Environment.getExternalStorageDirectory(), "/myRingtonFolder/Audio/");
        if (!folder.exists()) {
            folder.mkdirs();
        }

        File outFile = new File(folder, ringtone_name + ".mp3");
        Uri audioURI = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + audio_name);
        ContentResolver mCr = context.getContentResolver();
        AssetFileDescriptor soundFile = null;

        try {
            soundFile = mCr.openAssetFileDescriptor(audioURI, "r");
        } catch (FileNotFoundException e) {
        }
        // Closing the stream also closes the asset descriptor it was made from.
        try (FileInputStream fis = soundFile.createInputStream();
             FileOutputStream fos = new FileOutputStream(outFile)) {
            byte[] readData = new byte[1024];
            // read returns -1 at the end of the stream; only i bytes are written because the last
            // chunk may be shorter than the 1 KB buffer.
            int i = fis.read(readData);
            while (i != -1) {
                fos.write(readData, 0, i);
                i = fis.read(readData);
            }
        } catch (IOException io) {
        }
        return outFile;
    }


    /**
     * Hours are shown only when nonzero, minutes are not padded, and seconds are padded to two
     * digits. For example, 3725000 ms gives hour 1, a remainder of 125000, minutes 2 and seconds
     * 5, so the result is "1:2:05"; 65000 ms gives "1:05".
     */
    public String formatDuration(long milliseconds) {

        String hours = "", minutes = "", seconds = "";

        int hour = (int) (milliseconds / (1000 * 60 * 60)); //take the hours

        long min = milliseconds % (1000 * 60 * 60);

        // min is cast to int before the division, which is safe because it is below one hour in
        // milliseconds.
        minutes = (int) min / (1000 * 60) + ""; //take the minutes

        long sec = min % (1000 * 60); //remove the minutes

        int wholeSeconds = (int) (sec / 1000); //take the seconds

        if (wholeSeconds < 10) {
            seconds = "0" + wholeSeconds;
        } else {
            seconds = "" + wholeSeconds;
        }

        if (hour > 0) {
            hours = hour + ":";

        } else {
            hours = "";
        }

        return hours + minutes + ":" + seconds;

    }


    /**
     * Returns false when the media store refuses the row or the default can't be set.
     */
    public boolean setAsSystemSound(Context cx, String raw, int type, String destination) {
        // The row records the raw resource name as its title and the app name as its artist, and
        // flags the file as a ringtone, notification, alarm and music all at once.
        File file = copyRawToFile(cx, raw, destination);

        ContentResolver mCr = cx.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, raw);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.Audio.Media.ARTIST, cx.getString(R.string.app_name));
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        values.put(MediaStore.Audio.Media.IS_ALARM, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);

        Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        // Removes any earlier row for the same file path first, so repeated calls for one
        // destination leave a single row.
        mCr.delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()});
        Uri newUri = mCr.insert(uri, values);
        // Without a row, setting a default would clear it.
        if (newUri == null) {
            return false;
        }
        try {
            // Type 0 sets the ringtone and type 1 the alarm, each both through RingtoneManager and
            // directly in Settings.System. Any other type sets nothing and still returns true. A
            // failure such as a SecurityException, when the app may not write system settings,
            // returns false.
            switch (type) {
                case 0:
                    RingtoneManager.setActualDefaultRingtoneUri(cx, RingtoneManager.TYPE_RINGTONE, newUri);
                    Settings.System.putString(mCr, Settings.System.RINGTONE, newUri.toString());
                    break;

                case 1:
                    RingtoneManager.setActualDefaultRingtoneUri(cx, RingtoneManager.TYPE_ALARM, newUri);
                    Settings.System.putString(mCr, Settings.System.ALARM_ALERT, newUri.toString());
                    break;

            }
        } catch (Throwable t) {
            return false;
        }
        return true;
    }


    /**
     * The FileProvider authority must match a provider the app declares, and that provider must
     * cover the ringtone folder, or getUriForFile throws. FLAG_ACTIVITY_NEW_TASK lets this start
     * from a context that is not an activity.
     */
    public void shareSoundFile(Context cx, String raw, String destination) {


        File file = copyRawToFile(cx, raw, destination);
        Uri uri = FileProvider.getUriForFile(cx, "com.example.Alnabulsi.provider", file);
        Intent share = new Intent(Intent.ACTION_SEND);

        share.setType("audio/*");
        share.putExtra(Intent.EXTRA_STREAM, uri);

        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        cx.startActivity(Intent.createChooser(share, "Share Sound File"));

    }
}
