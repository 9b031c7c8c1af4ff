/*
 * Lists every catalog sound under a banner ad. It copies the catalog's values into a list, inserts
 * one extra item of view type 2, and gives the list to SoundListAdapter.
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
import com.LanraTor.Alnabulsi.adapter.SoundListAdapter;
import com.LanraTor.Alnabulsi.data.SoundCatalog;
import com.LanraTor.Alnabulsi.model.SoundItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends Fragment {

    private static int counter = 0;
     SoundListAdapter adapter;
    List<SoundItem> items;
    private RecyclerView recyclerView;

    public MainFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



        View view = inflater.inflate(R.layout.fragment_main, container, false);

        AdView mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Copying keeps the insertion below out of the shared catalog. Because the values come
        // from a HashMap, they are not in numeric key order.
        items = new ArrayList<>(SoundCatalog.sounds.values());

        mAdView.loadAd(adRequest);

        SoundItem item = new SoundItem();
        item.setViewType(2);
        // Index 9 requires at least nine items, which the twenty catalog entries meet, leaving 21
        // items in the list.
        items.add(9, item);


        recyclerView = view.findViewById(R.id.rv);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(llm);

        // The RecyclerView's own size does not change with the number of rows.
        recyclerView.setHasFixedSize(true);
        adapter = new SoundListAdapter(items, getContext());
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
