/*
 * Plain data holder for a video's name, author, id and thumbnail.
 */
package com.zennolor.tv.screen.mirroring.model;

public class VideoModel {
    public String videoName;
    public String videoAuthor;
    public String videoId;
    public String videoThumb;
}
