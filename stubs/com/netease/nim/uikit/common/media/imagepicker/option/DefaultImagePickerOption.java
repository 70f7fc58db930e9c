// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.common.media.imagepicker.option;

/** The picker's default options: several images, up to 9. Each call gives a fresh copy to adjust. */
public class DefaultImagePickerOption {

    public static ImagePickerOption getInstance() {
        return new ImagePickerOption()
                .setPickType(ImagePickerOption.PickType.Image)
                .setMultiMode(true)
                .setSelectMax(9);
    }
}
