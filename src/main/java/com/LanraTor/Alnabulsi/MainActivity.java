/*
 * Shows one fragment at a time in the window's content view; show replaces whatever is there, so
 * the previous screen is dropped rather than kept on a back stack.
 */
package com.LanraTor.Alnabulsi;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.LanraTor.Alnabulsi.fragment.AboutFragment;
import com.LanraTor.Alnabulsi.fragment.FavoritesFragment;
import com.LanraTor.Alnabulsi.fragment.MainFragment;

/**
 * Opens on the sound list; the menu moves between sounds, favorites and about.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the last screen itself, and showing
        // MainFragment here would replace it.
        if (savedInstanceState == null) {
            show(new MainFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Any other item, the sounds item among them, gives a new MainFragment.
        show(id == R.id.favorites ? new FavoritesFragment() : id == R.id.about ? new AboutFragment() : new MainFragment());
        return true;
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
