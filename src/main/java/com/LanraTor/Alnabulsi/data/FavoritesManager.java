/*
 * Keeps the set of favorite sound ids in memory and in the default shared preferences under the
 * key "fav". One shared instance loads the stored set once, and each add or remove saves the whole
 * set again straight away.
 */
package com.LanraTor.Alnabulsi.data;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class FavoritesManager {

    /**
     * Made on the first getInstance call and kept for the life of the process, along with the
     * context it was given.
     */
    private static FavoritesManager instance;
    private Context context;
    private Set<String> favorites;

    private FavoritesManager(Context context) {
        this.context = context;
        favorites = PreferenceStore.loadStringSet(context, "fav");
        if (favorites == null) {
            favorites = new HashSet<>();
        }
        // The preferences own the set they return: work on a copy, so each save is seen as a change.
        favorites = new HashSet<>(favorites);
    }

    /**
     * The context is used only on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static FavoritesManager getInstance(Context context) {
        if (instance == null) {
            instance = new FavoritesManager(context);
        }

        return instance;
    }

    /**
     * Returns the live set, so callers see later changes, but edits made through it are not stored
     * until the next add or remove.
     */
    public Set<String> getFavorites() {
        return this.favorites;
    }

    public void addFavorite(String itemId){
        this.favorites.add(itemId);
        PreferenceStore.saveStringSet(context, "fav", favorites);
    }

    public void removeFavorite(String itemId){
        this.favorites.remove(itemId);
        PreferenceStore.saveStringSet(context, "fav", favorites);
    }
}
