/*
 * Holds one list row's values, set once through the five-argument constructor; only the view type
 * can change afterwards.
 */
package com.LanraTor.Alnabulsi.model;

/**
 * One row of the sound list: a catalogue sound (view type 1) or the in-list ad (view type 2).
 */
public class SoundItem {

    private String id;
    private String name;
    private int sound;
    private int color;
    private int viewType;

    /**
     * Leaves id and name null and the numbers at 0, and the adapter draws view type 0 as a sound
     * row.
     */
    public SoundItem() {
    }

    public SoundItem(String id, String name, int sound, int color, int viewType) {
        this.id = id;
        this.name = name;
        this.sound = sound;
        this.color = color;
        this.viewType = viewType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSound() {
        return sound;
    }

    public int getColor() {
        return color;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
