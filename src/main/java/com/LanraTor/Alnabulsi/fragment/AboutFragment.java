/*
 * Shows a static about screen inflated from a layout; it holds no state and has no logic.
 */
package com.LanraTor.Alnabulsi.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.LanraTor.Alnabulsi.R;

public class AboutFragment extends Fragment
{


    /**
     * The system re-creates fragments through this no-argument constructor, for example after a
     * configuration change.
     */
    public AboutFragment()
    {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container , Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_about,container,false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
}
