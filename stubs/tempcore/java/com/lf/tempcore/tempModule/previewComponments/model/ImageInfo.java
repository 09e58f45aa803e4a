// Stand-in for the maker's base library com.lf.tempcore (not available): one image of the image preview.
package com.lf.tempcore.tempModule.previewComponments.model;

import java.io.Serializable;

public class ImageInfo implements Serializable {
    public String url;
    public float width;
    public float height;
}
