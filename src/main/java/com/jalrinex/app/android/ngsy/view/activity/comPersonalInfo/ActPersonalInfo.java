/*
 * Provides the screen for editing the signed-in member's profile: avatar, nickname, sex, birthday
 * and a province/city/area address. A presenter loads the current profile into the views. The user
 * can change the avatar from the camera or gallery, which uploads the file, or pick sex, birthday
 * and address in bottom-sheet dialogs and a three-column picker. The area data comes from a local
 * database on a background thread, and the picker is created on the UI thread. The Save menu
 * checks the fields and sends museSex, museImage, the nickname, the birthday and the
 * parent1Id..parent3Id address ids back through the presenter.
 */
package com.jalrinex.app.android.ngsy.view.activity.comPersonalInfo;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.config.BaseUriConfig;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMemberInfoById;
import com.jalrinex.app.android.ngsy.response.ResponseUploadUEImg;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDataBase.TempAreaBean;
import com.lf.tempcore.tempModule.tempDataBase.TempDbAreaHelper;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempPhotoPick.TempPKHandler;
import com.lf.tempcore.tempModule.tempPhotoPick.TempPKHelper;
import com.lf.tempcore.tempModule.tempPhotoPick.TempPKParams;
import com.lf.tempcore.tempModule.tempUtils.TempPermissionUtil;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.tempViews.TempRoundImage;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rey.material.app.BottomSheetDialog;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 类描述：个人资料修改
 **/
public class ActPersonalInfo extends TempActivity implements TempPKHandler, ViewComPersonalInfoI, EasyPermissions.PermissionCallbacks {
    /**
     * Used as the log tag for the address click messages and for the picker selection messages.
     */
    private final String TAG = "ActEditAddress";
    @Bind(R.id.act_personal_info_head_image)
    TempRoundImage mActPersonalInfoHeadImage;
    @Bind(R.id.act_personal_info_nick_name)
    EditText act_personal_info_nick_name;
    @Bind(R.id.act_personal_info_sex_woman)
    TextView act_personal_info_sex_woman;
    @Bind(R.id.act_personal_info_birthday)
    TextView act_personal_info_birthday;
    @Bind(R.id.act_personal_info_birthday_layout)
    LinearLayout act_personal_info_birthday_layout;
    @Bind(R.id.act_personal_info_diqu)
    TextView act_personal_info_diqu;
    @Bind(R.id.act_personal_diqu)
    LinearLayout act_personal_diqu;
    @Bind(R.id.body_address_province_text)
    TextView mBodyAddressProvinceText;
    @Bind(R.id.body_address_city_text)
    TextView mBodyAddressCityText;
    @Bind(R.id.body_address_area_text)
    TextView mBodyAddressAreaText;
    @Bind(R.id.act_personal_info_vip)
    ImageView frag_personal_center_head_icon;
    /**
     * Holds the path of the last image picked for upload. The "init" value is replaced by the
     * string saved under "saveImagePath" when the activity is recreated.
     */
    private String mSaveImagePath = "init";
    private PrecomPersonalInfoI mPrestener;
    private TempDbAreaHelper mTempDbAreaHelper;
    private TempPKParams params;
    private BottomSheetDialog mDialog;
    private String mOperationType;
    private String mUserPhone;
    private String mUserCode;
    private String mUserPassword;
    private BottomSheetDialog mChooseDate;
    private TextView boy;
    private TextView girl;
    private BottomSheetDialog mBoyOrGirl;
    /**
     * Holds the sex code as a string: "1" or "2" from the sex dialog, or the server value. Save is
     * refused while it is empty.
     */
    private String museSex;
    /**
     * Holds the server's image value at first. After an upload it holds the response title, and
     * this is sent as the avatar on Save.
     */
    private String museImage;
    private String museNickName;
    private static final int PERSONINFO_CODE = 100;
    /**
     * Set when bindValues skips loading the area data for lack of storage permission.
     * onPermissionsGranted checks it so the data is loaded once the permission arrives.
     */
    private boolean mPickerDeferred;
    private boolean ischoose = true;
    /**
     * Holds the date built by the date listener as yyyy-MM-dd. It stays null until the user moves
     * the date picker.
     */
    private String mChooseBirthday;
    /**
     * Null until initPicker has loaded the area data and created the picker on the UI thread.
     * Every click that shows it checks for null first.
     */
    private OptionsPickerView pvOptions;
    private List<TempAreaBean> options0Items = new ArrayList<>();
    private List<TempAreaBean> options1Items = new ArrayList<>();
    private List<TempAreaBean> options2Items = new ArrayList<>();
    /**
     * Passed to the first area query; the rows it returns make up the picker's first column.
     */
    private String parent0Id = "2";
    /**
     * These address ids start at "-1" and are replaced by the server's ids or by the picker
     * selection. Save joins them with "-". For example, ids 11, 1101 and 110105 are sent as
     * "11-1101-110105".
     */
    private String parent1Id = "-1";
    private String parent2Id = "-1";
    private String parent3Id = "-1";
    /**
     * Three nested lists kept in step with each other: items2.get(i) holds the children of
     * item1.get(i), and items3.get(i).get(j) holds the children of items2.get(i).get(j). The
     * picker and its select listener index them with the same positions.
     */
    private ArrayList<TempAreaBean> item1 = new ArrayList<>();
    private ArrayList<ArrayList<TempAreaBean>> items2 = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<TempAreaBean>>> items3 = new ArrayList<>();
    /**
     * Camera and both storage permissions; setContentView requests the whole set if any of them is
     * missing.
     */
    String[] permissions = new String[]{ Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};





    /**
     * Inflates the layout, asks for storage and camera permissions, and restores the saved image
     * path. Both permission requests use PERSONINFO_CODE, so their answers come back through
     * onRequestPermissionsResult.
     */
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_person_info_layout);
        TempPermissionUtil.requestWriteAndReadPermissionGroup(this, PERSONINFO_CODE);
        setKeyboardAutoHide(true);
        if (savedInstanceState != null) {
            mSaveImagePath = savedInstanceState.getString("saveImagePath");
            Debug.info("ActPersonalInfo", "mSaveImagePath=" + mSaveImagePath);
        }
        setKeyboardAutoHide(true);
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            EasyPermissions.requestPermissions(getContext(), "应用需要权限来完成任务", PERSONINFO_CODE, permissions);
        }
    }
    /**
     * Sets the toolbar title and shows the Save menu item, which uses mOnClickListener. It also
     * creates the compressing photo parameters, the presenter and the area database helper.
     * setListeners and bindValues use the presenter and the helper, so this must run before them.
     */
    @Override
    protected void findViews() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if(mToolbar != null){
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if(mTitle != null){
                mTitle.setText("修改资料");
            }
            TextView mMenu = (TextView) mToolbar.findViewById(R.id.toolbar_menu_tv);
            if (mMenu != null){
                mMenu.setText("保存");
                mMenu.setVisibility(View.VISIBLE);
                mMenu.setOnClickListener(mOnClickListener);
            }
        }
        // This one params object goes to the camera and gallery intents and is returned by
        // getPkParams. onDestroy clears the cached file for its uri.
        params = new TempPKParams();
        params.compress = true;
        mPrestener = new PrecomPersonalInfoImpl(this);
        mTempDbAreaHelper = new TempDbAreaHelper(this);
    }

    @Override
    protected void setListeners() {
        // Starts loading the member profile with the stored login values. The result arrives in
        // queryMemberInfoByIdSucess.
        mPrestener.queryMemberInfoById(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey());
    }
    @Override
    protected void bindValues() {
       // initPicker runs many database queries, so it always runs on a new thread. Below API 23
       // there are no runtime permissions, so loading starts at once.
       if (Build.VERSION.SDK_INT < 23) {
            new Thread(new Runnable() {
                public void run() {
                    initPicker(0, parent0Id);
                }
            }).start();
        } else {
            // Missing either storage permission leads to one of two branches. If
            // shouldShowRequestPermissionRationale returns false for the write permission, a
            // dialog asks for the permission and loading is put off. Otherwise loading starts
            // anyway.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                        !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    new AlertDialog.Builder(this).setMessage("您需要允许内存卡使用权限，才能正常使用当前功能！")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @TargetApi(Build.VERSION_CODES.M)
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERSONINFO_CODE);
                                }
                            }).setNegativeButton("取消", null).create().show();
                    // Returning here skips loading area data until the permission is granted.
                    // pvOptions stays null, and the address clicks do nothing because of their
                    // null checks.
                    mPickerDeferred = true;
                    return;
                }else {
                    new Thread(new Runnable() {
                        public void run() {
                            initPicker(0, parent0Id);
                        }
                    }).start();
                    return;
                }
            }
            // Reached only when both storage permissions are already held.
            new Thread(new Runnable() {
                public void run() {
                    initPicker(0, parent0Id);
                }
            }).start();
        }
    }
    @Override
    protected void OnViewClicked(View view) {
    }

    /**
     * Photo-pick success callback: records the file path and uploads that single path.
     * uploadUEImgSucess shows the uploaded image.
     */
    @Override
    public void onSucceed(Uri uri) {
        Debug.info("ActPersonalInfo", "Uri in path=" + uri.getPath());
        mSaveImagePath = uri.getPath();
        mPrestener.uploadUEImg(new String[]{uri.getPath()});
    }
    @Override
    public void onCancel() {
        showToast("已取消当前操作！");
        Debug.info("ActPersonalInfo", "onCancel");
    }
    @Override
    public void onFailed(String message) {
        // A failure shows the same toast as a cancel; only the logged message differs.
        showToast("已取消当前操作！");
        Debug.info("ActPersonalInfo", message);
    }

    /**
     * Returns the same params instance that was passed to the capture and gallery intents, so the
     * pick helper and onDestroy work with one uri.
     */
    @Override
    public TempPKParams getPkParams() {
        return this.params;
    }

    @Override
    public Activity getContext() {
        return this;
    }

    /**
     * =============================================================================================
     * 授权
     * =============================================================================================
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // EasyPermissions turns the raw result into calls to onPermissionsGranted or
        // onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, ActPersonalInfo.this);
    }
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Loading starts only if bindValues put it off and both storage permissions are now held.
        // The flag is cleared before the thread starts, so a later grant callback does not start a
        // second load.
        if (mPickerDeferred && EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            mPickerDeferred = false;
            new Thread(new Runnable() {
                public void run() {
                    initPicker(0, parent0Id);
                }
            }).start();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only PERSONINFO_CODE is handled; it opens a dialog that leads to the app's system
        // settings. Denials under any other code are ignored.
        switch (requestCode){
            case PERSONINFO_CODE:
                new AppSettingsDialog.Builder(getTempContext(), "希望您通过权限").setTitle("权限设置")
                        .setPositiveButton("设置").setNegativeButton("取消", null).setRequestCode(PERSONINFO_CODE).build().show();
                break;
        }
    }

    @OnClick({R.id.act_personal_info_head_image,R.id.act_personal_info_sex_woman,R.id.act_personal_info_birthday_layout,R.id.body_address_province_text,
            R.id.body_address_city_text,R.id.body_address_area_text})
    public void onClick(View view) {
        // The province, city and area texts all open the same three-column picker, and a selection
        // there fills all three. Clicks do nothing until the picker exists.
        switch (view.getId()) {
            case R.id.body_address_province_text:
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;
            case R.id.body_address_city_text:
                Debug.info(TAG, "市点击");
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;
            case R.id.body_address_area_text:
                Debug.info(TAG, "区点击");
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;
            case R.id.act_personal_info_head_image:
                initDialog();
                break;
            case R.id.act_personal_info_sex_woman:
                initChooseBoyGirl();
                break;
            case R.id.act_personal_info_birthday_layout:
                initDate();
                break;
        }
    }

    /**
     * Builds the date dialog starting from today, unless a yyyy-MM-dd birthday parses. When a
     * stored birthday exists, the text currently shown is parsed instead. For example,
     * "1990-05-07" sets the calendar to 1990, month index 4, day 7. A parse failure leaves the
     * calendar at today.
     */
    private void initDate() {
        Calendar mCalendar = Calendar.getInstance();
        String birthday = TempLoginConfig.sf_getBirthday();
        if (!TextUtils.isEmpty(birthday)) {
            birthday = act_personal_info_birthday.getText().toString();
        }
        if (birthday != null && !birthday.equals("")) {
            SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
            Date goalDate;
            try {
                goalDate = formater.parse(birthday);
                mCalendar.setTime(goalDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        View view = getLayoutInflater().inflate(R.layout.pop_choose_date_layout, null);
        DatePicker datePicker = (DatePicker) view.findViewById(R.id.pop_choose_date_datepicker);
        view.findViewById(R.id.pop_choose_date_quit).setOnClickListener(clickListener);
        view.findViewById(R.id.pop_choose_date_ok).setOnClickListener(clickListener);
        setDatePickerDividerColor(datePicker);
        // monthOfYear starts at 0, so 1 is added and one-digit months and days get a leading zero.
        // For example, 1990, 4, 7 gives "1990-05-07". The listener fires only on a change, so
        // confirming without moving the picker leaves mChooseBirthday as it was.
        datePicker.init(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String mounthStr = "";
                String day = "";
                int mounth = monthOfYear + 1;
                day = dayOfMonth + "";
                if (mounth < 10) {
                    mounthStr = "0" + mounth;
                } else {
                    mounthStr = mounth + "";
                }
                if (dayOfMonth < 10) {
                    day = "0" + dayOfMonth;
                }
                mChooseBirthday = year + "-" + mounthStr + "-" + day;
            }
        });
        // A new dialog is made on every open. The field holds it so the quit and OK buttons in
        // clickListener can dismiss it.
        mChooseDate = new BottomSheetDialog(this);
        mChooseDate.contentView(view).cancelable(true).canceledOnTouchOutside(true).show();
    }

    /**
     * boy and girl are kept in fields because clickListener recolours them. They are set right
     * after the dialog is shown, before any tap on it.
     */
    private void initChooseBoyGirl() {
        mBoyOrGirl = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.pop_choose_boy_gril_layout, null);
        mBoyOrGirl.contentView(view)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show();
        boy = (TextView) view.findViewById(R.id.pop_choose_boy_text);
        girl = (TextView) view.findViewById(R.id.pop_choose_girl_text);
        view.findViewById(R.id.pop_choose_boy).setOnClickListener(clickListener);
        view.findViewById(R.id.pop_choose_girl).setOnClickListener(clickListener);

    }

    private void initDialog() {
        // Offers camera, gallery or quit. Picking a source leaves this dialog open;
        // uploadUEImgSucess closes it after the upload.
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

    /**
     * One listener serves the photo, sex and date dialogs and tells their buttons apart by view
     * id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pop_take_pic_layout:
                    // Request codes 86 and 87 come back through onActivityResult, which hands them
                    // to TempPKHelper.onResult with this activity as the handler.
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
                case R.id.pop_choose_boy:
                    // The chosen option gets the highlight colour and the other the grey colour.
                    // The sex code becomes "1" and the field shows 男; the girl branch mirrors this
                    // with "2" and 女.
                    boy.setTextColor(getResources().getColor(R.color.color_553c28));
                    girl.setTextColor(getResources().getColor(R.color.color_b3b3b3));
                    museSex = "1";
                    act_personal_info_sex_woman.setText("男");
                    if (mBoyOrGirl != null && mBoyOrGirl.isShowing()) {
                        mBoyOrGirl.dismiss();
                    }
                    break;
                case R.id.pop_choose_girl:
                    girl.setTextColor(getResources().getColor(R.color.color_553c28));
                    boy.setTextColor(getResources().getColor(R.color.color_b3b3b3));
                    museSex = "2";
                    act_personal_info_sex_woman.setText("女");
                    if (mBoyOrGirl != null && mBoyOrGirl.isShowing()) {
                        mBoyOrGirl.dismiss();
                    }
                    break;
                case R.id.pop_choose_date_quit:
                    if ((mChooseDate == null ? false : true) & mChooseDate.isShowing()) {
                        mChooseDate.dismiss();
                    }
                    break;
                case R.id.pop_choose_date_ok:
                    // keep the shown birthday when no date was picked
                    if (mChooseBirthday != null) {
                        act_personal_info_birthday.setText(mChooseBirthday);
                    }
                    if ((mChooseDate == null ? false : true) & mChooseDate.isShowing()) {
                        mChooseDate.dismiss();
                    }
                    break;
            }
        }
    };

    /**
     * Acts only when the flag is 1. It caches the nickname and head image in TempLoginConfig and
     * fills every field. It also copies the server's address ids into parent1Id..parent3Id, so
     * saving without opening the picker sends the same address.
     */
    @Override
    public void queryMemberInfoByIdSucess(ResponseQueryMemberInfoById infoData) {
        if(infoData.getFlag() == 1){
            museImage = infoData.getResult().getMuseImage();
            museSex = infoData.getResult().getMuseSex()+"";
            TempLoginConfig.sf_saveusername(infoData.getResult().getMuseNickName());
            TempLoginConfig.sf_saveHead(infoData.getResult().getMuseImage());
            // With no image value the default head drawable is shown. Otherwise the server value
            // is turned into a full URL for the image loader.
            if(museImage != null)
                ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(infoData.getResult().getMuseImage()), mActPersonalInfoHeadImage);
            else
                mActPersonalInfoHeadImage.setImageResource(R.mipmap.frag_mine_def_head);
            act_personal_info_nick_name.setText(infoData.getResult().getMuseNickName());
            act_personal_info_birthday.setText(infoData.getResult().getBirthday());
            mBodyAddressProvinceText.setText(infoData.getResult().getProvinceName());
            mBodyAddressCityText.setText(infoData.getResult().getCityName());
            mBodyAddressAreaText.setText(infoData.getResult().getAreaName());
            // Sex codes other than "1" and "2" leave the sex text unchanged.
            switch (infoData.getResult().getMuseSex()){
                case "1":
                    act_personal_info_sex_woman.setText("男");
                    break;
                case "2":
                    act_personal_info_sex_woman.setText("女");
                    break;
            }
            parent1Id = infoData.getResult().getProvinceId();
            parent2Id = infoData.getResult().getCityId();
            parent3Id = infoData.getResult().getAreaId();
            // Maps user type "0" to "4" onto badges v1 to v5. Any other value keeps type at -1,
            // and the badge image is left as it is.
            int type = -1;
            switch (infoData.getResult().getMuseUserType()){
                case "0":
                    type = 0;
                    break;
                case "1":
                    type = 1;
                    break;
                case "2":
                    type = 2;
                    break;
                case "3":
                    type = 3;
                    break;
                case "4":
                    type = 4;
                    break;
            }
            switch (type){
                case 0:
                    frag_personal_center_head_icon.setImageResource(R.mipmap.icon_member_v1);
                    break;
                case 1:
                    frag_personal_center_head_icon.setImageResource(R.mipmap.icon_member_v2);
                    break;
                case 2:
                    frag_personal_center_head_icon.setImageResource(R.mipmap.icon_member_v3);
                    break;
                case 3:
                    frag_personal_center_head_icon.setImageResource(R.mipmap.icon_member_v4);
                    break;
                case 4:
                    frag_personal_center_head_icon.setImageResource(R.mipmap.icon_member_v5);
                    break;
            }
        }
    }

    @Override
    public void updateMemberSucess(TempResponse data) {
        // On success a dialog shows the server message; it cannot be cancelled, and its button
        // finishes the activity. Other flags show nothing here.
        if(data.getFlag() == 1){
            new AlertDialog.Builder(getTempContext()).setMessage(data.getMsg()).setCancelable(false).
                    setPositiveButton("好的", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).create().show();
        }
    }

    @Override
    public void uploadUEImgSucess(ResponseUploadUEImg data) {
        // The returned URL is shown at once. The title, not the URL, is kept in museImage and is
        // what Save sends.
        ImageLoader.getInstance().displayImage(data.getUrl(), mActPersonalInfoHeadImage);
        museImage = data.getTitle();
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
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
    public void toast(String message) {

    }

    @Override
    public void showConntectError() {

    }

    @Override
    protected void onDestroy() {
        // Deletes the temporary photo file cached for the params uri, then closes the area
        // database helper.
        if (getPkParams() != null) {
            // 清除临时文件
            TempPKHelper.clearCachedByUri(getPkParams().uri);
        }
        if (mTempDbAreaHelper != null) {
            mTempDbAreaHelper.destory();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the photo helper, which checks for its own request codes 86 and
        // 87.
        TempPKHelper.onResult(this, requestCode, resultCode, data);
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.toolbar_menu_tv:
                    String birthday = act_personal_info_birthday.getText().toString();
                    // The placeholder text means no birthday was chosen, so null is sent for the
                    // birthday instead of that text.
                    if(birthday.equals("请选择生日")){
                        birthday = null;
                    }else{
                        birthday = birthday + "";
                    }
                    Debug.error("--------birthday----------"+birthday);
                  // Checks run in this order: province, city, area, nickname, sex. Only the first
                  // failure is shown as a toast, and the update is sent only when all of them
                  // pass.
                  if(mBodyAddressProvinceText.getText().toString().equals("")){
                       showToast("省不能为空");
                   }else if(mBodyAddressCityText.getText().toString().equals("")){
                      showToast("市不能为空");
                  }else if(mBodyAddressAreaText.getText().toString().equals("")){
                      showToast("区不能为空");
                  }else if(TextUtils.isEmpty(act_personal_info_nick_name.getText().toString())){
                      showToast("请输入昵称");
                  }else if (TextUtils.isEmpty(museSex)){
                      showToast("请选择性别");
                  }else{
                      // The address goes as the three ids joined by "-", the avatar as museImage,
                      // and the nickname as the field's current text. Several other arguments are
                      // sent as empty strings.
                      mPrestener.updateMember(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey(),"",museSex,"",parent1Id+"-"+parent2Id+"-"+parent3Id,museImage,act_personal_info_nick_name.getText().toString(),"",
                              birthday);
                    }
                    break;
            }
        }
    };

    // 设置日期控件分割线颜色
    private void setDatePickerDividerColor(DatePicker datePicker) {
        // Divider changing:

        LinearLayout llFirst = (LinearLayout) datePicker.getChildAt(0);

        // 获取 mSpinners
        LinearLayout mSpinners = (LinearLayout) llFirst.getChildAt(0);
        // Assumes the DatePicker's first child holds a layout whose children are all
        // NumberPickers. A different layout would make these casts throw. For each picker,
        // reflection puts the highlight colour into NumberPicker's private mSelectionDivider field
        // and then stops searching the fields.
        for (int i = 0; i < mSpinners.getChildCount(); i++) {
            NumberPicker picker = (NumberPicker) mSpinners.getChildAt(i);

            Field[] pickerFields = NumberPicker.class.getDeclaredFields();
            for (Field pf : pickerFields) {
                if (pf.getName().equals("mSelectionDivider")) {
                    pf.setAccessible(true);
                    try {
                        pf.set(picker, new ColorDrawable(getResources().
                                getColor(R.color.color_553c28)));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
    }


    /**
     * Runs on a worker thread and handles only type 0. It queries the children of parentId for the
     * first column, the children of each for the second, and the children of each of those for the
     * third. On any exception it closes the helper but still builds the picker from whatever lists
     * were filled.
     */
    private void initPicker(int type, String parentId) {
        switch (type) {
            case 0:
                try {
                    options0Items = mTempDbAreaHelper.getCityDataByParentId(parentId);
                    item1.addAll(new ArrayList(options0Items));
                    for (int i = 0; i < item1.size(); i++) {
                        ArrayList<TempAreaBean> item2T = new ArrayList<>();
                        // item2T holds the second-column children of the item1 entry at position
                        // i. Its position in items2 matches i.
                        item2T.addAll(mTempDbAreaHelper.getCityDataByParentId(item1.get(i).getA_id()+"")) ;
                        for (int k = 0; k < mTempDbAreaHelper.getCityDataByParentId(item1.get(i).getA_id()+"").size(); k++) {

                        }
                        items2.add(item2T);
                    }
                    for (int i = 0; i < items2.size(); i++) {
                        ArrayList<ArrayList<TempAreaBean>> items3T = new ArrayList<>();
                        for (int j = 0; j < items2.get(i).size(); j++) {
                            ArrayList<TempAreaBean> item3S = new ArrayList<>();
                            item3S.addAll(mTempDbAreaHelper.getCityDataByParentId(items2.get(i).get(j).getA_id()+""));
                            items3T.add(item3S);
                        }
                        // Wraps a copy of this entry's third-column lists, so items3 lines up with
                        // items2 at position i.
                        items3.add(new ArrayList(items3T));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mTempDbAreaHelper != null) {
                        mTempDbAreaHelper.destory();
                    }
                }
                // The picker view must be created and set up on the UI thread. An existing picker
                // is reused and given the lists again.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Debug.error("-----------------准备好数据库--------------------");
                        if (pvOptions == null) {
                            pvOptions = new OptionsPickerView(getTempContext());
                        }
                        // The final true links the columns, so each column's choices follow the
                        // selection in the column to its left.
                        pvOptions.setPicker(item1, items2, items3, true);
                        pvOptions.setCyclic(false, false, false);
                        // 设置默认选中的三级项目
                        pvOptions.setSelectOptions(0, 0, 0);
                        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3) {
                                // 返回的分别是三个级别的选中位置
                                Debug.error(TAG, "options0Items选中名称=" + item1.get(options1).getPickerViewText());
                                // The positions index the three nested lists directly. For
                                // example, 2, 0, 1 gives item1[2], items2[2][0] and
                                // items3[2][0][1]. The names go into the three texts and the ids
                                // into parent1Id..parent3Id for Save.
                                mBodyAddressProvinceText.setText(item1.get(options1).getPickerViewText());
                                mBodyAddressCityText.setText(items2.get(options1).get(option2).getPickerViewText());
                                mBodyAddressAreaText.setText(items3.get(options1).get(option2).get(options3).getPickerViewText());
                                parent1Id = item1.get(options1).getA_id() + "";
                                parent2Id = items2.get(options1).get(option2).getA_id() + "";
                                parent3Id = items3.get(options1).get(option2).get(options3).getA_id() + "";
                                Debug.error("-------parent1Id--------------" + parent1Id);
                                Debug.error("-------parent2Id--------------" + parent2Id);
                                Debug.error("-------parent3Id--------------" + parent3Id);
                                // Makes the city text clickable once a real province id ("-1"
                                // means none) has been chosen.
                                if (!parent1Id.equals("-1")) {
                                    Debug.info(TAG, "解锁市点击");
                                    mBodyAddressCityText.setClickable(true);
                                }
                                if (pvOptions.isShowing()) {
                                    pvOptions.dismiss();
                                }
                            }
                        });
                    }
                });
                break;
        }
    }


}
