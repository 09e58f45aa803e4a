/*
 * Shows one list row per comma-separated image from the launching intent, and lets the user attach
 * a picture to a row through a bottom sheet offering camera or gallery. The picked file's path
 * goes to the presenter for upload. On success, the returned title is loaded into a spare picture
 * holder, which is then added to the image area of the row that was last tapped. Rows and pictures
 * are linked through shared fields: goodidnum holds the tapped row, and imageView and
 * act_add_pic_tv_clear point at the current holder. The adapter needs arrlist to have run, the
 * pickers need params, and an upload result needs addPic to have prepared a holder.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.config.BaseUriConfig;
import com.jalrinex.app.android.ngsy.response.Comment;
import com.jalrinex.app.android.ngsy.response.GoodsBeen1;
import com.jalrinex.app.android.ngsy.response.ResponseQueryCartList;
import com.jalrinex.app.android.ngsy.response.ResponseUploadUEImg;
import com.google.gson.Gson;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//商品评论
public class ActHomeGoodsComment extends TempActivity implements TempPKHandler, ViewActHomeGoodsCommentI {
    @Bind(R.id.act_home_goods_comment_recyclerview)
    RecyclerView act_home_goods_comment_recyclerview;

    private BottomSheetDialog mChooseDate;
    private BottomSheetDialog mDialog;
    private ImageView imageView;
    private ImageView act_add_pic_tv_clear;
    private TextView textView;
    private PreActHomeGoodsCommentI mPrestener;
    /**
     * Three placeholder entries built by AddComment; the same list sits inside
     * resultEntitycommtent, so edits to an entry show up when that object is serialized.
     */
    private List<Comment.StoreEntity> goodsEntityListCommnte;
    private GoodsBeen1 mGoodsBeen = new GoodsBeen1();
    private List<ResponseQueryCartList.ResultEntity.RowsEntity> mListGoods = new ArrayList<>();
    @Bind(R.id.act_home_goods_comment_btn)
    Button mBttoon;

    @Bind(R.id.act_goods_comment_scrollview)
    ScrollView mScrollView;
    @Bind(R.id.editTextBodyLl)
    LinearLayout mBodyLy;
    @Bind(R.id.sendIv)
    ImageView mSendIv;
    @Bind(R.id.circleEt)
    EditText mEditText;

    private String mChooseclosetime;
    private String orderid;
    private String goodsImage;
    private String goodsid;
    /**
     * Position of the row whose picture area was tapped last; upLoadImageSuccess uses it to choose
     * where the uploaded picture goes.
     */
    private int goodidnum;
    private String imagelogo;
    private String mgcoImage;
    /**
     * Fixed-size list backed by the split array, so adding to it or removing from it throws
     * UnsupportedOperationException.
     */
    private List<String> ImageList;
    private List<String> goodsList;
    private AdapterComment mAdapterComment;
    private List<String> mDatas;
    /**
     * Count of pictures uploaded so far; it is reset to 0 in bindValues and passed to addPic.
     */
    private int i = 0;
    private StringBuilder stringBuilder = new StringBuilder();

    /**
     * arrlist splits the NAME0 and NAME1 extras, so both must be present; calling split on a
     * missing (null) extra throws.
     */
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_goods_comment_layout);
        goodsImage = getIntent().getStringExtra("NAME0");
        goodsid = getIntent().getStringExtra("NAME1");
        orderid = getIntent().getStringExtra("NAME2");
        Debug.error("---goodsImage-图---" + goodsImage);
        Debug.error("---goodsid-商品id---" + goodsid);
        Debug.error("---orderid-订单id---" + orderid);

    }

    @Override
    protected void findViews() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
            if (mTitle != null)
                mTitle.setText("写评论");
        }
        // The presenter is created here, before any picked photo can reach onSucceed and call
        // mPrestener.uploadImage.
        mPrestener = new PreActHomeGoodsCommentImpl(this);
        AddComment();
        arrlist();
    }

    @Override
    protected void setListeners() {
        act_home_goods_comment_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        act_home_goods_comment_recyclerview.setAdapter(mAdapterComment = new AdapterComment());
        // The capture and gallery intents in clickListener and the cleanup in onDestroy all read
        // params, so it must exist before a picker option is tapped.
        params = new TempPKParams();
        params.compress = true;
    }

    @Override
    protected void bindValues() {
        i = 0;
        // Prepares the first spare picture holder, so the first upload result has an imageView to
        // load into.
        addPic(i);
        //整个布局的触摸事件
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the input bar is visible, a touch on the scroll view only hides the
                // keyboard and is consumed, so the scroll does not move. xianshi does not change
                // mBodyLy's visibility.
                if (mBodyLy.getVisibility() == View.VISIBLE) {
                    xianshi(View.GONE, null);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * For example, a NAME0 value of "a.jpg,b.jpg" gives two rows. String.split drops trailing
     * empty pieces, so "a.jpg,b.jpg," also gives two.
     */
    public void arrlist() {
        String[] imgs = goodsImage.split(",");
        ImageList = new ArrayList<>();
        // Replaces the ArrayList created just above with the array-backed view.
        ImageList = Arrays.asList(imgs);
        String[] goodsid1 = goodsid.split(",");
        goodsList = new ArrayList<>();
        goodsList = Arrays.asList(goodsid1);
    }

    @Override
    @OnClick({R.id.act_home_goods_comment_btn})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_home_goods_comment_btn:
                // Always edits the first placeholder entry; AddComment adds three, so index 0
                // exists once findViews has run.
                xianshi(View.VISIBLE, goodsEntityListCommnte.get(0));
                break;
        }
    }

    /**
     * 提交评论
     */
    private void saveMallGoodsComment() {
        showProgressDialog(false);
        // Sends the login id, password and online key from the login config plus two empty
        // strings. A success result is ignored, and the progress dialog is dismissed on either
        // completion or error.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).saveMallGoodsComment(
                TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(),
                TempLoginConfig.sf_getOnLineKey(),
                "",
                ""), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                dismissProgressDialog();
            }
        });
    }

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
    public void toast(String str) {
        super.showToast(str);
    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void upLoadImageSuccess(ResponseUploadUEImg data) {
        // The title is kept in list1 and also used to build the image URL.
        String title = data.getTitle();
        list1.add(title);
        ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(title), imageView);
        // The picture shows in the row that opened the picture dialog.
        ((ViewGroup) act_home_goods_comment_recyclerview.getLayoutManager().findViewByPosition(goodidnum)
                .findViewById(R.id.act_goods_comment_image_layout)).addView((View) imageView.getParent());
        // After the holder is attached to the row, the next two steps inflate a new one. Reusing
        // the attached holder would fail, because addView rejects a view that already has a
        // parent. findViewByPosition returns null for rows that are not laid out, so the target
        // row must still be on screen.
        act_add_pic_tv_clear.setVisibility(View.GONE);
        i++;
        addPic(i);
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }

    @Override
    public void saveMallGoodsCommentSuccess(TempResponse data) {
    }

    @Override
    public void onSucceed(Uri uri) {
        Debug.info("ActPersonalInfo", "Uri in path=" + uri.getPath());
        // Only the local path of the picked file is sent, wrapped in a one-element array.
        mPrestener.uploadImage(new String[]{uri.getPath()});
    }

    @Override
    public void onCancel() {
        // Cancelling and failing show the same toast; the failure message goes only to the debug
        // log.
        showToast("已取消当前操作！");
        Debug.info("ActPersonalInfo", "onCancel");
    }

    @Override
    public void onFailed(String message) {
        showToast("已取消当前操作！");
        Debug.info("ActPersonalInfo", message);
    }

    private TempPKParams params;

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
        // Removes the picker's cached file for params.uri before the activity is torn down.
        if (null != getPkParams())
            TempPKHelper.clearCachedByUri(getPkParams().uri);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to TempPKHelper, including those for request codes 86 (camera) and
        // 87 (gallery) started in clickListener.
        TempPKHelper.onResult(this, requestCode, resultCode, data);
    }

    private void AddComment() {

        // Builds placeholder entries with goods ids "0", "1" and "2", wraps them in a Comment and
        // logs the Comment's JSON form.
        resultEntitycommtent=new Comment();
        goodsEntityListCommnte = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Comment.StoreEntity ss = new Comment.StoreEntity();
            ss.setGoodsId("" + i);
            ss.setMgcoContent("这是测试" + i);
            ss.setMgcoImage("很多 图片哟"+i);
            goodsEntityListCommnte.add(ss);
        }
        resultEntitycommtent.setResult(goodsEntityListCommnte);
        Log.e("fffff",resultEntitycommtent.toString());
        String JsonStr=serialize(resultEntitycommtent);
        Log.e("666",JsonStr);
    }
    public String serialize(Object object){
        // A new Gson instance is created for each call.
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    private Comment resultEntitycommtent;

    /**
     * A value of VISIBLE toggles the soft keyboard, sets ddd's content and logs the whole Comment
     * as JSON. Because ddd is an element of the shared list, the change appears in that JSON. A
     * value of GONE hides the keyboard using mEditText's window token and ignores ddd, which may
     * then be null. Any other value does nothing.
     */
    private void xianshi(int i, Comment.StoreEntity ddd) {
        if (i == View.VISIBLE) {//弹出键盘
            //显示软键盘
            InputMethodManager imm = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            // ddd must be non-null on this path.
            ddd.setMgcoContent("变化了新的数据了");

            String JsonStr=serialize(resultEntitycommtent);
            Log.e("lllll",JsonStr);

        } else if (View.GONE == i) {
            //隐藏软键盘
            InputMethodManager imm = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }


    }

    List<String> list1 = new ArrayList<>();
    private Map<Integer, String> mMap = new HashMap<>();


    /**
     * Row count and images come from ImageList, so arrlist must run before the adapter is asked
     * for items.
     */
    class AdapterComment extends RecyclerView.Adapter<AdapterComment.MyViewHolder> {

        @Override
        public AdapterComment.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(ActHomeGoodsComment.this).inflate(R.layout.item_act_goods_comment_layout, parent, false);
            MyViewHolder Holder = new MyViewHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a row outside its picture area only shows the row count.
                    showToast(getItemCount() + "");
                }
            });
            return Holder;
        }

        @Override
        public void onBindViewHolder(final AdapterComment.MyViewHolder holder, final int position) {
            // The image URL is built from the piece of NAME0 at the same position.
            ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(ImageList.get(position)), holder.mImageView);

            //点击选择图片
            holder.mLinearLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                                 // The position is captured when the row is bound, and the dialog
                                 // opens before goodidnum is updated; upLoadImageSuccess reads
                                 // goodidnum only after a picture has been picked.
                                 initDialog();
                                 goodidnum=position;
                }
            });
        }


        @Override
        public int getItemCount() {
            return ImageList.size();
        }


        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView mImageView;
            EditText mEditText;
            LinearLayout mLinearLayout;

            public MyViewHolder(View itemView) {
                super(itemView);
                // The row's own EditText is looked up here and is separate from the activity's
                // mEditText.
                mImageView = (ImageView) itemView.findViewById(R.id.act_home_goods_image);
                mEditText = (EditText) itemView.findViewById(R.id.act_home_goods_image_edit);
                mLinearLayout = (LinearLayout) itemView.findViewById(R.id.act_goods_comment_image_layout);
            }
        }
    }

    /**
     * Inflates a detached picture holder and stores its views in fields, replacing the previous
     * holder's references. An earlier holder survives only inside the row it was added to.
     */
    private void addPic(int i){
        View imageItem = getLayoutInflater().inflate(R.layout.body_add_pic_layout, null);
        final ImageView imageView = (ImageView) imageItem.findViewById(R.id.act_add_pic_image);
        final ImageView act_add_pic_tv_clear = (ImageView) imageItem.findViewById(R.id.act_add_pic_tv_clear);
        TextView textView = (TextView) imageItem.findViewById(R.id.act_add_pic_tv_hint);
        this.textView = textView;
        this.imageView = imageView;
        this.act_add_pic_tv_clear = act_add_pic_tv_clear;

    }

    private void initDialog() {
        // A new dialog is built on each tap; mDialog points at the latest one, which the quit
        // option and upLoadImageSuccess dismiss.
        mDialog = new BottomSheetDialog(this);
        View view = this.getLayoutInflater().inflate(R.layout.pop_act_peraonal_info_pics_layout, null);
        mDialog.contentView(view)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show();
        view.findViewById(R.id.pop_quit_layout).setOnClickListener(clickListener);
        view.findViewById(R.id.pop_take_pic_layout).setOnClickListener(clickListener);
        view.findViewById(R.id.pop_choose_pic_layout).setOnClickListener(clickListener);
    }

    /**
     * Camera and gallery start the picker with request codes 86 and 87, whose results come back
     * through onActivityResult. The quit option only dismisses the dialog if it is showing.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pop_take_pic_layout:
                    startActivityForResult(TempPKHelper.makeCaptureIntent(params), 86);
                    break;
                case R.id.pop_choose_pic_layout:
                    startActivityForResult(TempPKHelper.makeGalleryIntent(params), 87);
                    break;
                case R.id.pop_quit_layout:
                    if (mDialog != null && mDialog.isShowing())
                        mDialog.dismiss();
                    break;
                default:
            }
        }
    };


}
