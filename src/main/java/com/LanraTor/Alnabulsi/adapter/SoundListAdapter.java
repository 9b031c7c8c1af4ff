/*
 * Binds SoundItems to rows, picking the layout from each item's view type, and wires every sound
 * row to playback, the favorites store and the RingtoneHelper's ringtone, alarm and share actions.
 * The player and the item it plays are static, so all adapter instances share them, and starting a
 * sound in any list releases what another list was playing.
 */
package com.LanraTor.Alnabulsi.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.LanraTor.Alnabulsi.R;
import com.LanraTor.Alnabulsi.data.FavoritesManager;
import com.LanraTor.Alnabulsi.data.RingtoneHelper;
import com.LanraTor.Alnabulsi.model.SoundItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

/**
 * Sound rows (view type 1), each with its actions, and the in-list ad row (view type 2).
 */
public class SoundListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Shared by every list, so one sound plays at a time.
    static MediaPlayer player;
    /**
     * Compared by reference in play; it is not cleared when the player is released.
     */
    private static SoundItem playing;

    private final List<SoundItem> items;
    private final Context context;
    private final RingtoneHelper helper = new RingtoneHelper();

    public SoundListAdapter(List<SoundItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type except 2 gets the sound row layout; an ad is requested once per created
        // ad holder, not on each bind.
        View view = LayoutInflater.from(context).inflate(viewType == 2 ? R.layout.row_ad : R.layout.row_sound, parent, false);
        if (viewType == 2) {
            ((AdView) view).loadAd(new AdRequest.Builder().build());
        }
        // A bare holder is enough because binding looks each view up again instead of caching it.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SoundItem item = items.get(position);
        if (item.getViewType() == 2) {
            return;
        }
        View row = holder.itemView;
        row.setBackgroundColor(item.getColor());
        ((TextView) row.findViewById(R.id.name)).setText(item.getName());
        row.setOnClickListener(v -> play(item));

        final FavoritesManager favorites = FavoritesManager.getInstance(context);
        CheckBox favorite = row.findViewById(R.id.favorite);
        // Detached first because a recycled row still holds the previous item's listener, and
        // setChecked would fire it and change that item's favorite.
        favorite.setOnCheckedChangeListener(null);
        favorite.setChecked(favorites.getFavorites().contains(item.getId()));
        favorite.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                favorites.addFavorite(item.getId());
            } else {
                favorites.removeFavorite(item.getId());
            }
        });

        // The helper takes the raw resource's name ("s1") and writes the copy under the sound's name.
        final String raw = context.getResources().getResourceEntryName(item.getSound());
        row.findViewById(R.id.ringtone).setOnClickListener(v -> setAsSystemSound(raw, 0, item));
        row.findViewById(R.id.alarm).setOnClickListener(v -> setAsSystemSound(raw, 1, item));
        row.findViewById(R.id.share).setOnClickListener(v -> helper.shareSoundFile(context, raw, item.getName()));
    }

    private void setAsSystemSound(String raw, int type, SoundItem item) {
        // The toast is the user's only sign that the helper returned false and the default was
        // left unchanged.
        if (!helper.setAsSystemSound(context, raw, type, item.getName())) {
            Toast.makeText(context, R.string.not_set, Toast.LENGTH_SHORT).show();
        }
    }

    private void play(SoundItem item) {
        // Stops only on a second tap of the same item while it still plays; a tap on another item,
        // or on one whose sound has ended, plays from the start.
        boolean stop = player != null && player.isPlaying() && playing == item;
        // Released in every case, so a new sound cuts off the old one instead of overlapping it.
        if (player != null) {
            player.release();
            player = null;
        }
        if (!stop) {
            player = MediaPlayer.create(context, item.getSound());
            playing = item;
            player.start();
        }
    }
}
