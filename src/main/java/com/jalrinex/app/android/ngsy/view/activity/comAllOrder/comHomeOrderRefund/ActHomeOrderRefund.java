/*
 * Lets a user request a refund for one order: it shows the unit price and quantity it was started
 * with, offers three reasons in a drop-down popup, and takes up to three photos and a remark. It
 * then posts the request with the stored login credentials. A photo goes from a bottom sheet to
 * the camera or gallery, back through onActivityResult to the photo-pick helper, and then to the
 * presenter for upload. The upload ends in uploadUEImgSucess, which stores the returned title in
 * the slot named by choose. The submit click reads the reason code and the three titles from these
 * shared fields.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comHomeOrderRefund;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.math.BigDecimal;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.response.ResponseUploadUEImg;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempPhotoPick.TempPKHandler;
import com.lf.tempcore.tempModule.tempPhotoPick.TempPKHelper;
import com.lf.tempcore.tempModule.tempPhotoPick.TempPKParams;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rey.material.app.BottomSheetDialog;
import com.rey.material.widget.Button;
import com.rey.material.widget.EditText;

/**
 * Acts both as the view that the presenter reports to and as the handler that the photo-pick
 * helper calls back with a picked image.
 */
public class ActHomeOrderRefund extends TempActivity implements ViewActHomeOrderRefundI, TempPKHandler {

    @Bind(R.id.act_home_mine_refund_btn)
    Button act_home_mine_refund_btn;
    @Bind(R.id.act_csv_detail_down_view)
    View act_csv_detail_down_view;
    /**
     * Photo-pick settings with compression on; they are created in setListeners, returned by
     * getPkParams, and their uri is cleared in onDestroy.
     */
    private TempPKParams params;
    @Bind(R.id.act_home_text_choose)
    TextView act_home_text_choose;
    @Bind(R.id.act_home_price_by_goods)
    TextView act_home_price_by_goods;
    @Bind(R.id.act_home_refund_image_1)
    ImageView act_home_refund_image_1;
    @Bind(R.id.act_home_refund_image_2)
    ImageView act_home_refund_image_2;
    @Bind(R.id.act_home_refund_image_3)
    ImageView act_home_refund_image_3;
    @Bind(R.id.act_home_index_crowd_send_edit)
    EditText act_home_index_crowd_send_edit;
    private TextView mTextView1;
    private TextView mTextView2;
    private TextView mTextView3;
    private PopupWindow popupWindow;
    private BottomSheetDialog mDialog;
    private PreActHomeOrderRefundI mPrestener;
    /**
     * Titles of the uploaded photos for slots 1 to 3; each stays null until that slot's upload
     * succeeds, and all three are joined with commas on submit.
     */
    private String museImag1, museImag2, museImag3;
    /**
     * Reason code "1", "2" or "3" from the popup; it is null until a reason is picked, and
     * submission is blocked while it is null.
     */
    private String moreApplyRefundReason;
    /**
     * Which image slot (1 to 3) the next uploaded photo fills; it is 0 before any slot is tapped,
     * and in that case an upload result is shown in no slot.
     */
    private int choose;
    private BottomSheetDialog mChooseDate;


    private String order;//订单编号
    private String price;//商品的单价
    private String num; //商品的数量

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_goods_order_refund_layout);

        // NAME0 and NAME1 must both hold numeric text, because the submit click parses them with
        // Double.valueOf; the order id is sent as it is.
        order = getIntent().getStringExtra("KEY_GOODS_OREDER");
        price = getIntent().getStringExtra("NAME0");
        num = getIntent().getStringExtra("NAME1");
        Debug.error("------order订单的ID--------------" + order);

    }

    @Override
    protected void findViews() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
            if (mTitle != null) {
                mTitle.setText("提出申请");
            }
        }
    }

    @Override
    protected void setListeners() {
        // params and the presenter are built here, and the photo flow and onSucceed read them, so
        // this must run before any photo is picked.
        params = new TempPKParams();
        params.compress = true;
        mPrestener = new PreActHomeOrderRefundImpl(this);
    }

    @Override
    protected void bindValues() {
        // Shows unit price and quantity joined by an x, so "12.5" and "2" display as "12.5x2".
        act_home_price_by_goods.setText(price + "x" + num);
    }

    @Override
    @OnClick({R.id.act_home_text_choose, R.id.act_home_mine_refund_btn, R.id.act_home_refund_image_1, R.id.act_home_refund_image_2, R.id.act_home_refund_image_3})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {

            case R.id.act_home_text_choose:
                initPopWindow();
                break;
            case R.id.act_home_refund_image_1:
                initDialog();
                // choose is read only when the upload result comes back, so setting it after the
                // dialog opens still tags the right slot.
                choose = 1;
                break;
            case R.id.act_home_refund_image_2:
                initDialog();
                choose = 2;
                break;
            case R.id.act_home_refund_image_3:
                initDialog();
                choose = 3;
                break;
            case R.id.act_home_mine_refund_btn:
                double pric = Double.valueOf(price);
                double num1 = Double.valueOf(num);
                // The total is unit price times quantity through BigDecimal: price "12.5" and num
                // "2" give 25.0, which is sent below as the text "25.0".
                double total = BigDecimal.valueOf(pric).multiply(BigDecimal.valueOf(num1)).doubleValue();
                String editinput = act_home_index_crowd_send_edit.getText().toString().trim();
                // Both a picked reason and the remark text are needed before the request is sent.
                if (TextUtils.isEmpty(moreApplyRefundReason)) {
                    showToast("请选择原因");
                } else if (TextUtils.isEmpty(editinput)) {
                    showToast("请输入备注");
                } else {
                    // The three image titles are joined with commas in slot order, for example
                    // "a,b,c".
                    applyRefund(order, moreApplyRefundReason, total + "", editinput, museImag1 + "," + museImag2 + "," + museImag3);
                }
                break;
        }
    }

    /**
     * Builds a fresh reason popup on every call, dims the window to half opacity and drops the
     * popup down under the anchor view; an outside-touch dismissal or a reason click restores full
     * opacity.
     */
    protected void initPopWindow() {
        // 获取退款原因弹窗布局的视图
        View popupWindow_view = getLayoutInflater().inflate(R.layout.pop_act_home_goods_order_refund_layout, null, false);
        // 创建PopupWindow实例，宽度铺满，高度自适应
        popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());// 响应返回键必须的语句。
        backgroundAlpha(0.5f);
        popupWindow.showAsDropDown(act_csv_detail_down_view, 0, 0);
        popupWindow.setAnimationStyle(R.style.quick_option_dialog1);
        mTextView1 = (TextView) popupWindow_view.findViewById(R.id.pop_act_home_goods_order_refund_1);
        mTextView2 = (TextView) popupWindow_view.findViewById(R.id.pop_act_home_goods_order_refund_2);
        mTextView3 = (TextView) popupWindow_view.findViewById(R.id.pop_act_home_goods_order_refund_3);

        mTextView1.setOnClickListener(mOnClickListener);
        mTextView2.setOnClickListener(mOnClickListener);
        mTextView3.setOnClickListener(mOnClickListener);

        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Runs on any dismissal, including an outside touch or a back press, so the dim is undone;
        // it also clears the popup reference so that the next open builds a new popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // 在dismiss中恢复透明度
                popupWindow.dismiss();
                popupWindow = null;
                backgroundAlpha(1f);
            }

        });
    }

    /**
     * Sets the opacity of the whole activity window; the popup code passes 0.5 to dim the screen
     * behind it and 1 to restore it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Handles a reason tap: it copies the shown reason text into the chooser label, stores the
     * reason code, and closes the popup with the window back at full opacity.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pop_act_home_goods_order_refund_1:
                    act_home_text_choose.setText(mTextView1.getText().toString());
                    moreApplyRefundReason = "1";
                    popupWindow.dismiss();
                    popupWindow = null;
                    backgroundAlpha(1f);
                    break;
                case R.id.pop_act_home_goods_order_refund_2:
                    act_home_text_choose.setText(mTextView2.getText().toString());
                    moreApplyRefundReason = "2";
                    popupWindow.dismiss();
                    popupWindow = null;
                    backgroundAlpha(1f);
                    break;
                case R.id.pop_act_home_goods_order_refund_3:
                    act_home_text_choose.setText(mTextView3.getText().toString());
                    moreApplyRefundReason = "3";
                    popupWindow.dismiss();
                    popupWindow = null;
                    backgroundAlpha(1f);
                    break;
            }
        }
    };

    /***
     * 申请订单退款
     *
     * @param orderId
     * @param moreApplyRefundReason
     * @param moreRefundAmount
     * @param moreRemarks
     * @param morePictureDocument
     */
    private void applyRefund(String orderId, String moreApplyRefundReason, String moreRefundAmount, String moreRemarks, String morePictureDocument) {
        // The progress dialog opened here is closed in onCompleted or in onError.
        showProgressDialog(false);

        TempRemoteApiFactory
                .executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).applyRefund(
                        TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(), orderId, moreApplyRefundReason, moreRefundAmount,
                        moreRemarks, morePictureDocument),
                        new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                            @Override
                            public void onSucceed(TempResponse data) {
                                // Flag 1 means the server accepted the request, so its message is
                                // shown and the screen closes; any other flag shows the message
                                // and keeps the form open for another try.
                                if (data.getFlag() == 1) {
                                    showToast(data.getMsg());
                                    finish();
                                } else {
                                    showToast(data.getMsg());
                                }
                            }

                            @Override
                            public void onCompleted() {
                                dismissProgressDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissProgressDialog();
                                showToast("网络异常，请稍后重试");
                            }
                        });
    }

    /**
     * Opens a new bottom sheet with take-photo, choose-photo and quit rows; quit, an outside touch
     * or a successful upload closes it.
     */
    private void initDialog() {
        mDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.pop_act_peraonal_info_pics_layout, null);
        mDialog.contentView(view).cancelable(true).canceledOnTouchOutside(true).show();
        view.findViewById(R.id.pop_quit_layout).setOnClickListener(clickListener);
        view.findViewById(R.id.pop_take_pic_layout).setOnClickListener(clickListener);
        view.findViewById(R.id.pop_choose_pic_layout).setOnClickListener(clickListener);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pop_take_pic_layout:
                    // TempPKHelper builds both the camera capture and the gallery pick from
                    // params, so compression applies to both.
                    startActivityForResult(TempPKHelper.makeCaptureIntent(params), 86);
                    break;
                case R.id.pop_choose_pic_layout:
                    startActivityForResult(TempPKHelper.makeGalleryIntent(params), 87);
                    break;
                case R.id.pop_quit_layout:
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    break;
            }
        }
    };

    /**
     * Left empty, so calls to setTitle change nothing on this screen.
     */
    @Override
    public void setTitle(String title) {
    }

    @Override
    public void showPro() {
        super.showProgressDialog(false);
    }

    @Override
    public void dismissPro() {
        super.dismissProgressDialog();
    }

    @Override
    public void toast(String messgae) {
        super.showToast(messgae);
    }

    @Override
    public void showConntectError() {
    }

    /**
     * Photo-pick callback: the picked file's path is handed to the presenter for upload, and a
     * successful upload comes back in uploadUEImgSucess.
     */
    @Override
    public void onSucceed(Uri uri) {
        Debug.info("ActPersonalInfo", "Uri in path=" + uri.getPath());
        mPrestener.uploadUEImg(new String[]{uri.getPath()});
    }

    @Override
    public void onCancel() {
        showToast("已取消当前操作！");
        Debug.info("ActPersonalInfo", "onCancel");
    }

    /**
     * A failed pick is shown to the user the same way as a cancel, and only the message is logged.
     */
    @Override
    public void onFailed(String message) {
        showToast("已取消当前操作！");
        Debug.info("ActPersonalInfo", message);
    }

    @Override
    public TempPKParams getPkParams() {
        return params;
    }

    @Override
    public Activity getContext() {
        return this;
    }

    /**
     * Fills the slot chosen earlier, then closes the photo bottom sheet if it is still showing.
     */
    @Override
    public void uploadUEImgSucess(ResponseUploadUEImg data) {
        iamge(data);
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Shows the returned URL in the slot's ImageView and keeps the returned title for submission;
     * any other value of choose leaves all slots unchanged.
     */
    private void iamge(ResponseUploadUEImg mdata) {
        if (choose == 1) {
            ImageLoader.getInstance().displayImage(mdata.getUrl(), act_home_refund_image_1);
            museImag1 = mdata.getTitle();
        } else if (choose == 2) {
            ImageLoader.getInstance().displayImage(mdata.getUrl(), act_home_refund_image_2);
            museImag2 = mdata.getTitle();
        } else if (choose == 3) {
            ImageLoader.getInstance().displayImage(mdata.getUrl(), act_home_refund_image_3);
            museImag3 = mdata.getTitle();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the cached photo at the params uri when the screen is destroyed.
        if (getPkParams() != null) {
            TempPKHelper.clearCachedByUri(getPkParams().uri);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is passed to the photo-pick helper with this
        // activity as the handler.
        TempPKHelper.onResult(this, requestCode, resultCode, data);
    }
}
