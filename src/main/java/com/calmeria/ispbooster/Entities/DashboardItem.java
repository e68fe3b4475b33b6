/*
 * Describes one dashboard tile by its text, an int thumbnail and a forFragment string, with
 * getters and setters over public fields.
 */
package com.calmeria.ispbooster.Entities;

public class DashboardItem {

    public String Text,forFragment;
    public int Thumbnail;


    public DashboardItem(String text, int thumbnail, String forFragment) {
        Text = text;
        Thumbnail = thumbnail;
        this.forFragment = forFragment;
    }

    /**
     * The empty constructor leaves Text and forFragment null and Thumbnail at 0 until the setters
     * run.
     */
    public DashboardItem() {
    }

    public String getForFragment() {
        return forFragment;
    }

    public String getText() {
        return Text;
    }

    public int getThumbnail() {
        return Thumbnail;
    }




    public void setForFragment(String forFragment) {
        this.forFragment = forFragment;
    }

    public void setText(String text) {
        Text = text;
    }

    public void setThumbnail(int thumbnail) {
        Thumbnail = thumbnail;
    }
}
