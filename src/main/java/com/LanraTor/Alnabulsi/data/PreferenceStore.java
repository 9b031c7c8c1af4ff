/*
 * Reads and writes string sets in the app's default shared preferences; it holds no state of its
 * own.
 */
package com.LanraTor.Alnabulsi.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.Set;

public final class PreferenceStore {


    /**
     * Returns null when nothing is stored under the key, and FavoritesManager turns that into an
     * empty set.
     */
    public static Set<String> loadStringSet(Context cx, String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(cx);

        if (prefs != null) {
            return prefs.getStringSet(key, null);
        }

        return null;
    }

    /**
     * Returns false for a null or empty key or when the write fails; commit writes synchronously
     * and reports whether the write succeeded.
     */
    public static boolean saveStringSet(Context cx, String key, Set<String> set){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(cx);

        if (prefs != null && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putStringSet(key, set);
            return editor.commit();
        }

        return false;
    }
}
