// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.common.media.imagepicker.option;

import java.io.Serializable;

/**
 * What the image picker lets the user pick: images, videos or both, one or several (up to
 * selectMax). Cropping and the camera entry are options of the kit's own picker; the system
 * picker the launcher opens offers neither.
 */
public class ImagePickerOption implements Serializable {

    public enum PickType {
        Image, Video, All
    }

    private PickType pickType = PickType.Image;
    private boolean multiMode = true;
    private int selectMax = 9;
    private boolean crop = false;
    private boolean showCamera = true;

    public ImagePickerOption setPickType(PickType pickType) {
        this.pickType = pickType;
        return this;
    }

    public PickType getPickType() {
        return pickType;
    }

    public ImagePickerOption setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
        return this;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public ImagePickerOption setSelectMax(int selectMax) {
        this.selectMax = selectMax;
        return this;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public ImagePickerOption setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public ImagePickerOption setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }
}
