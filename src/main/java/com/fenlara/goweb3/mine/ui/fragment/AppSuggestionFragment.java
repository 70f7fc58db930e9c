/*
 * Collects user feedback: a required text, an optional phone number, and images or a video picked
 * from the gallery, then sends them to the presenter. initData sets up the attachment grid, the
 * preview on tap and the submit button. Gallery results arrive in onActivityResult, are filtered
 * by processSelectedMediaData and appended to the adapter. The adapter's list is the state that
 * preview, submit and getPictureSize all read. Submitting with no attachments calls
 * requestAppSuggestion directly; otherwise a video goes through upLoadVideoFile and images through
 * upLoadImageUrl.
 */
package com.fenlara.goweb3.mine.ui.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fenlara.goweb3.R;
import com.fenlara.goweb3.base.utils.GlideEngine;
import com.fenlara.goweb3.base.utils.JavaUtils;
import com.fenlara.goweb3.base.widget.DialogKotlinKt;
import com.fenlara.goweb3.bean.base.QiNiuUploadFile;
import com.fenlara.goweb3.mine.mvp.contract.MineContract;
import com.fenlara.goweb3.mine.mvp.module.MineModule;
import com.fenlara.goweb3.mine.mvp.presenter.MinePresenter;
import com.fenlara.goweb3.picture.adapter.SuggestGridImageAdapter;
import com.fenlara.goweb3.picture.utils.FullyGridLayoutManager;
import com.game.pwy.di.component.DaggerMineComponent;
import com.zennolin.mcas.base.BaseSupportFragment;
import com.zennolin.mcas.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.event.HomeWalletOwnerExchangeCoin;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 应用建议
 */
public class AppSuggestionFragment extends BaseSupportFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.et_suggestion_content)
    EditText contentEt;
    @BindView(R.id.et_suggestion_phone)
    EditText phoneEt;
    @BindView(R.id.rv_suggestion_add_img)
    RecyclerView mRecyclerView;
    @BindView(R.id.qbtn_suggestion)
    QMUIRoundButton submitBtn;
    @BindView(R.id.common_title)
    ConstraintLayout common_title;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;


    /**
     * Buffer of real file paths for the image upload; it is cleared and refilled on every submit
     * so paths from an earlier attempt are not sent again.
     */
    private List<String> listPath = new ArrayList<>();

    // 常量
    private static String IMAGE_TYPE = "image/jpeg";
    /**
     * processSelectedMediaData does not match this exact string; it treats any video MIME type as
     * a video.
     */
    private static String VIDEO_TYPE = "video/mp4";

    /**
     * Holds the attached media; its getData() list is what the preview, submit, slot-count and
     * selection-filter code read and mutate.
     */
    private SuggestGridImageAdapter dynamicGridImageAdapter;
    /**
     * Reassigned from the adapter before each use rather than kept in step with it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Attachment cap shared by the adapter and getPictureSize, which subtracts the current count
     * to limit each gallery pick.
     */
    private int maxSelectNum = 3;
    /**
     * Created in iniQmuiLoadDialog during initData; showLoading calls it without a null check,
     * while hideLoading checks first.
     */
    private QMUITipDialog mTipDialog;
    /**
     * Rebuilt with JavaUtils.getWhiteStyle just before each picker or preview launch.
     */
    private PictureParameterStyle mPictureParameterStyle;


    /**
     * Needs no arguments and sets no Bundle.
     */
    public static AppSuggestionFragment newInstance() {
        AppSuggestionFragment fragment = new AppSuggestionFragment();
        return fragment;
    }

    /**
     * Besides creating the loading dialog, sets up the title bar: it pushes the bar below the
     * status bar, makes back finish the host activity and sets the title text. It must run after
     * the views are bound, since it touches common_title, ivBack and tvTitle.
     */
    private void iniQmuiLoadDialog() {
        mTipDialog = DialogKotlinKt.showGifLoadingDialog(requireContext());

        BarUtils.addMarginTopEqualStatusBarHeight(common_title);
        ivBack.setOnClickListener(v -> requireActivity().finish());
        tvTitle.setText(StringUtils.getString(R.string.mine_suggestion));

    }

    /**
     * Builds the Dagger component with a MineModule wrapping this view and injects mPresenter,
     * which the submit handler relies on.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false so the fragment machinery, not the inflater, adds the view to the
        // container.
        return inflater.inflate(R.layout.fragment_app_suggestion, container, false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        // Runs first so the loading dialog and title bar exist before any upload can start.
        iniQmuiLoadDialog();

        // 应用图片Layout，3张图片
        FullyGridLayoutManager manager = new FullyGridLayoutManager(requireContext(),
                3, GridLayoutManager.VERTICAL, false);

        // Three columns with 15dp spacing, matching the three-item cap so a full selection fits on
        // one row.
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                ScreenUtils.dip2px(requireContext(), 15), false));

        dynamicGridImageAdapter = new SuggestGridImageAdapter(requireContext(), onAddPicClickListener);
        // Keeps the adapter's tile limit in step with the picker limit used in getPictureSize.
        dynamicGridImageAdapter.setSelectMax(maxSelectNum);

        mRecyclerView.setAdapter(dynamicGridImageAdapter);
        dynamicGridImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The list is reread on each tap so it includes items added by onActivityResult
                // since setup.
                selectList = dynamicGridImageAdapter.getData();
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();

                    mPictureParameterStyle = JavaUtils.getWhiteStyle(requireContext());
                    // The tapped item's MIME type picks the viewer: video and audio open the
                    // external players, and anything else opens the image previewer at the tapped
                    // position over the whole list.
                    switch (PictureMimeType.getMimeType(pictureType)) {
                        case PictureConfig.TYPE_VIDEO:
                            // 查看视频文件
                            String videoPath;
                            // Prefers the Android Q copy path when it is set, otherwise the
                            // original path.
                            if (StringUtils.isEmpty(media.getAndroidQToPath())) {
                                videoPath = media.getPath();
                            } else {
                                videoPath = media.getAndroidQToPath();
                            }

                            PictureSelector.create(AppSuggestionFragment.this)
                                    .themeStyle(R.style.picture_white_style)
                                    .setPictureStyle(mPictureParameterStyle)
                                    .videoMaxSecond(120)
                                    .externalPictureVideo(videoPath);

                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 语音
                            String audioPath;
                            // For content-URI paths the Q copy path is used instead of the raw
                            // path.
                            if (PictureMimeType.isContent(media.getPath())) {
                                audioPath = media.getAndroidQToPath();
                            } else {
                                audioPath = media.getPath();
                            }
                            PictureSelector.create(AppSuggestionFragment.this)
                                    .externalPictureAudio(audioPath);
                            break;
                        default:
                            // 查看照片文件之类
                            PictureSelector.create(AppSuggestionFragment.this)
                                    .themeStyle(R.style.picture_default_style) // xml设置主题
                                    .maxSelectNum(getPictureSize())
                                    .setPictureStyle(mPictureParameterStyle)
                                    .videoMaxSecond(100)
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                    .isNotPreviewDownload(true)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, selectList);
                            break;
                    }
                }
            }
        });

        // Only the text is required; the phone number is sent as typed, even when empty.
        submitBtn.setOnClickListener(v -> {
            String content = contentEt.getText().toString();
            String phone = phoneEt.getText().toString();
            if (StringUtils.isEmpty(content)){
                showMessage(getString(R.string.supplementary_question));
                return;
            }
            // With no attachments the suggestion goes straight to the presenter, with null for the
            // media argument.
            if (dynamicGridImageAdapter.getData().size() == 0) {
                mPresenter.requestAppSuggestion(content,null,phone);
            } else {
                // Hides the keyboard before the upload starts.
                KeyboardUtils.hideSoftInput(phoneEt);
                selectList = dynamicGridImageAdapter.getData();
                if (selectList.size() > 0 ) {
                    // Only the first item's type chooses the upload path; any other type takes the
                    // image branch, which sends every item's real path.
                    LocalMedia media = selectList.get(0);
                    switch (PictureMimeType.getMimeType(media.getMimeType())){
                        case PictureConfig.TYPE_VIDEO -> {
                            // Upload key is "video_" followed by 17 digits of yyyyMMddHHmmssSSS,
                            // so two keys made within the same millisecond would be equal.
                            String qiNiuFileKey = "video_" + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()).toString();
                            QiNiuUploadFile uploadFile = new QiNiuUploadFile(media.getRealPath(),qiNiuFileKey);
                            mPresenter.upLoadVideoFile(uploadFile, content, phone);
                        }
                        default -> {
                            // Cleared first so repeated submits don't accumulate duplicate paths.
                            listPath.clear();
                            for (int index = 0; index < selectList.size(); index++) {
                                listPath.add(selectList.get(index).getRealPath());
                            }
                            mPresenter.upLoadImageUrl(listPath,content,phone);
                        }
                    }
                }

            }
        });
    }


    /**
     * Remaining slots, used as the picker limit. For example, 3 − 1 attached = 2, and the result
     * is 0 once the grid is full.
     */
    private int getPictureSize() {
        return maxSelectNum - dynamicGridImageAdapter.getData().size();
    }

    @Override
    public void showLoading() {
        // Relies on initData having created mTipDialog.
        mTipDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mTipDialog != null) mTipDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        CommonUtil.showDarkToasty(requireContext(),message);
    }

    @Override
    public void killMyself() {
        CommonUtil.showDarkToasty(requireContext(),getString(R.string.submit_success));
        // After the success toast, leaves the screen through the activity's back handling.
        requireActivity().onBackPressed();
    }



    /**
     * Required by MineContract.View; this screen takes no action on any of these callbacks.
     */
    @Override
    public void onUpdateAppNetUrl(ArrayList<String> data) {

    }

    @Override
    public void isAddData(boolean isAddData) {
    }

    @Override
    public void onOldPasswordSuccess() {

    }

    @Override
    public void onGetAvatarUrl(String avatarUrl) {

    }

    @Override
    public void onGetExchangeData(HomeWalletOwnerExchangeCoin data, boolean isOwner) {

    }

    @Override
    public void onNoReallyNameDialog() {

    }



    /**
     * Recycle中添加图片的监听
     */
    private SuggestGridImageAdapter.onAddPicClickListener onAddPicClickListener = new SuggestGridImageAdapter.onAddPicClickListener() {
        // Opens the gallery for images and videos with at most one video, no camera and a limit
        // equal to the remaining slots; the picks return to onActivityResult under CHOOSE_REQUEST.
        @Override
        public void onAddPicClick() {

            mPictureParameterStyle = JavaUtils.getWhiteStyle(requireContext());
            // 进入相册
            PictureSelector.create(AppSuggestionFragment.this)
                    .openGallery(PictureMimeType.ofAll())

                    .maxVideoSelectNum(1)
                    .videoMaxSecond(100) // 视频秒数
                    .maxSelectNum(getPictureSize())
                    .isCamera(false) // 不打开相机

                    .theme(R.style.picture_white_style)
                    .setPictureStyle(mPictureParameterStyle)
                    .loadImageEngine(GlideEngine.createGlideEngine())// 加载图片引擎
                    .forResult(PictureConfig.CHOOSE_REQUEST);

        }
    };




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks fail this check and leave the attachments unchanged; only gallery and
        // camera request codes are handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST, PictureConfig.REQUEST_CAMERA -> {

                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);

                    // Must run before addList, because it may clear the existing attachments after
                    // looking at both old and new items.
                    processSelectedMediaData(selectList1);

                    // 再次追加新的数据 不清空原有数据
                    dynamicGridImageAdapter.addList(selectList1);
                    // Redraws the whole grid, since processSelectedMediaData may have removed
                    // items as well.
                    dynamicGridImageAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    // 处理各种选择规则
    private void processSelectedMediaData(List<LocalMedia> selectList) {
        // 之前已添加的数据中有视频，就清空已添加的数据
        for (int index = 0; index < dynamicGridImageAdapter.getData().size(); index++) {
            // If any item already attached is a video, the whole list is cleared so the new pick
            // replaces it rather than joining it.
            LocalMedia inspectPreviewMedia = dynamicGridImageAdapter.getData().get(index);
            if (PictureMimeType.getMimeType(inspectPreviewMedia.getMimeType()) == PictureConfig.TYPE_VIDEO) {
                dynamicGridImageAdapter.getData().clear();
            }
        }

        // 预选新增数组，判断其中是否有视频
        for (int index1 = 0; index1 < selectList.size(); index1++) {
            LocalMedia inspection = selectList.get(index1);
            // A video in the new pick also clears what was attached before, so after addList a
            // video never sits beside earlier attachments.
            if (PictureMimeType.getMimeType(inspection.getMimeType()) == PictureConfig.TYPE_VIDEO) {
                // 预选选中了新视频，就删除之前预览的图片
                dynamicGridImageAdapter.getData().clear();
            }
        }

    }
}
