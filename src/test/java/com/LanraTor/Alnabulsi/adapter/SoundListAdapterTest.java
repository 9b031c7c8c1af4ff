/*
 * Exercises each sound row action end to end through a real MainActivity: playback on tap,
 * favorites kept in the default shared preferences, ringtone and alarm registration through the
 * media store and system settings, and sharing through the file provider. Every test starts from
 * the list's first row, found through firstRow, and the file checks compare against the raw
 * resource bytes of the catalogue's first sound. Robolectric's shadows of the content resolver,
 * media player and toast record what the code did so the assertions can read it back.
 */
package com.LanraTor.Alnabulsi.adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.LanraTor.Alnabulsi.MainActivity;
import com.LanraTor.Alnabulsi.R;
import com.LanraTor.Alnabulsi.data.FavoritesManager;
import com.LanraTor.Alnabulsi.data.RingtoneHelper;
import com.LanraTor.Alnabulsi.data.SoundCatalog;
import com.LanraTor.Alnabulsi.model.SoundItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SoundListAdapterTest {

    // The list's first row shows the catalogue's first value, as MainFragment copies them.
    private final SoundItem first = SoundCatalog.sounds.values().iterator().next();
    /**
     * Not final, since the favorites test replaces it with fresh activities.
     */
    private MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private View firstRow() {
        // Lets the list lay out so position 0 has a holder; the name check then confirms it is the
        // expected sound.
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.rv);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(first.getName(), ((TextView) row.findViewById(R.id.name)).getText().toString());
        return row;
    }

    private byte[] rawBytes() throws Exception {
        // These bytes are what every copied or shared file must equal.
        return activity.getResources().openRawResource(first.getSound()).readAllBytes();
    }

    @Test
    public void tappingARowPlaysItsSoundAndTappingAgainStopsIt() {
        // Gives every data source a 1000 ms length and no preparation delay, so players created in
        // the adapter can be prepared and started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        View row = firstRow();
        row.performClick();
        // The player field is package-private, which lets this test in the same package read it.
        assertTrue(SoundListAdapter.player.isPlaying());
        row.performClick();
        // The second tap on the same still-playing item releases the player and leaves the field
        // null instead of starting it again.
        assertNull(SoundListAdapter.player);
    }

    @Test
    public void favoriteIsKeptAcrossARestartAndListed() throws Exception {
        // The manager keeps the first context it is given: start it anew, as a new process would.
        Field instance = FavoritesManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // A static field is set with a null target object.
        instance.set(null, null);
        activity = Robolectric.setupActivity(MainActivity.class);
        // One click checks the empty box, and its listener adds the id.
        firstRow().findViewById(R.id.favorite).performClick();
        assertEquals(Collections.singleton(first.getId()),
                PreferenceManager.getDefaultSharedPreferences(activity).getStringSet("fav", null));

        instance.set(null, null);
        activity = Robolectric.setupActivity(MainActivity.class);
        // The menu switches to FavoritesFragment; firstRow idles the looper so the replace takes
        // effect, and its first row must be the one favorite.
        shadowOf(activity).clickMenuItem(R.id.favorites);
        CheckBox favorite = firstRow().findViewById(R.id.favorite);
        assertTrue(favorite.isChecked());
        favorite.performClick();
        // Empty rather than null: removing the last favorite keeps the key with an empty set.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getStringSet("fav", null).isEmpty());
        // What a new process would read: the file the preferences were saved to.
        File saved = new File(activity.getDataDir(), "shared_prefs/" + activity.getPackageName() + "_preferences.xml");
        // Reads the file on disk, not the in-memory preferences, so the removal must have been
        // written out; a stored id would appear between the tags of a set element.
        assertFalse(new String(Files.readAllBytes(saved.toPath())).contains(">" + first.getId() + "<"));
    }

    @Test
    public void ringtoneAndAlarmRegisterTheCopiedFileAsDefaults() throws Exception {
        ContentResolver resolver = activity.getContentResolver();
        View row = firstRow();
        row.findViewById(R.id.ringtone).performClick();
        // The helper writes its copy under the sound's name with an .mp3 ending, and the bytes
        // must match the raw resource.
        File copy = new File(Environment.getExternalStorageDirectory(), "myRingtonFolder/Audio/" + first.getName() + ".mp3");
        assertArrayEquals(rawBytes(), Files.readAllBytes(copy.toPath()));
        Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE);
        assertEquals(Settings.System.getString(resolver, Settings.System.RINGTONE), ringtone.toString());
        // The first insert is the media store row for the copy, carrying the app's name as artist.
        assertEquals(activity.getString(R.string.app_name),
                shadowOf(resolver).getInsertStatements().get(0).getContentValues().get(MediaStore.Audio.Media.ARTIST));

        row.findViewById(R.id.alarm).performClick();
        Uri alarm = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM);
        assertEquals(Settings.System.getString(resolver, Settings.System.ALARM_ALERT), alarm.toString());
        // The alarm gets its own media store row and so a URI of its own.
        assertFalse(alarm.equals(ringtone));

        // Any other type only registers the file.
        new RingtoneHelper().setAsSystemSound(activity, "s2", 2, "other");
        // Three inserts, from ringtone, alarm and this call, so every call adds a row even for a
        // file already registered.
        assertEquals(3, shadowOf(resolver).getInsertStatements().size());
        assertEquals(ringtone, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
        assertEquals(alarm, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM));

        // A media store that takes no row leaves the ringtone as it was, and says so.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
        row.findViewById(R.id.ringtone).performClick();
        assertEquals(ringtone, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
        // The adapter turns the helper's false result into the not_set toast.
        assertEquals(activity.getString(R.string.not_set), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheCopyThroughTheFileProvider() throws Exception {
        firstRow().findViewById(R.id.share).performClick();
        // The share action starts a chooser that wraps the send intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("audio/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.example.Alnabulsi.provider", uri.getAuthority());
        // Reading the URI back through the resolver must give the raw resource's bytes, so the
        // shared file is a full copy.
        assertArrayEquals(rawBytes(), activity.getContentResolver().openInputStream(uri).readAllBytes());
    }
}
