/*
 * Runs the form for adding a check record, with date and time wheels, option pickers, person, unit
 * and user selectors, a city cascade and photo attachments, all bound to one CheckAddViewModel.
 * Tapping a row (rl_ ids) opens its picker, and tapping its icon (iv_ ids) clears the field when
 * it is filled and opens the picker otherwise. Wheel picks come back through the small listener
 * classes in this package, which write straight into viewModel. Selection screens return through
 * onActivityResult under request codes 1000 to 1007. The save menu hands viewModel to
 * CheckAddPresenter.
 */
package com.zensalio.txsystem.activity.check;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zensalio.txbase.common.enums.DateTemplate;
import com.zensalio.txbase.common.util.DialogUtils;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.common.util.ToastUtils;
import com.zensalio.txbase.common.base.BaseActivity;
import com.zensalio.txsystem.R;
import com.zensalio.txsystem.bean.CityBean;
import com.zensalio.txsystem.bean.ParamBean;
import com.zensalio.txsystem.common.camera.Camera;
import com.zensalio.txsystem.image.ImagePicker;
import com.zensalio.txsystem.util.keyboard.KeyboardWatcher;
import com.zensalio.txsystem.util.keyboard.ViewUtils;
import com.zensalio.txsystem.common.validate.BeanValidate;
import com.zensalio.txsystem.common.select.Select;
import com.zensalio.txsystem.dao.SysUserDao;
import com.zensalio.txsystem.common.wheelpicker.WheelPickerDialogs;
import com.zensalio.txsystem.databinding.ActivityCheckAddBinding;
import com.zensalio.txsystem.form.CheckAddViewModel;
import com.zensalio.txsystem.presenter.CheckAddPresenter;
import com.zensalio.txsystem.view.CheckAddView;

import java.util.ArrayList;
import java.util.List;

public class CheckAddActivity extends BaseActivity implements CheckAddView, View.OnClickListener {

    private ActivityCheckAddBinding binding;
    private Dialog progressDialog;
    private CheckAddPresenter presenter;
    /**
     * Package-private so DatePickListener, TimePickListener, PrimaryPickListener and
     * SecondaryPickListener can write picks into it through owner. It is assigned in onCreate
     * before binding.setItem, so the layout never binds a null model.
     */
    CheckAddViewModel viewModel;
    /**
     * Owns the photo grid in binding.cameraPhoto.rvPhoto. It is package-private because
     * AttachmentSelectListener feeds it picked paths by calling its onActivityResult directly.
     */
    Camera resultDispatcher;
    /**
     * Opens the image picker. Its picks reach AttachmentSelectListener, and onActivityResult
     * passes every result to its handleResult.
     */
    private ImagePicker cameraHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //使Activity中软键盘调整布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_add);
        initToolBar();
        presenter = new CheckAddPresenter(this);
        viewModel = new CheckAddViewModel();
        // setItem binds the form fields to viewModel, and setItemClick hands the layout this
        // activity as its click listener, so taps arrive in onClick.
        binding.setItem(viewModel);
        binding.setItemClick(this);
        // Order matters: initHelpers needs the inflated photo list, BeanValidate.reg needs the
        // finished viewModel, and the presenter gets the binding only after it exists.
        initHelpers();
        BeanValidate.reg(viewModel);
        presenter.setBinding(binding);
    }

    private void initToolBar() {
        setupToolbar(binding.toolbar.toolbar);
        setToolbarTitle(binding.toolbar.tvTitle, R.string.txSystem_checkadd_title);
    }

    //初始化图片选择和软键盘监听
    private void initHelpers() {
        // Must exist before any picked image arrives, because AttachmentSelectListener calls it
        // through owner.
        resultDispatcher = new Camera(this, binding.cameraPhoto.rvPhoto, false);
        // Picked images and camera photos go to AttachmentSelectListener. A closing keyboard
        // reaches closeKeyboard through VisibilityChangeListener.
        cameraHelper = new ImagePicker(this, new AttachmentSelectListener(this));
        //监听软件盘
        KeyboardWatcher.register(this, new VisibilityChangeListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // Returning true makes the save item show; its click is handled in onOptionsItemSelected.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what BeanValidate.reg set up in onCreate.
        BeanValidate.unreg(viewModel);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The whole viewModel goes to the presenter. Returning true stops the event here, and any
        // other item falls through to the superclass.
        if (item.getItemId() == R.id.item_common_save) {
            presenter.submitCheckAdd(viewModel);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result passes through the photo grid and the image picker first, whatever its
        // request code; the chain below handles only the selection screens. A result that is not
        // RESULT_OK, or that has null data, changes no field.
        resultDispatcher.onActivityResult(requestCode, resultCode, data);
        cameraHelper.handleResult(requestCode, resultCode, data);
        // getExtras is assumed non-null whenever data is. select_codes and select_names are read
        // for every code, select_codes2 only for 1002, 1003, 1006 and 1007. For example, 1002 with
        // RESULT_OK sets singleDeptUserCode, singleDeptUserName and singleDeptUserCode2.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            String codes = data.getExtras().getString("select_codes");
            String names = data.getExtras().getString("select_names");
            viewModel.singleSelectCode.set(codes);
            viewModel.singleSelectName.set(names);
        } else if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            String codes = data.getExtras().getString("select_codes");
            String names = data.getExtras().getString("select_names");
            viewModel.multiPersonCode.set(codes);
            viewModel.multiPersonName.set(names);
        }else if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            String codes = data.getExtras().getString("select_codes");
            String names = data.getExtras().getString("select_names");
            String codes2 = data.getExtras().getString("select_codes2");
            viewModel.singleDeptUserCode.set(codes);
            viewModel.singleDeptUserName.set(names);
            viewModel.singleDeptUserCode2.set(codes2);
        }else if (requestCode == 1003 && resultCode == RESULT_OK && data != null) {
            String codes = data.getExtras().getString("select_codes");
            String names = data.getExtras().getString("select_names");
            String codes2 = data.getExtras().getString("select_codes2");
            viewModel.multiDeptUserCode.set(codes);
            viewModel.multiDeptUserName.set(names);
            viewModel.multiDeptUserCode2.set(codes2);
        }else if(requestCode == 1004 && resultCode == RESULT_OK && data != null){
            String codes = data.getExtras().getString("select_codes");
            String names = data.getExtras().getString("select_names");
            viewModel.deptCode.set(codes);
            viewModel.deptName.set(names);
        }else if(requestCode == 1005 && resultCode == RESULT_OK && data != null){
            String codes = data.getExtras().getString("select_codes");
            String names = data.getExtras().getString("select_names");
            viewModel.multiDeptCode.set(codes);
            viewModel.multiDeptName.set(names);
        }else if(requestCode == 1006 && resultCode == RESULT_OK && data != null){
            String codes = data.getExtras().getString("select_codes");
            String names = data.getExtras().getString("select_names");
            String codes2 = data.getExtras().getString("select_codes2");
            viewModel.singleUserCode.set(codes);
            viewModel.singleUserName.set(names);
            viewModel.singleUserCode2.set(codes2);
        }else if(requestCode == 1007 && resultCode == RESULT_OK && data != null){
            String codes = data.getExtras().getString("select_codes");
            String names = data.getExtras().getString("select_names");
            String codes2 = data.getExtras().getString("select_codes2");
            viewModel.multiUserCode.set(codes);
            viewModel.multiUserName.set(names);
            viewModel.multiUserCode2.set(codes2);
        }
    }

    /**
     * Here closeKeyboard only closes the keyboard and moves focus to the container before a picker
     * opens. It shows no dialog.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_desc) {
            // The description icon clears the text only when there is some. The keyboard is hidden
            // either way, but focus is not moved as closeKeyboard would move it.
            if (StringUtils.isNotEmpty(viewModel.description.get())) {
                viewModel.description.set("");
                ViewUtils.hideSoftInput(CheckAddActivity.this, binding.editText);
            } else {
                ViewUtils.hideSoftInput(CheckAddActivity.this, binding.editText);
            }
        } else if (view.getId() == R.id.rl_date || view.getId() == R.id.iv_date) {
            closeKeyboard();
            // The current date string is the picker's starting value, and DatePickListener writes
            // the pick back into viewModel.date.
            WheelPickerDialogs.showDatePicker(getSupportFragmentManager(),
                    DateTemplate.yyyyMMdd,viewModel.date.get(),
                    new DatePickListener(this));
        } else if (view.getId() == R.id.rl_time || view.getId() == R.id.iv_time) {
            closeKeyboard();
            // Same picker with the yyyyMMddHHmm template, so the time field carries the date plus
            // hour and minute; TimePickListener stores it.
            WheelPickerDialogs.showDatePicker(getSupportFragmentManager(),
                    DateTemplate.yyyyMMddHHmm,viewModel.time.get(),
                    new TimePickListener(this));
        } else if (view.getId() == R.id.rl_singlep) {
            closeKeyboard();
            showSinglePicker();
        } else if (view.getId() == R.id.iv_singlep) {
            closeKeyboard();
            // Every iv_ branch below follows this rule: a non-empty code means clear, and an empty
            // code means open. Only the code is tested, so code "" with text "A" opens the picker.
            if (StringUtils.isNotEmpty(viewModel.primaryCode.get())) {
                viewModel.primaryCode.set("");
                viewModel.primaryText.set("");
            } else {
                showSinglePicker();
            }
        } else if (view.getId() == R.id.rl_singlep1) {
            closeKeyboard();
            showDoublePicker();
        } else if (view.getId() == R.id.iv_singlep1) {
            closeKeyboard();
            if (StringUtils.isNotEmpty(viewModel.secondaryCode.get())) {
                viewModel.secondaryCode.set("");
                viewModel.secondaryText.set("");
            } else {
                showDoublePicker();
            }
        } else if (view.getId() == R.id.rl_singlep2){
            closeKeyboard();
            openSingleSelect();
        } else if (view.getId() == R.id.iv_singlep2){
            closeKeyboard();
            if (StringUtils.isNotEmpty(viewModel.singleSelectCode.get())) {
                viewModel.singleSelectCode.set("");
                viewModel.singleSelectName.set("");
            } else {
                openSingleSelect();
            }
        } else if (view.getId() == R.id.rl_multip){
            closeKeyboard();
            openMultiPersonSelect();
        } else if (view.getId() == R.id.iv_multip){
            closeKeyboard();
            if (StringUtils.isNotEmpty(viewModel.multiPersonCode.get())) {
                viewModel.multiPersonCode.set("");
                viewModel.multiPersonName.set("");
            } else {
                openMultiPersonSelect();
            }
        } else if (view.getId() == R.id.rl_singledeptuser){
            closeKeyboard();
            openSingleDeptUserSelect();
        } else if (view.getId() == R.id.iv_singledeptuser){
            closeKeyboard();
            if (StringUtils.isNotEmpty(viewModel.singleDeptUserCode.get())) {
                // Person selections store three values, so clearing resets all three, matching
                // what onActivityResult sets under 1002.
                viewModel.singleDeptUserCode.set("");
                viewModel.singleDeptUserName.set("");
                viewModel.singleDeptUserCode2.set("");
            } else {
                openSingleDeptUserSelect();
            }
        } else if (view.getId() == R.id.rl_multideptuser){
            closeKeyboard();
            openMultiDeptUserSelect();
        } else if (view.getId() == R.id.iv_multideptuser){
            closeKeyboard();
            if (StringUtils.isNotEmpty(viewModel.multiDeptUserCode.get())) {
                viewModel.multiDeptUserCode.set("");
                viewModel.multiDeptUserName.set("");
                viewModel.multiDeptUserCode2.set("");
            } else {
                openMultiDeptUserSelect();
            }
        } else if (view.getId() == R.id.rl_singledept){
            closeKeyboard();
            openDeptSelect();
        } else if (view.getId() == R.id.iv_singledept){
            closeKeyboard();
            if (StringUtils.isNotEmpty(viewModel.deptCode.get())) {
                viewModel.deptCode.set("");
                viewModel.deptName.set("");
            } else {
                openDeptSelect();
            }
        } else if (view.getId() == R.id.rl_mulidept){
            closeKeyboard();
            openMultiDeptSelect();
        } else if (view.getId() == R.id.iv_mulidept){
            closeKeyboard();
            if (StringUtils.isNotEmpty(viewModel.multiDeptCode.get())) {
                viewModel.multiDeptCode.set("");
                viewModel.multiDeptName.set("");
            } else {
                openMultiDeptSelect();
            }
        }else if (view.getId() == R.id.rl_singleuser){
            closeKeyboard();
            openSingleUserSelect();
        }else if (view.getId() == R.id.iv_singleuser){
            closeKeyboard();
            if (StringUtils.isNotEmpty(viewModel.singleUserCode.get())) {
                viewModel.singleUserCode.set("");
                viewModel.singleUserName.set("");
                viewModel.singleUserCode2.set("");
            } else {
                openSingleUserSelect();
            }
        }else if (view.getId() == R.id.rl_multiuser){
            closeKeyboard();
            openMultiUserSelect();
        }else if (view.getId() == R.id.iv_multiuser){
            closeKeyboard();
            if (StringUtils.isNotEmpty(viewModel.multiUserCode.get())) {
                viewModel.multiUserCode.set("");
                viewModel.multiUserName.set("");
                viewModel.multiUserCode2.set("");
            } else {
                openMultiUserSelect();
            }
        }else if (view.getId() == R.id.rl_area || view.getId()== R.id.iv_area){
            closeKeyboard();
            // presenter.loadCities fills the three empty lists in place before the cascade picker
            // opens; AreaPickListener receives the choice.
            List<CityBean> levelOne = new ArrayList<>();
            List<List<CityBean>> levelTwo = new ArrayList<>();
            List<List<List<CityBean>>> levelThree = new ArrayList<>();
            presenter.loadCities(levelOne, levelTwo, levelThree);
            WheelPickerDialogs.showCascadePicker(getSupportFragmentManager(),levelOne,levelTwo,levelThree,new AreaPickListener(this));
        } else if (view.getId() == R.id.rl_camera || view.getId()== R.id.iv_camera){
            // Picked images and camera photos come back through AttachmentSelectListener.
            cameraHelper.pickImages(9,3);
        }
    }

    //关闭软键盘
    @Override
    public void closeKeyboard() {
        // Called before each picker opens and by VisibilityChangeListener when the keyboard
        // closes. Both text fields are hidden because either may hold focus. The container is made
        // focusable first, because requestFocus does nothing on a view that cannot take focus.
        ViewUtils.hideSoftInput(CheckAddActivity.this, binding.editText);
        ViewUtils.hideSoftInput(CheckAddActivity.this, binding.textInputEditText);
        binding.container.setFocusable(true);
        binding.container.setFocusableInTouchMode(true);
        binding.container.requestFocus();//获取焦点 否则出现焦点依然在EditText上的情况
    }

    /**
     * progressDialog stays null until showLoading runs, hence the check.
     */
    @Override
    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showError(int errorStatus, String message) {
        // Only 404, 405 and 406 show a toast; any other status shows nothing.
        switch (errorStatus) {
            case 404:
                ToastUtils.show("服务器异常");
                break;
            case 405:
                ToastUtils.show("数据异常");
                break;
            case 406:
                ToastUtils.show("服务返回失败");
                break;
            default:
                break;
        }

    }

    @Override
    public void showSuccess() {
        finish();
        ToastUtils.show("提交成功");
    }

    @Override
    public void showLoading() {
        // The dialog is kept so hideLoading can dismiss it; a second call replaces the reference
        // to the first.
        progressDialog = DialogUtils.showProgressDialog(this,"", "正在提交，请稍等...");
    }

    /**
     * 单一选择
     */
    private void openSingleSelect(){
        // Request code 1000 must match the onActivityResult branch that fills singleSelectCode and
        // singleSelectName.
        boolean isRadio = true;
        Select.selectSingleParamLocal(CheckAddActivity.this, 1000,isRadio, "X");
    }

    /**
     * 多选
     */
    private void openMultiPersonSelect(){
        boolean isRadio = false;
        // Passes the current codes and names along; the result under 1001 replaces both fields.
        Select.selectMultiParamLocal(CheckAddActivity.this, 1001, isRadio, "X",viewModel.multiPersonCode.get(),viewModel.multiPersonName.get());
    }
    /**
     * 单一部门人员
     */
    private void openSingleDeptUserSelect(){
        // The result returns under 1002 with a second code list.
        Select.selectSingleDeptUserLocal(CheckAddActivity.this, 1002, "0","示例单位");
    }

    /**
     * 多部门人员
     */
    private void openMultiDeptUserSelect(){
        // The existing codes, names and second codes travel with the request, and 1003 writes all
        // three back.
        Select.selectMultiDeptUserLocal(CheckAddActivity.this, 1003, "0","示例单位",viewModel.multiDeptUserCode.get(),viewModel.multiDeptUserName.get(),viewModel.multiDeptUserCode2.get());
    }

    /**
     * 单位
     */
    private void openDeptSelect(){
        // The result under 1004 fills deptCode and deptName.
        Select.selectSingleDeptLocal(CheckAddActivity.this, 1004, false,"0","示例单位");
    }
    /**
     * 多单位
     */
    private void openMultiDeptSelect(){
        // The result under 1005 fills multiDeptCode and multiDeptName.
        Select.selectMultiDeptLocal(CheckAddActivity.this, 1005, false,"0","示例单位",viewModel.multiDeptCode.get(),viewModel.multiDeptName.get());
    }
    /**
     * 用户
     */
    private void openSingleUserSelect(){
        // Builds a new SysUserDao and queries the user list on every open; the result comes back
        // under 1006.
        Select.selectSingleUser(CheckAddActivity.this, 1006, new SysUserDao().queryUserByDepartmentId("0200"),viewModel.singleUserCode.get(),viewModel.singleUserName.get(),viewModel.singleUserCode2.get());
    }
    /**
     * 多用户
     */
    private void openMultiUserSelect(){
        // Same query as openSingleUserSelect; the result comes back under 1007.
        Select.selectMultiUser(CheckAddActivity.this, 1007, new SysUserDao().queryUserByDepartmentId("0200"),viewModel.multiUserCode.get(),viewModel.multiUserName.get(),viewModel.multiUserCode2.get());
    }

    /**
     * 单项选择框
     */
    private void showSinglePicker() {
        ArrayList<ParamBean> singlePList = new ArrayList<>();
        // loadParams fills the empty list in place, and PrimaryPickListener copies the chosen
        // item's text and value into primaryText and primaryCode.
        presenter.loadParams(singlePList);

        WheelPickerDialogs.showOptionPicker(getSupportFragmentManager(), singlePList, new PrimaryPickListener(this));
    }

    /**
     * 二级联动选择框
     */
    private void showDoublePicker() {
        ArrayList<ParamBean> singlePList = new ArrayList<>();
        List<List<ParamBean>> paramLevels = new ArrayList<>();
        // loadParamLevels fills both lists in place, and SecondaryPickListener stores the pick in
        // secondaryText and secondaryCode.
        presenter.loadParamLevels(singlePList, paramLevels);
        WheelPickerDialogs.showTwoLevelPicker(getSupportFragmentManager(), singlePList, paramLevels, new SecondaryPickListener(this));
    }
}
