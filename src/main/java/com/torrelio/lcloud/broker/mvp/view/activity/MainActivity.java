/*
 * Hosts the four bottom tabs and the central publish button, swapping fragments inside fl_main by
 * hiding the current one and showing or adding the chosen one. Tabs 1 to 3 need a stored userId:
 * without one the user is sent to GetDynamicCodeActivity and the home button is checked again. At
 * start the screen asks for location and storage permissions, and loadData asks LogPresenter for
 * the latest version, a start log and coupon data. handleResult treats request code 1 as an
 * UpDataVersion and code 2 as coupon data. Back sends the user to the launcher instead of closing
 * the screen.
 */
package com.torrelio.lcloud.broker.mvp.view.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.base.BasePresenter2;
import com.torrelio.lcloud.broker.base.BaseActivity2;
import com.torrelio.lcloud.broker.entity.CouponDialogResEntity;
import com.torrelio.lcloud.broker.entity.StartLogEntity;
import com.torrelio.lcloud.broker.entity.UpDataVersion;
import com.torrelio.lcloud.broker.mvp.presenter2.LogPresenter;
import com.torrelio.lcloud.broker.mvp.view.ListResultView;
import com.torrelio.lcloud.broker.mvp.view.fragment.GoodsManagerFragment;
import com.torrelio.lcloud.broker.mvp.view.fragment.HomeFragment;
import com.torrelio.lcloud.broker.mvp.view.fragment.MineFragment;
import com.torrelio.lcloud.broker.mvp.view.fragment.WayBillFragment;
import com.torrelio.lcloud.broker.mvp2.activity.TransparentActivity;
import com.torrelio.lcloud.broker.service.GetAccountService;
import com.torrelio.lcloud.broker.widget.AppUpdateDialogs;
import com.taobao.sophix.SophixManager;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

public class MainActivity extends BaseActivity2 implements ListResultView {

    @BindView(R.id.fl_main)
    FrameLayout mFlMain;
    @BindView(R.id.rb_home)
    RadioButton mRbHome;
    @BindView(R.id.rb_goods_manager)
    RadioButton mRbGoodsManager;
    @BindView(R.id.rb_waybill)
    RadioButton mRbWaybill;
    @BindView(R.id.rb_mine)
    RadioButton mRbMine;
    @BindView(R.id.rg_main)
    RadioGroup mRgMain;
    @BindView(R.id.img_center)
    ImageView imgCenter;
    private int currentTab;// 用于记录当前显示的Fragment在fragments中的索引
    /**
     * Tab fragments by index: 0 home, 1 goods manager, 2 waybills, 3 mine. The index is the same
     * one passed to switchFragment and switchTab.
     */
    Fragment[] fragments;
    private Rationale rationale;
    /**
     * Request code for the system settings screen opened from the denied-permission dialog.
     */
    private static final int REQUEST_FIRST = 1;


    /**
     * Stores the LogPresenter in the inherited presenter field and returns it; later calls cast
     * that field back to LogPresenter.
     */
    protected LogPresenter newPresenter() {
        presenter = new LogPresenter(this);
        return (LogPresenter) presenter;
    }
    @Override protected BasePresenter2 createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initListeners() {
        // This runs whenever a button is checked, by a tap or by setChecked. SPUtils returns ""
        // for an absent key, so a missing userId counts as logged out. The login guard checks home
        // again, which re-enters this listener with rb_home.
        mRgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_home:
                        switchFragment(0);

                        break;
                    case R.id.rb_goods_manager:
                        if (SPUtils.getInstance().getString("userId").equals("")){
                            startActivity(new Intent(context, GetDynamicCodeActivity.class));
                            mRbHome.setChecked(true);
                        }else {
                            switchFragment(1);
                        }

                        break;
                    case R.id.rb_waybill:
                        if (SPUtils.getInstance().getString("userId").equals("")){
                            startActivity(new Intent(context, GetDynamicCodeActivity.class));
                            mRbHome.setChecked(true);
                        }else {
                            switchFragment(2);
                        }


                        break;
                    case R.id.rb_mine:
                        if (SPUtils.getInstance().getString("userId").equals("")){
                            startActivity(new Intent(context, GetDynamicCodeActivity.class));
                            mRbHome.setChecked(true);
                        }else {
                            switchFragment(3);
                        }
                        // GetAccountService is started on every check of rb_mine, whether or not
                        // the guard above sent the user to log in.
                        context.startService(new Intent(context, GetAccountService.class));

                        break;
                }
            }
        });
    }

    /**
     * Returns at once when the tab is already shown. Otherwise it hides the current fragment, then
     * adds the target to fl_main on first use or only shows it on later visits, so each fragment
     * is created once and keeps its state while hidden. Example: going from 0 to 2 hides
     * HomeFragment, adds and shows WayBillFragment, and sets currentTab to 2.
     */
    private void switchFragment(int index) {
        if (currentTab == index) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.hide(fragments[currentTab]);//处理当前index对应的模块
        if (!fragments[index].isAdded()) {//判断传入进来的模块是否已经被添加过了
            //如果没添加过，那么就添加该index的模块，并显示该模块
            ft.add(R.id.fl_main, fragments[index]);
            ft.show(fragments[index]);
        } else {
            //如果以前添加过，那么就直接显示出来
            ft.show(fragments[index]);
        }
        ft.commit();
        currentTab = index;
    }

    /**
     * Shows tab index (0 home, 1 goods, 2 waybills, 3 mine) as a tap on its button does.
     */
    public void switchTab(int index) {
        // Checking the radio button instead of calling switchFragment keeps the button state in
        // step and applies the login guard. An index outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        new RadioButton[]{mRbHome, mRbGoodsManager, mRbWaybill, mRbMine}[index].setChecked(true);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override protected void initView() {
        StatusBarUtil.setTranslucentForImageView(this, 100, null);
        // The rationale shows nothing and resumes the request at once.
        rationale = new Rationale() {
            @Override public void showRationale(Context context, Object data, RequestExecutor executor) {
                executor.execute();
            }
        };
        // Fine location and external storage are asked for together, and Sophix is told to query
        // and load a new patch only in the granted callback.
        AndPermission.with(context).runtime().permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE).rationale(rationale).onGranted( new Action<List<String>>() {
            @Override public void onAction(List<String> data) {
                LogUtils.e(data);
                com.taobao.sophix.SophixManager.getInstance().queryAndLoadNewPatch();
            }
        }).onDenied(new Action<List<String>>() {
            @Override public void onAction(final List<String> data) {
                AlertDialog dialog = new AlertDialog.Builder(context)
                        .setMessage("您未允许本应获取定位、相机等权限，您可在系统设置中开启")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override public void onClick(DialogInterface dialog, int which) {
                                // Settings opens only when the system will no longer prompt for
                                // one of the denied permissions; otherwise the button just closes
                                // the dialog.
                                if (AndPermission.hasAlwaysDeniedPermission(context, data)) {
                                    AndPermission.with(context).runtime().setting().start(REQUEST_FIRST);
                                }
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .create();
                dialog.show();
            }
        }).start();
        // 初始化各fragment
        fragments = new Fragment[]{
                new HomeFragment(),
                new GoodsManagerFragment(),
                new WayBillFragment(),
                new MineFragment()
        };
        // 添加显示第一个fragment
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Fragments already attached to fl_main, such as ones the FragmentManager restores after
        // the activity is recreated, are removed first so the new HomeFragment is not stacked on
        // top of them.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_main) {
                ft.remove(f);
            }
        }
        ft.add(R.id.fl_main, fragments[0]).commit();
        // If the tab listener is already set, the resulting switchFragment(0) returns at once
        // because currentTab is 0. This call mainly marks the home button.
        mRbHome.setChecked(true);


    }

    @Override
    protected void loadData(){
        ((LogPresenter)presenter).getLatestVersion("lzz-Broker","3");
        // Start log and getCouponDialog are sent only when a userId is stored; the version check always
        // runs.
        if (SPUtils.getInstance().contains("userId")){
            ((LogPresenter)presenter).uploadStartLog(new StartLogEntity(SPUtils
                    .getInstance()
                    .getString("userId"),"5", com.blankj.utilcode.util.AppUtils.getAppVersionName(),
                    DeviceUtils.getManufacturer()+"-"+ DeviceUtils.getModel()));

        }
        if (SPUtils.getInstance().contains("userId"))
        ((LogPresenter)presenter).getCouponDialog(SPUtils.getInstance().getString("userId"));
    }

    /**
     * A missing userId opens the login screen. An isAuth of exactly "0" only shows a toast, so a
     * blank isAuth still reaches the publish screen. Request code 3 pairs with onActivityResult,
     * which refreshes the goods tab.
     */
    @OnClick(R.id.img_center) public void onViewClicked() {
        if (SPUtils.getInstance().getString("userId").equals("")){
            context.startActivity(new Intent(context, GetDynamicCodeActivity.class));
        }else {
            if (SPUtils.getInstance().getString("isAuth").equals("0")){
                ToastUtils.showShort("未认证");
            }else{
                startActivityForResult(new Intent(context, PublishSourcesActivity
                        .class), 3);
            }
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents carrying the "login" extra rerun getCouponDialog, so the data follows the user who
        // just logged in.
        if (intent.hasExtra("login")) {
            if (SPUtils.getInstance().contains("userId"))
            ((LogPresenter)presenter).getCouponDialog(SPUtils.getInstance().getString("userId"));

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void handleResult(Integer requestCode, Object result) {
        // Example: a server versionCode of "12" against a local 11 shows the update dialog, while
        // "11" or lower only logs. A non-numeric versionCode makes Integer.valueOf throw
        // NumberFormatException.
        if (requestCode == 1){
            UpDataVersion version = (UpDataVersion) result;
            String newVersionCode = version.getVersionCode();
            int localCode = com.blankj.utilcode.util.AppUtils.getAppVersionCode();
            if (Integer.valueOf(newVersionCode)>localCode){
                AppUpdateDialogs.showUpdateDialog(this,"" + version.getReleaseInfo(),version.getDownloadUrl(),version.getForcedUpdate()).create().show();
            }else {
                LogUtils.d("appVersion："+ "已经是最新了");
            }
        }
        //处理优惠券弹窗
        if (requestCode == 2) {
            CouponDialogResEntity data = (CouponDialogResEntity) result;
            // A null coupon result is ignored. The transparent coupon screen opens only when the
            // response flags a first login, and it gets the coupon id and amount from userECoupon.
            if (data == null)
                return;
            if (data.isIsFirstLogin()) {
                TransparentActivity.start(this,data.getUserECoupon().getCouponId(),data.getUserECoupon().getAmountMony());
            }
        }
    }
    @Override public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return from the publish screen with result code 3 posts the string
        // "GoodsManagerFragmentRefresh" on the default EventBus; other results do nothing here.
        if (requestCode == 3 && resultCode == 3){
            org.greenrobot.eventbus.EventBus.getDefault().post("GoodsManagerFragmentRefresh");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the Umeng analytics agent that the process is ending.
        MobclickAgent.onKillProcess(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键回到桌面
        if(keyCode==KeyEvent.KEYCODE_BACK){
            // Starting the launcher as a new task moves the user home while this activity stays
            // alive. Returning true stops the default back handling, which would finish it.
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
