/*
 * Checks PreferenceStore's string set round trip on the application context: an unset key loads as
 * null, an empty key is refused with false, and a saved set loads back equal.
 */
package com.LanraTor.Alnabulsi.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    @Test
    public void missingKeyIsNullAndEmptyKeyIsNeverWritten() {
        Context cx = RuntimeEnvironment.getApplication();
        // A one-element set, so equality after loading shows the exact content came back.
        Set<String> set = Collections.singleton("3");
        assertNull(PreferenceStore.loadStringSet(cx, "fav"));
        assertFalse(PreferenceStore.saveStringSet(cx, "", set));
        assertTrue(PreferenceStore.saveStringSet(cx, "fav", set));
        assertEquals(set, PreferenceStore.loadStringSet(cx, "fav"));
    }
}
