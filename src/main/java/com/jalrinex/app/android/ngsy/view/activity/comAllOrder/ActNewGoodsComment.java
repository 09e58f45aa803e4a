/*
 * Lets the user write a review for each goods entry of an order, attach up to three photos to each
 * entry and submit everything as one JSON payload. Each list row binds a GoodsAssessBean held by
 * AssessImgHelp. Tapping a photo slot records the row and slot in AssessBeanUtils and opens a
 * bottom sheet to take or pick a picture. The picked file's path is stored and uploaded through
 * the presenter. upLoadImageSuccess then writes the returned title and a decoded thumbnail back
 * into the helper and refreshes the adapter. The submit button sends the helper's JSON together
 * with the order id read from the intent.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.config.BaseUriConfig;
import com.jalrinex.app.android.ngsy.config.Constance;
import com.jalrinex.app.android.ngsy.response.GoodsAssessBean;
import com.jalrinex.app.android.ngsy.response.ResponseUploadUEImg;
import com.jalrinex.app.android.ngsy.utils.AssessBeanUtils;
import com.jalrinex.app.android.ngsy.utils.AssessImgHelp;
import com.jalrinex.app.android.ngsy.utils.MyListView;
import com.jalrinex.app.android.ngsy.utils.PermissionsUtils;
import com.jalrinex.app.android.ngsy.utils.comCommentHlper.CommonAdapter;
import com.jalrinex.app.android.ngsy.utils.comCommentHlper.ViewHolder;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempPhotoPick.TempPKHandler;
import com.lf.tempcore.tempModule.tempPhotoPick.TempPKHelper;
import com.lf.tempcore.tempModule.tempPhotoPick.TempPKParams;
import com.lf.tempcore.tempResponse.TempResponse;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rey.material.app.BottomSheetDialog;
import com.rey.material.widget.Button;
import com.umeng.socialize.utils.BitmapUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 进行商品评论的地方
 */
public class ActNewGoodsComment extends TempActivity implements ViewActHomeGoodsCommentI,
        TempPKHandler, EasyPermissions.PermissionCallbacks {
    /**
     * Injected by the generated view binder, which also connects the submit button to
     * OnViewClicked.
     */
    @Bind(R.id.m_assess_list)
    MyListView mAssessList;
    @Bind(R.id.act_home_goods_comment_btn)
    Button act_home_goods_comment_btn;
    //listivew的适配器
    private CommonAdapter<GoodsAssessBean> mAdapter;
    /**
     * Thumbnail decoded from the last picked local file and handed to qiNiuUpload.
     */
    Bitmap bitmap;
    /**
     * Last upload response. qiNiuUpload reads its title, so it must be assigned before that call.
     */
    private ResponseUploadUEImg mdata;
    /**
     * Order id from the launching intent's "NAME2" extra. It is null when the extra is absent and
     * is sent as the last argument on submit.
     */
    private String goodorder;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // Sets the layout, reads the order id and builds the list adapter in one step. showData
        // sets the adapter on mAssessList, so that field must already be bound when initView runs.
        setContentView(R.layout.act_home_goods_new_comment_layout);
        //订单ID
        goodorder = getIntent().getStringExtra("NAME2");
        Debug.error("------------------订单ID------------------" + goodorder);
        Debug.error("--image1---" + Constance.image1 + "------goodid------" + Constance.goodid);
        mPermissionsUtils = new PermissionsUtils(getTempContext());
        //加载初始化数据
        initView();
        Constance.MODEID = goodorder;
    }

    private List<String> upimg1 = new ArrayList<>();
    private List<String> upimg2 = new ArrayList<>();
    private List<String> upimg3 = new ArrayList<>();
    private List<String> ids = new ArrayList<>();

    @Override
    protected void findViews() {
        // Missing static image or goods id is only logged and the screen carries on; initView
        // builds AssessImgHelp from these same values.
        if (Constance.image1 == null || Constance.goodid == null) {
            Debug.error("--------数据有误--------------");
        }
        // The title text and white background are applied only when the toolbar and its title view
        // exist in the layout.
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            //设置全局背景颜色
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
            //修改头布局的字体
            if (mTitle != null) {
                mTitle.setText("写评论");
            }
        }
    }


    //选择上传的图片地址
    String imgs = "goodsimg/1474887978114.jpg?imageMogr2/thumbnail/400x400," +
            "goodsimg/1474858987297.jpg?imageMogr2/thumbnail/400x400," +
            "goodsimg/1474859308992.jpg?imageMogr2/thumbnail/400x400,";
    //图片的ID
    String id = "1,2,3";

    @Override
    protected void setListeners() {
        // The presenter and picker params are created here, so submit, upload and onDestroy depend
        // on this having run. The same params object, with compress set, goes into both the
        // capture and the gallery intents.
        mPrestener = new PreActHomeGoodsCommentImpl(this);

        params = new TempPKParams();
        params.compress = true;
    }

    @Override
    protected void bindValues() {

    }

    @Override
    @OnClick({R.id.act_home_goods_comment_btn})
    protected void OnViewClicked(View v) {
        // Only the submit button is routed here.
        switch (v.getId()) {
            case R.id.act_home_goods_comment_btn:
                // The helper's JSON is wrapped under a result key and passed as the fourth
                // argument along with the stored login values; the intent's order id goes fifth.
                Debug.error("-----打印数据订单-----" + assessImgHelp.jsonSString());
                mPrestener.saveMallGoodsComment(
                        TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(),
                        "{'result':" + assessImgHelp.jsonSString() + "}",
                        goodorder);
                break;
        }
    }


    private AssessImgHelp assessImgHelp;

    /****************************
     * @Method name: initView
     * @description: 加载初始化数据
     ****************************/
    private void initView() {
        // Builds the per-entry review beans from the goods id, image and mode id left in the
        // static Constance fields.
        assessImgHelp = new AssessImgHelp(Constance.goodid, Constance.image1, Constance.goodModeid);
        Debug.error("---Constance.goodModeid--------" + Constance.goodModeid);
        showData();
    }

    /****************************
     * @Method name: setImageViewVisibility
     * @description: 设置状态
     ****************************/
    public void setImageViewVisibility(ImageView img1, boolean boo1, ImageView img2, boolean boo2,
                                       ImageView img3, boolean boo3) {
        // true maps to VISIBLE and false to GONE, so hidden slots take no layout space.
        img1.setVisibility(boo1 ? View.VISIBLE : View.GONE);
        img2.setVisibility(boo2 ? View.VISIBLE : View.GONE);
        img3.setVisibility(boo3 ? View.VISIBLE : View.GONE);
    }

    public void setImageViewVisibility1(TextView img1, boolean boo1, TextView img2, boolean boo2,
                                        TextView img3, boolean boo3) {
        // Same mapping, applied to the plus labels under each slot.
        img1.setVisibility(boo1 ? View.VISIBLE : View.GONE);
        img2.setVisibility(boo2 ? View.VISIBLE : View.GONE);
        img3.setVisibility(boo3 ? View.VISIBLE : View.GONE);
    }

    /****************************
     * @Method name: showData
     * @description: 显示数据
     ****************************/
    private void showData() {
        AnimationUtils.loadAnimation(getTempContext(), R.anim.myanim);
        // Rows are bound from the helper's bean list, so changing those beans and calling
        // notifyDataSetChanged redraws the rows.
        mAdapter = new CommonAdapter<GoodsAssessBean>(getTempContext(), assessImgHelp.getBeanList(), R.layout.item_assess) {
            @Override
            public void convert(final ViewHolder helper, final GoodsAssessBean item, final int position) {
                //显示
                ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(item.getIcon()), (ImageView) helper.getView(R.id.m_assess));
                Debug.error("----图片的地址-------" + item.getIcon());

                //文本框监听
                EditText et = (EditText) helper.getView(R.id.m_assess_edt);
                // Rows are recycled, so the watcher added for an earlier item is kept in the view
                // tag and removed here. Without this, typing would also overwrite the earlier
                // item's content.
                Object oldWatcher = et.getTag(R.id.m_assess_edt);
                if (oldWatcher instanceof TextWatcher) {
                    et.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    // Copies the whole text into the bean on every edit, so the bean holds what is
                    // shown and the submit JSON picks it up.
                    @Override
                    public void afterTextChanged(Editable s) {
                        //设置改变的参数
                        item.setContent(s + "");
                    }
                };
                et.addTextChangedListener(watcher);
                et.setTag(R.id.m_assess_edt, watcher);


                ImageView img1 = (ImageView) helper.getView(R.id.m_menmian1_icon);
                ImageView img2 = (ImageView) helper.getView(R.id.m_menmian2_icon);
                ImageView img3 = (ImageView) helper.getView(R.id.m_menmian3_icon);
                ImageView cir1 = (ImageView) helper.getView(R.id.m_image_one);
                ImageView cir2 = (ImageView) helper.getView(R.id.m_image_two);
                ImageView cir3 = (ImageView) helper.getView(R.id.m_image_three);

                //对应的图片加号
                TextView imgHealo1 = (TextView) helper.getView(R.id.act_home_index_hero_send_image_1);
                TextView imgHealo2 = (TextView) helper.getView(R.id.act_home_index_hero_send_image_2);
                TextView imgHealo3 = (TextView) helper.getView(R.id.act_home_index_hero_send_image_3);
                img1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                img2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                img3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                img1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                img2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                img3.setScaleType(ImageView.ScaleType.CENTER_CROP);


                //判断
                int size = item.getBitMapListSize();
                // The first slot without a bitmap shows the plus image and its label. For example,
                // with one bitmap img1 shows bitmap 0, img2 shows the plus image, imgHealo2 is
                // visible and img3 is gone. Sizes above 3 match no branch and keep the recycled
                // row's state.
                if (size == 0) {//最小的情况
                    setImageViewVisibility(img1, true, img2, false, img3, false);
                    setImageViewVisibility1(imgHealo1, true, imgHealo2, false, imgHealo3, false);
                    img1.setImageResource(R.mipmap.act_home_index_hero_send_image);
                } else {
                    if (size == 1) {
                        setImageViewVisibility(img1, true, img2, true, img3, false);
                        setImageViewVisibility1(imgHealo1, false, imgHealo2, true, imgHealo3, false);
                        img1.setImageBitmap((Bitmap) item.getBitmapList().get(0));
                        img2.setImageResource(R.mipmap.act_home_index_hero_send_image);

                    } else if (size == 2) {
                        setImageViewVisibility(img1, true, img2, true, img3, true);
                        setImageViewVisibility1(imgHealo1, false, imgHealo2, false, imgHealo3, true);
                        img1.setImageBitmap((Bitmap) item.getBitmapList().get(0));
                        img2.setImageBitmap((Bitmap) item.getBitmapList().get(1));
                        img3.setImageResource(R.mipmap.act_home_index_hero_send_image);

                    } else if (size == 3) {//设置最大值
                        setImageViewVisibility(img1, true, img2, true, img3, true);
                        setImageViewVisibility1(imgHealo1, false, imgHealo2, false, imgHealo3, false);
                        img1.setImageBitmap((Bitmap) item.getBitmapList().get(0));
                        img2.setImageBitmap((Bitmap) item.getBitmapList().get(1));
                        img3.setImageBitmap((Bitmap) item.getBitmapList().get(2));
                    }
                }
                // Each slot click records the row position and the 0-based slot in mAssessBean,
                // which qiNiuUpload later uses as target indexes, then opens the picker sheet.
                // choosephoto gets the adapter's row count and photoChoose the 1-based slot.
                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAssessBean.setBean(position, 0);
                        //打开弹出框
                        initDialog();
                        choosephoto = mAdapter.getCount();
                        photoChoose = 1;

                    }
                });
                img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAssessBean.setBean(position, 1);
                        initDialog();
                        choosephoto = mAdapter.getCount();
                        photoChoose = 2;
                    }
                });
                img3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAssessBean.setBean(position, 2);
                        initDialog();
                        choosephoto = mAdapter.getCount();
                        photoChoose = 3;
                    }
                });
            }
        };

        mAssessList.setAdapter(mAdapter);
    }


    private TempPKParams params;
    /**
     * Local path of the picked image. It is set in onSucceed before the upload starts and read in
     * upLoadImageSuccess to decode the thumbnail.
     */
    private String LocationPath;
    private int photoChoose;
    private int choosephoto;
    private BottomSheetDialog mDialog;
    //权限请求码
    private static final int PERSONINFO_CODE = 100;


    /**
     * Holds the row and slot of the last tapped photo slot between the click and the upload
     * callback.
     */
    private AssessBeanUtils mAssessBean = new AssessBeanUtils();//实体类

    /**
     * 初始化Dialog
     */
    private void initDialog() {
        // A new sheet is created on each tap and kept in mDialog, so the quit option and the
        // upload callback can dismiss it.
        mDialog = new BottomSheetDialog(this);

        View view = getLayoutInflater().inflate(R.layout.pop_act_peraonal_info_pics_layout, null);
        mDialog.contentView(view)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show();

        view.findViewById(R.id.pop_quit_layout).setOnClickListener(clickListener);
        view.findViewById(R.id.pop_take_pic_layout).setOnClickListener(clickListener);
        view.findViewById(R.id.pop_choose_pic_layout).setOnClickListener(clickListener);
    }


    //点击事件
    private View.OnClickListener clickListener = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pop_take_pic_layout:
                    // Taking a photo needs all three permissions. If any is missing, they are
                    // requested instead of launching the camera, and the user must tap again after
                    // granting them.
                    if (!EasyPermissions.hasPermissions(ActNewGoodsComment.this, permissions)) {
                        EasyPermissions.requestPermissions(ActNewGoodsComment.this, "应用需要权限来完成任务", PERSONINFO_CODE, permissions);
                        break;
                    }
                    startActivityForResult(TempPKHelper.makeCaptureIntent(params), 86);
                    break;
                case R.id.pop_choose_pic_layout:
                    // The gallery path launches without a permission check; the check in
                    // onActivityResult runs when it returns.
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
    public void toast(String message) {
        super.showToast(message);
    }

    @Override
    public void showConntectError() {

    }

    //接口
    private PreActHomeGoodsCommentI mPrestener;

    /**
     * Runs after the presenter uploads the file chosen in onSucceed. It records the returned title
     * under key i in mMap and saves it into the helper through chooseImage, then closes the sheet.
     * It stores data in mdata before calling qiNiuUpload, because that method reads mdata's title.
     * The thumbnail is decoded from LocationPath with 64 and 64 as size arguments.
     */
    @Override
    public void upLoadImageSuccess(ResponseUploadUEImg data) {
        data.getTitle();
        mMap.put(i, data.getTitle());
        chooseImage(choosephoto, data);
        Debug.error("--------choosephoto-------------" + choosephoto);
        // The sheet may already be closed, hence the showing check.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        Debug.error("--------经过了消失方法了-------------" + data.toString());
        mdata = data;
        bitmap = BitmapUtils.getBitmapFromFile(LocationPath, 64, 64);
        Log.e("123", "拍照回调");
        Debug.error("-------------本地图片路径------------" + LocationPath);
        qiNiuUpload(bitmap, data.getTitle());
    }

    @Override
    public void saveMallGoodsCommentSuccess(TempResponse data) {
        // Only a flag of 1 gets a response: a non-cancelable dialog with the server message whose
        // button finishes the screen. Any other flag leaves the screen unchanged and shows
        // nothing.
        if (data.getFlag() == 1) {
            new AlertDialog.Builder(getTempContext())
                    .setMessage(data.getMsg())
                    .setCancelable(false)
                    .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //跳转结束当前的界面
                            finish();
                        }
                    })
                    .create()
                    .show();
        }
    }

    public void chooseImage(int k, ResponseUploadUEImg data) {
        // k is the value stored in choosephoto at the slot click; the refresh redraws the rows
        // from the helper.
        assessImgHelp.save(k, data.getTitle());//界面回显数据
        mAdapter.notifyDataSetChanged();
        Debug.error("----kkkk-------" + k +
                "----------data.getTitle()-----" + data.getTitle());
    }

    @Override
    public void onSucceed(Uri uri) {
              /*设置回显*/
        Debug.info("ActPersonalInfo", "Uri in path=" + uri.getPath());
        // The path is stored before the upload request, since upLoadImageSuccess decodes the
        // thumbnail from it. The single path is sent as a one-element array.
        LocationPath = uri.getPath();
        mPrestener.uploadImage(new String[]{uri.getPath()});
    }


    @Override
    public void onCancel() {
        // Cancel and failure both show the same cancelled toast.
        showToast("已取消当前操作！");
        Debug.info("ActPersonalInfo", "onCancel");
    }

    @Override
    public void onFailed(String message) {
        showToast("已取消当前操作！");
        // The failure message goes only to the log.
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

    @Override
    protected void onDestroy() {
        // params is created only in setListeners, so the null check covers a destroy that happens
        // earlier; otherwise the cached capture at params.uri is cleared.
        if (getPkParams() != null) {
            TempPKHelper.clearCachedByUri(getPkParams().uri);
        }
        super.onDestroy();
    }

    /**
     * ********************回调******************
     */
    //存储上传后的图片地址
    private Map<Integer, String> mMap = new HashMap<>();
    private int i = 0;
    //拼接字符串
    private StringBuilder stringBuilder = new StringBuilder();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the picker helper with this activity as its handler.
        TempPKHelper.onResult(this, requestCode, resultCode, data);

        // Permissions are requested again after any returned result while one of the three is
        // still missing.
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            //是否拥有权限
            EasyPermissions.requestPermissions(getContext(), "应用需要权限来完成任务", PERSONINFO_CODE, permissions);
        }
    }

    /**
     * 把选中的图片设置到对应的评论条目中
     *
     * @param pathFile 本地图片
     * @param s        上传后的图片地址
     */
    private void qiNiuUpload(Bitmap pathFile, String s) {
        // The helper receives the row index, the bitmap, the uploaded title and the slot index
        // recorded at the slot click, and the adapter refresh then shows the new photo.
        byte[] input = getBytesFromBitmap(pathFile);

        //文件名称
        String nameFile = System.currentTimeMillis() + ".jpg";
        //执行这个方法的时候就是设置数据了
        assessImgHelp.doQiNiuDone(mAssessBean.getOutIndex(), pathFile, mdata.getTitle(), mAssessBean.getInIndex());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 图片转byte[]
     *
     * @param bitmap 需要进行转换的bitmap
     */
    public byte[] getBytesFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect; the bitmap must not be null.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }


    /*************************************************
     ************************权限控制*****************
     *****************************************************/
    private PermissionsUtils mPermissionsUtils;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //运行时权限处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    //需要进行检测的权限数组
    String[] permissions = new String[]{
            "android.permission.CAMERA"
            , "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // For this screen's request code, a denial opens the app settings dialog with the same
        // code; other codes are ignored.
        switch (requestCode) {
            case PERSONINFO_CODE:
                new AppSettingsDialog.Builder(getTempContext(), "希望您通过权限")
                        .setTitle("权限设置")
                        .setPositiveButton("设置")
                        .setNegativeButton("取消", null)
                        .setRequestCode(PERSONINFO_CODE)
                        .build()
                        .show();
                break;
        }
    }


}
