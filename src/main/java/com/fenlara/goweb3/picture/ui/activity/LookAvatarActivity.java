/*
 * Shows the user's avatar full-screen and lets them replace it from the camera or the gallery.
 * initData reads the intent extras, asks the presenter for the user's profile and loads the first
 * image URL with Glide. The more button opens a change-avatar dialog. The camera result (request
 * 200) or gallery result (request 100) is previewed at once, and its local path is passed to
 * requestQIToken. onGetAvatarUrl saves an avatar string only once the LoginResult from
 * onGetServerEntity is held. If the avatar arrives first, it is parked in pendingAvatar and
 * replayed when the profile reply comes.
 */
package com.fenlara.goweb3.picture.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;
import androidx.core.view.LayoutInflaterCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.fenlara.goweb3.R;
import com.fenlara.goweb3.base.utils.CommonUtilsKt;
import com.fenlara.goweb3.base.utils.PhotoInfo;
import com.fenlara.goweb3.base.widget.DialogKotlinKt;
import com.fenlara.goweb3.login.EditUserInfo;
import com.fenlara.goweb3.login.LoginResult;
import com.fenlara.goweb3.mine.mvp.contract.MineContract;
import com.fenlara.goweb3.mine.mvp.module.MineModule;
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.fenlara.goweb3.picture.adapter.PhotoPreviewAdapter;
import com.game.pwy.di.component.DaggerMineComponent;
import com.zennolin.mcas.base.BaseSupportActivity;
import com.zennolin.mcas.di.component.AppComponent;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.event.HomeWalletOwnerExchangeCoin;
import com.netease.nim.uikit.skin.QDSkinManager;
import com.orhanobut.dialogplus.DialogPlus;
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.io.File;
import java.util.ArrayList;

public class LookAvatarActivity extends BaseSupportActivity<MinePresenter> implements View.OnClickListener, PhotoPreviewAdapter.PhotoCallback, MineContract.View {


    public static final String PARAMS_IMGS = "imgs";

    public static final String PARAMS_INDEX = "index";

    /**
     * start writes this extra with the literal "type"; initData reads it back through this key,
     * defaulting to 0.
     */
    public static final String PARAMS_TYPE = "type";

    private ArrayList<PhotoInfo> mPhotoList = new ArrayList<>();

    /**
     * Bound in initData to the view with id vp_pager; it shows the given avatar and then any newly
     * picked photo.
     */
    ImageView avatarIv;

    ImageView backIv;

    ImageView moreIv;

    RelativeLayout rl_avatar;


    private PhotoPreviewAdapter mAdapter;

    /**
     * Built on the first showDialog call and reused afterwards.
     */
    private DialogPlus dialog;


    /**
     * Read from PARAMS_INDEX, defaulting to 0.
     */
    private int mCurrentIndex;

    private int type;

    /**
     * Cleared by the first onResume.
     */
    private boolean bFirstResume = true;

    /**
     * Target file for the camera; onActivityResult reads it for request 200 on API 24 and above.
     */
    private File cameraPositiveSavePath;

    /**
     * Content URI on API 24 and above, file URI below; on older versions its encoded path becomes
     * the photo path.
     */
    private Uri imageUri;

    /**
     * Latest profile from a LoginResult reply; stays null until one arrives, and onGetAvatarUrl
     * needs it to rebuild the profile.
     */
    private LoginResult result;

    /**
     * Avatar received while result was still null; onGetServerEntity consumes it and clears it.
     */
    private String pendingAvatar;


    /**
     * For example, start(ctx, urls, 2, 1) puts urls, 2 and 1 under the three extra keys; initData
     * displays only urls.get(0).
     */
    public static void start(Context context, ArrayList<String> imgs, int index,int type) {
        Intent starter = new Intent(context, LookAvatarActivity.class);
        starter.putExtra(PARAMS_IMGS, imgs);
        starter.putExtra(PARAMS_INDEX, index);
        starter.putExtra("type",type);
        context.startActivity(starter);

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * 获取ActivityComponent
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a MineModule bound to this view and injects mPresenter, which
        // initData and the callbacks use.
        DaggerMineComponent.builder().appComponent(appComponent).mineModule(new MineModule(this)).build().inject(this);
    }

    private ArrayList<String> mImgs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The QMUI skin factory goes on the inflater before super.onCreate inflates anything,
        // because an inflater accepts a Factory2 only once and views inflated earlier would miss
        // skin attributes.
        LayoutInflater inflater = LayoutInflater.from(this);
        QMUISkinLayoutInflaterFactory skinlayoutInflaterFactory = new QMUISkinLayoutInflaterFactory(this, inflater);
        LayoutInflaterCompat.setFactory2(inflater, skinlayoutInflaterFactory);
        super.onCreate(savedInstanceState);
        QMUISkinManager.defaultInstance(this);
        // Skin 1 gets dark status-bar icons on white; any other skin gets light icons on gray.
        if (QDSkinManager.getCurrentSkin() == 1) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.qmui_config_color_gray_2));
        }
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        // The status bar becomes translucent; this is why initData pushes rl_avatar down by the
        // bar height.
        QMUIStatusBarHelper.translucent(this);
        return R.layout.activity_avatar;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // With no intent there are no extras to show, so the screen closes at once.
        if (intent == null) {
            finish();
            return;
        }
        avatarIv = findViewById(R.id.vp_pager);
        backIv = findViewById(R.id.iv_close);
        moreIv = findViewById(R.id.iv_more);
        rl_avatar = findViewById(R.id.rl_avatar);
        mImgs = intent.getStringArrayListExtra(PARAMS_IMGS);
        mCurrentIndex = intent.getIntExtra(PARAMS_INDEX, 0);
        type = intent.getIntExtra(PARAMS_TYPE, 0);

        BarUtils.addMarginTopEqualStatusBarHeight(rl_avatar);

        // Asking for the profile early means result is usually set before an uploaded avatar comes
        // back.
        mPresenter.requestUserInfo();

        // A null or empty list shows the default drawable. Otherwise only the first URL is loaded,
        // and a load error falls back to the skin's avatar.
        if (mImgs != null && !mImgs.isEmpty()) {
            Glide.with(this)
                    .load(mImgs.get(0))
                    .error(CommonUtilsKt.getAvatarSkin())
                    .centerCrop()
                    .into(avatarIv);
        } else {
            avatarIv.setImageResource(R.drawable.nim_avatar_default);
        }

        mAdapter = new PhotoPreviewAdapter(this, mPhotoList, this);
        backIv.setOnClickListener(view -> finish());
        moreIv.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                showDialog();
            }
        });

    }

    @Override
    public void onGetServerEntity(Object result) {
        // Replies of other types are ignored. pendingAvatar is cleared before the replay, so a
        // later profile reply cannot save the same avatar again. Because result is now set,
        // onGetAvatarUrl saves directly.
        if (result instanceof LoginResult) {
            this.result = (LoginResult) result;
            if (pendingAvatar != null) {
                String avatar = pendingAvatar;
                pendingAvatar = null;
                onGetAvatarUrl(avatar);
            }
        }
    }

    public void initView() {

    }



    @Override
    public void onResume() {
        super.onResume();
        if (bFirstResume) {
            bFirstResume = false;
        }

    }


    @Override
    public void onPhotoClick() {

    }



    @Override
    public void onOldPasswordSuccess() {

    }

    @Override
    public void onUpdateAppNetUrl(ArrayList<String> bean) {


    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onNoReallyNameDialog() {

    }


    @Override
    public void showMessage(String message) {
        CommonUtil.showDarkToasty(this, message);
    }

    @Override
    public void isAddData(boolean isAddData) {

    }

    @Override
    public void onDrag(float offsetX, float offsetY) {

    }

    @Override
    public void onDragFinish() {

    }

    private void choosePic() {
        // ACTION_PICK over external images; request code 100 is matched in onActivityResult.
        Intent gallery = new Intent(Intent.ACTION_PICK);
        gallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(gallery, 100);
    }

    private void takePic() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Each call makes a new timestamped file, so earlier captures are not overwritten.
        cameraPositiveSavePath = new File(getPath());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUri = FileProvider.getUriForFile(this,
                    AppUtils.getAppPackageName() + ".FileProvider",
                    cameraPositiveSavePath);
        } else {
            imageUri = Uri.fromFile(cameraPositiveSavePath);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String photoUrl;

        // Only a successful camera capture is handled here. The photo path comes from the saved
        // file on API 24 and above, or from the file URI's encoded path below that.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                photoUrl = cameraPositiveSavePath.toString();
            } else {
                photoUrl = imageUri.getEncodedPath();
            }
            Glide.with(this)
                    .load(photoUrl)
                    .centerCrop()
                    .into(avatarIv);
            // Upload starts only when a path was obtained.
            if(photoUrl!=null)
                mPresenter.requestQIToken(photoUrl);
        } else if (requestCode == 100 && resultCode == RESULT_OK) {
            // The gallery URI is turned into a File. If no file can be resolved, the method
            // returns with no preview and no upload.
            Uri uri = data.getData();
            File file = UriUtils.uri2File(uri);
            if (file == null) {
                return;
            }

            Glide.with(this)
                    .load(file)
                    .centerCrop()
                    .into(avatarIv);

            mPresenter.requestQIToken(file.getAbsolutePath());
        }

    }

    /**
     * API 29 and above use the app's own external files directory under scoped storage; older
     * versions write to the shared external storage root. The result looks like
     * "<dir>/<millis>.jpg".
     */
    private String getPath() {
        String path;
        if (Build.VERSION.SDK_INT >= 29) {
            File external = getExternalFilesDir(null);
            path = external.toString() + "/" + System.currentTimeMillis() + ".jpg";
        } else {
            String path1 = Environment.getExternalStorageDirectory().getPath();
            path = path1 + "/" + System.currentTimeMillis() + ".jpg";
        }
        return path;
    }

    private void showDialog() {
        // On the first call the dialog is created and each option is wired to launch its intent
        // and dismiss. Later calls just reshow the same instance.
        if (dialog == null) {
            dialog = DialogKotlinKt.showChangeAvatarDialog(this);
            View viewHolder = dialog.getHolderView();
            LinearLayout takePhoto = viewHolder.findViewById(R.id.llTakePhoto);
            LinearLayout chosePic = viewHolder.findViewById(R.id.llChosePic);
            takePhoto.setOnClickListener(view -> {
                takePic();
                dialog.dismiss();
            });
            chosePic.setOnClickListener(view -> {
                choosePic();
                dialog.dismiss();
            });
            dialog.show();
        } else {
            dialog.show();
        }
    }

    @Override
    public void onGetExchangeData(HomeWalletOwnerExchangeCoin exchangeData, boolean exchangerHasWallet) {

    }

    /**
     * If result is not yet set by the user-info reply, the avatar is kept and saved once the reply
     * arrives. Every profile field is resent
     * unchanged except the new avatar, with the two fields shown as null.
     */
    @Override
    public void onGetAvatarUrl(String avatar) {
        if (result == null) {
            pendingAvatar = avatar;
            // The profile is fetched again so that onGetServerEntity can replay this avatar; if
            // several arrive before that reply, only the last one is kept.
            mPresenter.requestUserInfo();
            return;
        }
        // The cached profile itself is updated, so later saves also carry the new avatar.
        result.setAvatar(avatar);
        // Constructor order is avatar, nickname, sex, signature, the two null fields, wechat,
        // birthday.
        EditUserInfo info = new EditUserInfo(result.getAvatar(), result.getNickName(), result.getSex(), result.getSignature(), null, null, result.getWechat(), result.getBirthday());
        mPresenter.requestChangeAvatar(info);
    }
}
