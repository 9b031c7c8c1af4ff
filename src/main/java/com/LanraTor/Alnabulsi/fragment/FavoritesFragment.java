/*
 * Lists the user's favorite sounds under a banner ad. It reads the stored ids from
 * FavoritesManager, turns each id into its catalog item, and hands the list to FavoritesAdapter.
 * The list is built once per onCreateView, so changes made while the view exists show only when
 * the view is created again. The order follows the set's iteration order.
 */
package com.LanraTor.Alnabulsi.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.LanraTor.Alnabulsi.R;
import com.LanraTor.Alnabulsi.adapter.FavoritesAdapter;
import com.LanraTor.Alnabulsi.data.FavoritesManager;
import com.LanraTor.Alnabulsi.data.SoundCatalog;
import com.LanraTor.Alnabulsi.model.SoundItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class FavoritesFragment extends Fragment {

    private RecyclerView recyclerView;

    public FavoritesFragment() {
        // Required empty public constructor
    }

    /**
     * Must run after recyclerView is assigned in onCreateView. An empty favorites set produces an
     * empty adapter.
     */
    private void loadFavorites()
    {

        Set<String> favSet=FavoritesManager.getInstance(getContext()).getFavorites();

        List<SoundItem> favList=new ArrayList<>();
        for(String key: favSet)
        {
            // An id missing from the catalog adds a null element to the list.
            favList.add(SoundCatalog.sounds.get(key));
        }

        FavoritesAdapter adapter=new FavoritesAdapter(getContext(),favList);

        recyclerView.setAdapter(adapter);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Reuses the main list layout, so that layout must keep both the adView and rv views.
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);

        AdView mAdView = rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        recyclerView = rootView.findViewById(R.id.rv);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(llm);

        // Tells the RecyclerView that its own size does not change with the adapter's contents.
        recyclerView.setHasFixedSize(true);

        loadFavorites();

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
