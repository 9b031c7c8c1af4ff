/*
 * Only swaps the order of SoundListAdapter's constructor arguments and adds no behaviour; the list
 * it is given decides which sounds appear.
 */
package com.LanraTor.Alnabulsi.adapter;

import android.content.Context;

import com.LanraTor.Alnabulsi.model.SoundItem;

import java.util.List;

/**
 * The favorite sounds, in the same rows with the same actions as the sound list.
 */
public class FavoritesAdapter extends SoundListAdapter {

    public FavoritesAdapter(Context context, List<SoundItem> items) {
        super(items, context);
    }
}
