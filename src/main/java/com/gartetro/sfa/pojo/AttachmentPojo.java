/*
 * Holds a picked image file and a flag saying whether an image was picked, with no Gson
 * annotations.
 */
package com.gartetro.sfa.pojo;

import java.io.File;

public class AttachmentPojo {

    private File imageFile;
    /**
     * This is a boxed Boolean that stays null until setImagePicked runs, so unboxing it in a
     * condition before then throws NullPointerException.
     */
    private Boolean isImagePicked;

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public Boolean getImagePicked() {
        return isImagePicked;
    }

    public void setImagePicked(Boolean imagePicked) {
        isImagePicked = imagePicked;
    }
}
