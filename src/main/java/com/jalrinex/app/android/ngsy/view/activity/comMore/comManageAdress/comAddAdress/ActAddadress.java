/*
 * Lets the user create a shipping address, or edit and delete an existing one, depending on
 * whether an id arrives in the launching intent. The id is read first and the presenter is built
 * next; an existing record is then fetched and the toolbar set up to match. The three-level
 * province, city and area picker is loaded from the local area database on a background thread and
 * installed on the UI thread, or it waits until storage permission is granted. Picker choices and
 * the fetched record both write the names and ids that save sends, and the presenter's success
 * callbacks mostly end by finishing the screen.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comManageAdress.comAddAdress;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.response.ResponseAddMallShippingAddress;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMallShippingAddressById;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDataBase.TempAreaBean;
import com.lf.tempcore.tempModule.tempDataBase.TempDbAreaHelper;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempUtils.TempPermissionUtil;
import com.lf.tempcore.tempModule.tempUtils.TempRegexUtil;
import com.lf.tempcore.tempResponse.TempResponse;
import com.rey.material.widget.Button;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of the presenter pair: it sends requests through mPrestener, and the
 * presenter answers through the success methods, showPro, dismissPro and toast.
 */
public class ActAddadress extends TempActivity implements ViewActAddressI {

    private TempDbAreaHelper mTempDbAreaHelper;
    private final String TAG="ActEditAddress";

    @Bind(R.id.body_address_province_text)
    TextView mBodyAddressProvinceText;
    @Bind(R.id.body_address_city_text)
    TextView mBodyAddressCityText;
    @Bind(R.id.body_address_area_text)
    TextView mBodyAddressAreaText;


    private Toolbar mToolbar;
    private TextView mCon;
    private PreActAddressI mPrestener;

    private TempRegexUtil mTempRegexUtil;

    private List<TempAreaBean> options0Items = new ArrayList<>();
    private List<TempAreaBean> options1Items = new ArrayList<>();
    private List<TempAreaBean> options2Items = new ArrayList<>();

    private boolean check;
    /**
     * Parent id used for the top-level area query; the other three hold the chosen province, city
     * and area ids as strings, starting at "-1" until a picker choice or a loaded record sets
     * them.
     */
    private String parent0Id = "2";
    private String parent1Id = "-1";
    private String parent2Id = "-1";
    private String parent3Id = "-1";
    /**
     * Created on the UI thread only after initPicker has finished reading the area tables.
     */
    private OptionsPickerView pvOptions;
    /**
     * Set only on the rationale-dialog path, which skips loading; onRequestPermissionsResult uses
     * it so that the picker is loaded on a single path.
     */
    private boolean mPickerDeferred;

    /**
     * Parallel picker data: item1[i] is a province, items2[i] its cities, and items3[i][j] the
     * areas of city items2[i][j], so the picker's three selected indexes address all three lists
     * consistently.
     */
    private ArrayList<TempAreaBean> item1 = new ArrayList<>();
    private ArrayList<ArrayList<TempAreaBean>> items2 = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<TempAreaBean>>> items3 = new ArrayList<>();

    @Bind(R.id.act_manage_adress_name)
    EditText act_manage_adress_name;
    @Bind(R.id.act_manage_adress_phone_number)
    EditText act_manage_adress_phone_number;
    @Bind(R.id.act_manage_detail_adress)
    EditText act_manage_detail_adress;
    @Bind(R.id.act_manage_adress_check)
    CheckBox act_manage_adress_check;

    @Bind(R.id.act_sure_btn_manage_adress)
    Button act_sure_btn_manage_adress;

    private String personname;
    private String personphone;
    private String personaddress;
    /**
     * Id of the record being edited, taken from the intent. It decides the title, whether delete
     * is shown, whether a record is fetched, and add versus update on save.
     */
    private String masid;
    /**
     * Default flag sent on update: "1" or "0" from the checkbox, or the loaded record's value; it
     * stays null until one of those runs.
     */
    private String msadIsDefault;

    private String mOperationType;

    @Bind(R.id.act_manage_adress_check_ll)
    LinearLayout act_manage_adress_check_ll;


    public ActAddadress() {


    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_mine_manage_address_layout);
        // Request code 100 is the same code onRequestPermissionsResult checks before loading the
        // picker.
        TempPermissionUtil.requestWriteAndReadPermissionGroup(ActAddadress.this, 100);
        setKeyboardAutoHide(true);
        // Must be read before setListeners and bindValues, which both branch on it.
        masid = getIntent().getStringExtra("玻璃清洗");
        Debug.error("----masidmasidmasidmasid---------" + masid);
    }

    @Override
    protected void findViews() {
        // setListeners uses this presenter, so this step has to run before it.
        mPrestener = new PreActAddressImpl(this);

        mTempDbAreaHelper = new TempDbAreaHelper(this);
        mTempRegexUtil = new TempRegexUtil();
    }


    @Override
    protected void setListeners() {

        // Both branches show the default-address row; only an existing id starts the fetch, whose
        // result fills the form through queryMallShippingAddressByIdSuccess.
        if (masid == null||masid.equals("")) {
            act_manage_adress_check_ll.setVisibility(View.VISIBLE);

        } else {
            act_manage_adress_check_ll.setVisibility(View.VISIBLE);
            mPrestener.queryMallShippingAddressById(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), masid);

        }

    }


    @Override
    protected void bindValues() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (null != mToolbar) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (null != mTitle) {
                if (masid == null||masid.equals("")) {
                    mTitle.setText("新增收货地址");
                } else {
                    mTitle.setText("管理收货地址");
                }

            }

        }

        if (null != mToolbar) {
            mCon = (TextView) mToolbar.findViewById(R.id.toolbar_menu_tv);

            if (null != mCon) {
                mCon.setText("删除");
                Debug.error("--------masid----------"+masid);
                // Delete is offered only when a record id exists, because its click sends masid to
                // the delete request.
                if (masid == null||masid.equals("")) {
                    mCon.setVisibility(View.GONE);
                } else {
                    mCon.setVisibility(View.VISIBLE);
                }
            }
        }



        // Every branch ends in the same background load of the picker, except the rationale-dialog
        // branch, which waits for the permission result instead.
        if (Build.VERSION.SDK_INT >= 23) {
            //验证是否许可权限
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED||checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)&&!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                    //这里就会提示用户了
                    new AlertDialog.Builder(ActAddadress.this)
                            .setMessage("您需要允许内存卡使用权限，才能正常使用当前功能！")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @TargetApi(Build.VERSION_CODES.M)
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //申请权限
                                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                                }
                            })
                            .setNegativeButton("取消", null)
                            .create().show();
                    // Returning here leaves pvOptions null, so the area fields ignore clicks until
                    // the permission result arrives.
                    mPickerDeferred = true;
                    return;

                }
                // Loading runs off the UI thread because initPicker issues one database query per
                // province and per city.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        initPicker(0, parent0Id);
                    }
                }).start();
                return;

            }

            new Thread(new Runnable() {
                @Override
                public void run() {
                    initPicker(0, parent0Id);
                }
            }).start();

        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initPicker(0, parent0Id);
                }
            }).start();
        }


    }

    /**
     * The three area fields all open the same picker, because it selects province, city and area
     * together.
     */
    @OnClick({R.id.body_address_province_text, R.id.body_address_city_text, R.id.body_address_area_text, R.id.act_manage_adress_check,R.id.act_sure_btn_manage_adress,R.id.toolbar_menu_tv})
    @Override
    protected void OnViewClicked(View v) {

        switch (v.getId()) {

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
            // The checkbox only records the flag; nothing is sent until save.
            case R.id.act_manage_adress_check:

                if (act_manage_adress_check.isChecked()) {
                    msadIsDefault = "1";
                } else {
                    msadIsDefault = "0";
                }

                break;
            case R.id.act_sure_btn_manage_adress:
                personname = act_manage_adress_name.getText().toString();
                personphone = act_manage_adress_phone_number.getText().toString();

                personaddress = act_manage_detail_adress.getText().toString();

                // The checks run in order and stop at the first failure, so only one toast
                // appears: province, city, area, name, phone format, then detail address.
                if (mBodyAddressProvinceText.getText().toString().equals("")) {
                    showToast("省不能为空");
                } else if (mBodyAddressCityText.getText().toString().equals("")) {
                    showToast("市不能为空");
                } else if (mBodyAddressAreaText.getText().toString().equals("")) {
                    showToast("区不能为空");
                } else if (TextUtils.isEmpty(personname)) {
                    showToast("姓名不能为空");

                } else if (!mTempRegexUtil.checkMobile(personphone)) {
                    showToast("请输入正确的电话号码");
                } else if (TextUtils.isEmpty(personaddress)) {
                    showToast("详细地址不能为空");
                } else {

                    // 定位保存的是 [纬度, 经度]，按 msadLng、msadLat 的顺序传
                    String[] startlat_lng = TempLoginConfig.getLocationLatLng();

                    // Only a null id takes the add branch; any non-null id, even an empty string,
                    // goes to update with masid.
                    if (TextUtils.isEmpty(masid)&&masid==null) {
                        Debug.error("---------addMallShippingAddress--新增-------------");
                        // The add request carries no default flag; addMallShippingAddressSuc
                        // applies it afterwards with a follow-up update.
                        mPrestener.addMallShippingAddress(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),
                                personaddress, parent3Id, mBodyAddressAreaText.getText().toString().trim(),
                                startlat_lng[1], startlat_lng[0], personphone, parent1Id, mBodyAddressProvinceText.getText().toString().trim(), personname,
                                parent2Id, mBodyAddressCityText.getText().toString().trim());

                    } else {
                        Debug.error("---------addMallShippingAddress--修改-------------");
                        // msadIsDefault here is whichever of the loaded record or the last
                        // checkbox click set it, or null if neither did.
                        mPrestener.updateMallShippingAddress(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),
                                personaddress, parent3Id, mBodyAddressAreaText.getText().toString().trim(),
                                startlat_lng[1], startlat_lng[0], personphone, parent1Id, mBodyAddressProvinceText.getText().toString().trim(), personname,
                                parent2Id, mBodyAddressCityText.getText().toString().trim(), masid,msadIsDefault);

                    }

                }
                break;

            // Reachable only when the menu is visible, which bindValues allows only for a
            // non-empty masid.
            case R.id.toolbar_menu_tv:
                mPrestener.deleteMallShippingAddress(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), masid);

                break;
        }
    }

    /**
     * After a successful add, a checked box sends an update for the new record's id with flag "1",
     * and that update's success finishes the screen; an unchecked box finishes at once.
     */
    @Override
    public void addMallShippingAddressSuc(ResponseAddMallShippingAddress data) {
        final String[] startlat_lng = TempLoginConfig.getLocationLatLng();
        // A flag other than 1 leaves the screen open, and this method shows no message.
        if (data.getFlag() == 1) {
            showToast(data.getMsg());


            if (act_manage_adress_check.isChecked()) {
                msadIsDefault = "1";
                mPrestener.updateMallShippingAddress(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),
                        personaddress, parent3Id, mBodyAddressAreaText.getText().toString().trim(),
                        startlat_lng[1], startlat_lng[0], personphone, parent1Id, mBodyAddressProvinceText.getText().toString().trim(), personname,
                        parent2Id, mBodyAddressCityText.getText().toString().trim(),data.getResult().getMsadId(),msadIsDefault);

            } else {
                msadIsDefault = "0";
                finish();
            }


        }

    }

    @Override
    public void updateMallShippingAddressSuccess(TempResponse data) {
        if (data.getFlag() == 1) {
            showToast(data.getMsg());
            finish();
        }

    }

    /**
     * Copies the record's area ids into parent1Id to parent3Id along with the names, so saving
     * without reopening the picker keeps the stored area.
     */
    @Override
    public void queryMallShippingAddressByIdSuccess(ResponseQueryMallShippingAddressById data) {

        if (data.getFlag() == 1) {
            act_manage_adress_name.setText(data.getResult().getMsadReceiverName());
            act_manage_adress_phone_number.setText(data.getResult().getMsadMobileNo());
            act_manage_detail_adress.setText(data.getResult().getMsadAddr());
            mBodyAddressProvinceText.setText(data.getResult().getMsadProvinceName());
            mBodyAddressCityText.setText(data.getResult().getMsadCityName());
            mBodyAddressAreaText.setText(data.getResult().getMsadAreaName());
            // Concatenating with "" turns the numeric ids into the strings the requests take.
            parent1Id = "" + data.getResult().getMsadProvinceId();
            parent2Id = "" + data.getResult().getMsadCityId();
            parent3Id = "" + data.getResult().getMsadAreaId();

            msadIsDefault="" + data.getResult().getMsadIsDefault();

        }

    }

    /**
     * Finishes only on flag 1; a refused delete leaves the screen open.
     */
    @Override
    public void deleteMallShippingAddressSuccess(TempResponse data) {
        if (data.getFlag() == 1) {
            showToast(data.getMsg());
            finish();
        }

    }

    @Override
    public void setDefaultMallShippingAddressSuccess(TempResponse data) {
        if (data.getFlag() == 1) {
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
        super.showToast(message);
    }

    @Override
    public void showConntectError() {

    }


    /**
     * Only position 0 is handled. It reads the children of the given id as provinces, then each
     * province's cities and each city's areas, using one query for the top level, one per province
     * and one per city, and appends the results to item1, items2 and items3.
     */
    private void initPicker(int position, final String id) {
        switch (position) {
            case 0:
                try {
                    options0Items = mTempDbAreaHelper.getCityDataByParentId(id);

                    // Appends rather than replaces, so the lists depend on this load running once
                    // per activity.
                    item1.addAll(new ArrayList<>(options0Items));

                    for (int i = 0; i < item1.size(); i++) {
                        ArrayList<TempAreaBean> item2T = new ArrayList<TempAreaBean>();
                        //查询市级别的数据
                        item2T.addAll(mTempDbAreaHelper.getCityDataByParentId(item1.get(i).getA_id() + ""));
                        for (int k = 0; k < mTempDbAreaHelper.getCityDataByParentId(item1.get(i).getA_id() + "").size(); k++) {
                        }

                        // Added in province order, so items2 index i matches item1 index i, even
                        // when a province has no cities and its list is empty.
                        items2.add(item2T);
                    }
                    for (int i = 0; i < items2.size(); i++) {
                        ArrayList<ArrayList<TempAreaBean>> items3T = new ArrayList<>();
                        for (int j = 0; j < items2.get(i).size(); j++) {
                            ArrayList<TempAreaBean> item3S = new ArrayList<TempAreaBean>();
                            //查询县级别的数据
                            item3S.addAll(mTempDbAreaHelper.getCityDataByParentId(items2.get(i).get(j).getA_id() + ""));
                            items3T.add(item3S);
                        }
                        // Each province gets one entry, a list holding one area list per city,
                        // which keeps the index alignment with items2.
                        items3.add(new ArrayList<>(items3T));
                    }
                } catch (Exception e) {
                    // After a failure the helper is closed, but the UI step below still runs and
                    // builds the picker from whatever was appended before the exception.
                    e.printStackTrace();
                    if (null != mTempDbAreaHelper) {
                        mTempDbAreaHelper.destory();
                    }

                }


                // The picker is a view, so it is created and configured on the UI thread once the
                // lists are filled.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Debug.error("-----------------准备好数据库--------------------");
                        if (pvOptions == null) {
                            pvOptions = new OptionsPickerView<>(getTempContext());

                        }
                        // The true argument links the columns, so the second and third follow the
                        // first; that is why items2 and items3 must stay indexed by province and
                        // city.
                        pvOptions.setPicker(item1, items2, items3, true);
                        pvOptions.setCyclic(false, false, false);
                        pvOptions.setSelectOptions(0, 0, 0);
                        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3) {

                                // The three indexes go straight into the parallel lists: for
                                // selection (1, 2, 0) the area is items3[1][2][0], the first area
                                // of the third city of the second province.
                                Debug.error(TAG, "options0Items选中名称=" + item1.get(options1).getPickerViewText());
                                mBodyAddressProvinceText.setText(item1.get(options1).getPickerViewText());
                                mBodyAddressCityText.setText(items2.get(options1).get(option2).getPickerViewText());
                                mBodyAddressAreaText.setText(items3.get(options1).get(option2).get(options3).getPickerViewText());
                                // The ids are stored as strings beside the names, so the save
                                // request sends names and ids that match.
                                parent1Id = item1.get(options1).getA_id() + "";
                                parent2Id = items2.get(options1).get(option2).getA_id() + "";
                                parent3Id = items3.get(options1).get(option2).get(options3).getA_id() + "";

                                Debug.error("-------parent1Id--------------" + parent1Id);
                                Debug.error("-------parent2Id--------------" + parent2Id);
                                Debug.error("-------parent3Id--------------" + parent3Id);

                                // Any real choice replaces the "-1" default, so the city field
                                // becomes clickable after the first pick.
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


    /**
     * Loads the picker only for request 100, only if loading was deferred, and only once both
     * storage permissions are granted. Clearing the flag first stops a second result from starting
     * another load.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100 && mPickerDeferred
                && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            mPickerDeferred = false;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initPicker(0, parent0Id);
                }
            }).start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the area database helper opened in findViews.
        if (null != mTempDbAreaHelper) {
            mTempDbAreaHelper.destory();
        }
    }
}
