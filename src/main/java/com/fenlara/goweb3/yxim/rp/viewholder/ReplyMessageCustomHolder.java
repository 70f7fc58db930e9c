/*
 * Renders a message that quotes another message: a reply bubble with text and time, plus a preview
 * of the quoted content. bindContentView caches the ReplyOtherMessageAttachment, and
 * getDisplayText reads the reply text from that cache. Alignment, colors and bubble drawables
 * depend on whether the attachment's send user ID is the logged-in account and on QDSkinManager's
 * current skin. A switch on the reply message type chooses between a text-or-voice preview showing
 * the quoted author's name and a media preview showing a cover image, name and size.
 */
package com.fenlara.goweb3.yxim.rp.viewholder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.bumptech.glide.Glide;
import com.fenlara.goweb3.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.attachment.ReplyOtherMessageAttachment;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.skin.QDSkinManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.Objects;

/**
 * 引用回复消息的显示
 */

public class ReplyMessageCustomHolder extends MsgViewHolderBase {

    private TextView content;
    /**
     * Looked up once for the logged-in account in the constructor; bindContentView uses a local
     * variable of the same name instead.
     */
    private NimUserInfo userInfo;
    private LinearLayout fatherContainerRl;
    private LinearLayout gravityLL;
    //媒体布局
    private RelativeLayout imageContainer;
    private QMUIRelativeLayout bottomContainer;
    private QMUIRadiusImageView imageCover;
    private TextView mediaName;
    private TextView mediaSizeTv;
    //文本 语音布局
    private LinearLayout textAudioContainer;
    private TextView textUserNameTv;
    private TextView textContentTv;
    //文本内容布局
    private TextView replyContentTv;
    private FrameLayout replyTxtContainer;
    private TextView replyTimeTv;

    /**
     * Set on every bind; getDisplayText relies on it, so it must not be called before
     * bindContentView.
     */
    private ReplyOtherMessageAttachment attachment;

    public ReplyMessageCustomHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
        // The provider's result is cast to NimUserInfo, so the provider must return that type for
        // the current account.
        userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(NimUIKit.getAccount());
    }

    @Override
    public int getContentResId() {
        return R.layout.reply_other_message_layout;
    }

    @Override
    public void inflateContentView() {
        fatherContainerRl = findViewById(R.id.rl_reply_other_message_container);
        gravityLL = findViewById(R.id.ll_gravity);

        mediaName = findViewById(R.id.tv_im_replay_media_name);
        imageContainer = findViewById(R.id.rl_reply_image_and_video);
        bottomContainer = findViewById(R.id.rl_reply_top_container);
        imageCover = findViewById(R.id.qiv_im_replay_media);
        mediaSizeTv = findViewById(R.id.tv_im_replay_media_size);

        // Skin value 1 picks the lighter preview background and any other value picks the darker
        // one. It is applied once, when the views are inflated.
        if (QDSkinManager.getCurrentSkin() == 1){
            bottomContainer.setBackgroundColor(Color.parseColor("#515963"));
        }else{
            bottomContainer.setBackgroundColor(Color.parseColor("#28323E"));
        }

        textAudioContainer = findViewById(R.id.rl_reply_txt_and_voice_container);
        textUserNameTv = findViewById(R.id.tv_reply_txt_and_voice_user_name);
        textContentTv = findViewById(R.id.tv_reply_txt_and_voice_message_content);

        replyContentTv = findViewById(R.id.nim_replay_text_body);
        replyTxtContainer = findViewById(R.id.rl_nim_replay_text_body);
        replyTimeTv = findViewById(R.id.tv_replay_text_time);
    }

    @Override
    public void bindContentView() {
        // If the attachment is null, the whole block is skipped, and only the timestamp below is
        // updated.
        attachment = (ReplyOtherMessageAttachment) message.getAttachment();
        Drawable textContainerRight = null;
        Drawable textContainerLeft = null;
        if (attachment != null) {
            //被引用消息的发送人
            int itemTextColor;
            // Objects.equals tolerates a null send user ID, which falls into the start-aligned
            // branch.
            if (Objects.equals(attachment.getSendUserID(), NimUIKit.getAccount())) {
                //显示位置
                fatherContainerRl.setGravity(Gravity.END);
                gravityLL.setGravity(Gravity.END);
                replyTimeTv.setTextColor(ColorUtils.getColor(R.color.im_right_text_color));

                itemTextColor = ColorUtils.getColor(R.color.white);
                replyContentTv.setTextColor(itemTextColor);

                textContainerRight = ResourceUtils.getDrawable(R.drawable.nim_message_right);
                replyTxtContainer.setBackground(textContainerRight);
            } else {
                // Skin 1 uses the light left bubble with dark text; other skins use the dark
                // bubble with white text.
                if (QDSkinManager.getCurrentSkin() == 1){
                    textContainerLeft = ResourceUtils.getDrawable(R.drawable.nim_message_left_light);
                }else{
                    textContainerLeft = ResourceUtils.getDrawable(R.drawable.nim_message_left_dark);
                }
                replyTxtContainer.setBackground(textContainerLeft);
                replyTimeTv.setTextColor(ColorUtils.getColor(R.color.common_text_slight_color));
                fatherContainerRl.setGravity(Gravity.START);
                if (QDSkinManager.getCurrentSkin() == 1){
                    itemTextColor = ColorUtils.getColor(R.color.common_text_dark_color);
                }else{
                    itemTextColor = ColorUtils.getColor(R.color.white);
                }
                replyContentTv.setTextColor(itemTextColor);
                gravityLL.setGravity(Gravity.START);
            }

            // This timestamp is passed with the text so the emoji renderer can lay out the time
            // inside the reply body.
            String time = TimeUtil.getTimeShowStringMessigeItem(message.getTime());
            // This local shadows the field and resolves the quoted message's author. It can be
            // null if the user is not cached, and then the name is left empty.
            NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(attachment.getReplyUserID());
            // Draws the reply text, with emoji converted, into replyContentTv; the direction flag
            // comes from the message, not from the alignment chosen above.
            MoonUtil.identifyFaceExpression2(NimUIKit.getContext(), replyContentTv, getDisplayText(), 0, time, isReceivedMessage());
            // 被引用消息类型：0 文本，1/2 图片或视频，3 语音
            switch (attachment.getReplyMessageType()) {
                case 0:
                    textAudioContainer.setVisibility(View.VISIBLE);
                    imageContainer.setVisibility(View.GONE);
                    // A null author leaves an empty name rather than stale text from a recycled
                    // row.
                    if (userInfo != null) {
                        textUserNameTv.setText(userInfo.getName());
                    } else {
                        textUserNameTv.setText("");
                    }
                    // A null quoted text leaves whatever text the recycled view already had.
                    if (attachment.getReplyText() != null) {
                        textContentTv.setText(attachment.getReplyText());
                    }
                    break;
                case 3:
                    textAudioContainer.setVisibility(View.VISIBLE);
                    imageContainer.setVisibility(View.GONE);
                    if (userInfo != null) {
                        textUserNameTv.setText(userInfo.getName());
                    } else {
                        textUserNameTv.setText("");
                    }
                    // Voice quotes show a fixed "voice message" label in place of content.
                    textContentTv.setText("语音留言");
                    break;
                case 1:
                case 2:
                    textAudioContainer.setVisibility(View.GONE);
                    imageContainer.setVisibility(View.VISIBLE);
                    // getReplyCoverUrl must be non-null. When it is empty, the video URL is loaded
                    // instead, with Glide producing the center-cropped frame.
                    if (attachment.getReplyCoverUrl().isEmpty()) {
                        Glide.with(context).load(attachment.getReplyVideoUrl()).centerCrop().into(imageCover);
                    } else {
                        Glide.with(context).load(attachment.getReplyCoverUrl()).centerCrop().into(imageCover);
                    }
                    if (attachment.getReplyText() != null) {
                        mediaName.setText(attachment.getReplyText());
                    }
                    if (attachment.getReplySize()  != null) {
                        mediaSizeTv.setText(attachment.getReplySize());
                    }
                    break;
                // Unknown types change neither container's visibility, so a recycled row keeps its
                // previous preview layout.
                default:
                    break;
            }
        }
        // Runs even when the attachment is null, so the row always shows the message time.
        replyTimeTv.setText(TimeUtil.getTimeShowStringMessigeItem(message.getTime()));
    }

    @Override
    protected int leftBackground() {
        return R.color.transparent;
    }

    @Override
    protected int rightBackground() {
        return R.color.transparent;
    }

    @Override
    public void onItemClick() {
        // No reply-specific click behavior; the base holder's handling applies.
        super.onItemClick();
    }

    protected String getDisplayText() {
        return attachment.getText();
    }
}
