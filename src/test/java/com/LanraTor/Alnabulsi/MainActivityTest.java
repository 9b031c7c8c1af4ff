/*
 * Drives the real MainActivity under Robolectric: one test checks the starting sound list and
 * where its ad row falls, the other walks the options menu through all three screens and checks
 * which fragment fills the content view each time.
 */
package com.LanraTor.Alnabulsi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.LanraTor.Alnabulsi.fragment.AboutFragment;
import com.LanraTor.Alnabulsi.fragment.FavoritesFragment;
import com.LanraTor.Alnabulsi.fragment.MainFragment;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance per test, so each test gets a freshly started activity already
     * showing MainFragment.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private Fragment select(int menuItem) {
        shadowOf(activity).clickMenuItem(menuItem);
        // commit only schedules the transaction; running the main looper applies it before the
        // fragment is looked up.
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void startsOnTheSoundListWithItsAds() {
        RecyclerView list = activity.findViewById(R.id.rv);
        assertEquals(21, list.getAdapter().getItemCount());
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        // Position 9 may not be laid out at first; scrolling and idling make its holder exist
        // before it is checked.
        list.scrollToPosition(9);
        ShadowLooper.idleMainLooper();
        assertTrue(list.findViewHolderForAdapterPosition(9).itemView instanceof AdView);
        assertEquals(1, list.getAdapter().getItemViewType(10));
    }

    @Test
    public void menuMovesBetweenTheThreeScreens() {
        assertTrue(select(R.id.favorites) instanceof FavoritesFragment);
        Fragment about = select(R.id.about);
        assertTrue(about instanceof AboutFragment);
        assertEquals(activity.getString(R.string.about_text), ((TextView) about.getView()).getText().toString());
        assertTrue(select(R.id.sounds) instanceof MainFragment);
    }
}
