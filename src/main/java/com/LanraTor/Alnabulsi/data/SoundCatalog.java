/*
 * Builds a fixed catalog of twenty sounds in a public static map, filled once by the static
 * initializer when the class first loads. Keys "1" to "20" each equal the item's own id and point
 * to raw resources s1 to s20. Every entry shares the same colour and the same last argument, 1.
 * MainFragment lists all values, and FavoritesFragment looks items up by the ids that
 * FavoritesManager stores. Because the map is a HashMap, iterating over its values does not follow
 * the numeric order of the keys.
 */
package com.LanraTor.Alnabulsi.data;

import android.graphics.Color;

import com.LanraTor.Alnabulsi.R;
import com.LanraTor.Alnabulsi.model.SoundItem;

import java.util.HashMap;
import java.util.Map;

public class SoundCatalog {

    /**
     * The map is public and mutable, so any caller can change the shared catalog.
     */
    public static final Map<String, SoundItem> sounds = new HashMap<>();

    static {

        // The key must equal the item's id, because stored favorite ids are resolved through this
        // map. An id with no matching key resolves to null.
        sounds.put("1", new SoundItem("1","معرفة الله", R.raw.s1, Color.parseColor("#BFffffff"), 1));
        sounds.put("2", new SoundItem("2","آيات الله", R.raw.s2, Color.parseColor("#BFffffff"), 1));
        sounds.put("3", new SoundItem("3","تكليف الإنسان", R.raw.s3, Color.parseColor("#BFffffff"), 1));
        sounds.put("4", new SoundItem("4","الكون", R.raw.s4, Color.parseColor("#BFffffff"), 1));
        sounds.put("5", new SoundItem("5","تفكر في خلق الله", R.raw.s5, Color.parseColor("#BFffffff"), 1));
        sounds.put("6", new SoundItem("6","حقائق اكتشفت", R.raw.s6, Color.parseColor("#BFffffff"), 1));
        sounds.put("7", new SoundItem("7","توجيهات من النبي", R.raw.s7, Color.parseColor("#BFffffff"), 1));
        sounds.put("8", new SoundItem("8","مساواة بين رجل وامرأة", R.raw.s8, Color.parseColor("#BFffffff"), 1));
        sounds.put("9", new SoundItem("9","ازواجا", R.raw.s9, Color.parseColor("#BFffffff"), 1));
        sounds.put("10", new SoundItem("10","اوامر قرأنية", R.raw.s10, Color.parseColor("#BFffffff"), 1));
        sounds.put("11", new SoundItem("11","النحل", R.raw.s11, Color.parseColor("#BFffffff"), 1));
        sounds.put("12", new SoundItem("12","العينين", R.raw.s12, Color.parseColor("#BFffffff"), 1));
        sounds.put("13", new SoundItem("13","تطابق بين معطيات", R.raw.s13, Color.parseColor("#BFffffff"), 1));
        sounds.put("14", new SoundItem("14","الأسماك", R.raw.s14, Color.parseColor("#BFffffff"), 1));
        sounds.put("15", new SoundItem("15","القمح", R.raw.s15, Color.parseColor("#BFffffff"), 1));
        sounds.put("16", new SoundItem("16","سائل امنيوسي", R.raw.s16, Color.parseColor("#BFffffff"), 1));
        sounds.put("17", new SoundItem("17","النمل", R.raw.s17, Color.parseColor("#BFffffff"), 1));
        sounds.put("18", new SoundItem("18","قرحة السرير", R.raw.s18, Color.parseColor("#BFffffff"), 1));
        sounds.put("19", new SoundItem("19","خلايا", R.raw.s19, Color.parseColor("#BFffffff"), 1));
        sounds.put("20", new SoundItem("20","خلق الإنسان", R.raw.s20, Color.parseColor("#BFffffff"), 1));

    }


}
