/*
 * Plain data holder for an image's name, full URL and thumbnail URL.
 */
package com.zennolor.tv.screen.mirroring.model;

public class ImageModel {
    public String imageName;
    public String imageURL;
    public String thumbURL;
}
