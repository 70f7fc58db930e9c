// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.common.media.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;

/**
 * Opens the system's document picker for the option's kind of file; the activity receives the
 * picked item(s) in onActivityResult(requestCode), to hand to SendImageHelper.
 */
public class ImagePickerLauncher {

    public static void selectImage(Activity activity, int requestCode, ImagePickerOption option) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        switch (option.getPickType()) {
            case Video:
                intent.setType("video/*");
                break;
            case All:
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
                break;
            default:
                intent.setType("image/*");
                break;
        }
        if (option.isMultiMode() && option.getSelectMax() > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
