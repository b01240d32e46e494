package com.zensalio.txsystem.common.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zensalio.judicialzjjzmfx.host.ArouterHost;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txsystem.R;
import com.zensalio.txsystem.activity.check.CheckAddActivity;
import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.dao.SysUserDao;
import com.zensalio.txsystem.form.CheckAddViewModel;
import com.zensalio.txsystem.common.recycler.BaseQuickAdapter;
import com.zensalio.txsystem.common.select.fragment.SingleDeptFragment;
import com.zensalio.txsystem.common.select.treeview.TreeNode;
import com.zensalio.txsystem.common.select.treeview.TreePathView;
import com.zensalio.txsystem.common.select.treeview.TreeType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

/** The check form's pick rows open the selection trees; what is picked comes back to the form. */
@RunWith(RobolectricTestRunner.class)
public class SelectTest {
    private CheckAddActivity form;

    @Before
    public void setUp() {
        AppContext.init(RuntimeEnvironment.getApplication());
        ArouterHost.init(RuntimeEnvironment.getApplication());
        form = Robolectric.buildActivity(CheckAddActivity.class).setup().get();
    }

    private static RecyclerView list(SelectActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.select_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    @Test
    public void pickedDepartmentReturnsToTheForm() throws Exception {
        form.findViewById(R.id.rl_singledept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult opened = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(SelectActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(1004, opened.requestCode);

        ActivityController<SelectActivity> controller = Robolectric.buildActivity(SelectActivity.class, opened.intent).setup();
        SelectActivity screen = controller.get();
        Fragment fragment = screen.getSupportFragmentManager().findFragmentById(R.id.select_container);
        assertTrue(fragment instanceof SingleDeptFragment);
        TreePathView path = screen.findViewById(R.id.select_path);
        assertEquals(1, path.getCount());

        // Drill into the department with sub-departments (data/dept_0.json → data/dept_0200.json).
        RecyclerView list = list(screen);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list = list(screen);
        assertEquals(2, path.getCount());
        assertEquals(2, list.getAdapter().getItemCount());

        // Nothing picked: OK is off.
        assertFalse(shadowOf(screen).getOptionsMenu().findItem(R.id.item_common_ok).isEnabled());
        CheckBox box = (CheckBox) ((android.view.ViewGroup) list.findViewHolderForAdapterPosition(1).itemView).getChildAt(0);
        assertTrue(box.isEnabled());
        box.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((android.view.ViewGroup) screen.findViewById(R.id.select_chips)).getChildCount());
        assertTrue(shadowOf(screen).getOptionsMenu().findItem(R.id.item_common_ok).isEnabled());

        assertTrue(shadowOf(screen).clickMenuItem(R.id.item_common_ok));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("0202", result.getStringExtra("select_codes"));
        assertEquals("二组", result.getStringExtra("select_names"));

        shadowOf(form).receiveResult(opened.intent, Activity.RESULT_OK, result);
        Field field = CheckAddActivity.class.getDeclaredField("viewModel");
        field.setAccessible(true);
        CheckAddViewModel model = (CheckAddViewModel) field.get(form);
        assertEquals("0202", model.deptCode.get());
        assertEquals("二组", model.deptName.get());
    }

    private static void user(String uuid, String name) {
        SysUserBean user = new SysUserBean();
        user.setUserUuid(uuid);
        user.setUserCName(name);
        user.setDepartmentId("0200");
        new SysUserDao().saveUser(user);
    }

    /** Multi user: two ticked, one dropped again through its chip; the form gets the other one. */
    @Test
    public void multiUserChipsAndResult() throws Exception {
        user("u01", "张三");
        user("u02", "李四");
        form.findViewById(R.id.rl_multiuser).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult opened = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(1007, opened.requestCode);
        SelectActivity screen = Robolectric.buildActivity(SelectActivity.class, opened.intent).setup().get();

        RecyclerView list = list(screen);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.ViewGroup chips = screen.findViewById(R.id.select_chips);
        assertEquals(2, chips.getChildCount());

        android.widget.TextView chip = (android.widget.TextView) chips.getChildAt(0);
        String dropped = chip.getText().toString();
        chip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, chips.getChildCount());

        assertTrue(shadowOf(screen).clickMenuItem(R.id.item_common_ok));
        Intent result = shadowOf(screen).getResultIntent();
        String kept = dropped.startsWith("张三") ? "李四" : "张三";
        assertEquals(kept, result.getStringExtra("select_names"));
        assertEquals("张三".equals(kept) ? "u01" : "u02", result.getStringExtra("select_codes"));
        assertEquals("0200", result.getStringExtra("select_codes2"));
        shadowOf(form).receiveResult(opened.intent, Activity.RESULT_OK, result);
        Field field = CheckAddActivity.class.getDeclaredField("viewModel");
        field.setAccessible(true);
        assertEquals(kept, ((CheckAddViewModel) field.get(form)).multiUserName.get());
    }

    /** Multi department: two ticked in a sub-department, one dropped through its chip; the form gets the other. */
    @Test
    public void multiDeptChipsAndResult() throws Exception {
        form.findViewById(R.id.rl_mulidept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult opened = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(1005, opened.requestCode);
        SelectActivity screen = Robolectric.buildActivity(SelectActivity.class, opened.intent).setup().get();

        RecyclerView list = list(screen);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list = list(screen);
        assertEquals(2, list.getAdapter().getItemCount());
        CheckBox first = (CheckBox) ((android.view.ViewGroup) list.findViewHolderForAdapterPosition(0).itemView).getChildAt(0);
        CheckBox second = (CheckBox) ((android.view.ViewGroup) list.findViewHolderForAdapterPosition(1).itemView).getChildAt(0);
        first.performClick();
        second.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.ViewGroup chips = screen.findViewById(R.id.select_chips);
        assertEquals(2, chips.getChildCount());

        android.widget.TextView chip = (android.widget.TextView) chips.getChildAt(0);
        boolean droppedFirst = chip.getText().toString().startsWith("一组");
        chip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list = list(screen);
        assertEquals(1, chips.getChildCount());
        assertFalse((droppedFirst ? first : second).isChecked());
        assertTrue((droppedFirst ? second : first).isChecked());

        assertTrue(shadowOf(screen).clickMenuItem(R.id.item_common_ok));
        Intent result = shadowOf(screen).getResultIntent();
        String kept = droppedFirst ? "二组" : "一组";
        assertEquals(kept, result.getStringExtra("select_names"));
        assertEquals(droppedFirst ? "0202" : "0201", result.getStringExtra("select_codes"));
        shadowOf(form).receiveResult(opened.intent, Activity.RESULT_OK, result);
        Field field = CheckAddActivity.class.getDeclaredField("viewModel");
        field.setAccessible(true);
        assertEquals(kept, ((CheckAddViewModel) field.get(form)).multiDeptName.get());
    }

    /** Multi department, select-all variant: the screen shows the department tree too. */
    @Test
    public void multiDeptAllSelectShowsTheTree() {
        form.findViewById(R.id.rl_mulidept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(form).getNextStartedActivityForResult().intent;
        intent.putExtra(Select.BUNDLE_TREETYPE, TreeType.MultiDeptAllSelcet);
        SelectActivity screen = Robolectric.buildActivity(SelectActivity.class, intent).setup().get();
        assertTrue(list(screen).getAdapter().getItemCount() > 0);
    }

    /** Single user: once one is ticked the others are greyed out; the form gets the one. */
    @Test
    public void singleUserLocksTheOthers() throws Exception {
        user("u01", "张三");
        user("u02", "李四");
        form.findViewById(R.id.rl_singleuser).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult opened = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(1006, opened.requestCode);
        SelectActivity screen = Robolectric.buildActivity(SelectActivity.class, opened.intent).setup().get();

        RecyclerView list = list(screen);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list = list(screen);
        assertFalse(list.findViewHolderForAdapterPosition(1).itemView.isEnabled());
        assertTrue(shadowOf(screen).clickMenuItem(R.id.item_common_ok));
        Intent result = shadowOf(screen).getResultIntent();
        shadowOf(form).receiveResult(opened.intent, Activity.RESULT_OK, result);
        Field field = CheckAddActivity.class.getDeclaredField("viewModel");
        field.setAccessible(true);
        CheckAddViewModel model = (CheckAddViewModel) field.get(form);
        assertEquals(result.getStringExtra("select_codes"), model.singleUserCode.get());
        assertEquals("0200", model.singleUserCode2.get());
        assertEquals(1, model.singleUserCode.get().split(",").length);
    }

    /** Single param over the local assets: drill into a group by its arrow, tick one, back to the form. */
    @Test
    public void paramPickedInAGroupReturnsToTheForm() throws Exception {
        form.findViewById(R.id.rl_singlep2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult opened = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(1000, opened.requestCode);
        SelectActivity screen = Robolectric.buildActivity(SelectActivity.class, opened.intent).setup().get();

        RecyclerView list = list(screen);
        assertEquals(4, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tree_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list = list(screen);
        assertEquals(2, list.getAdapter().getItemCount());
        CheckBox box = (CheckBox) ((android.view.ViewGroup) list.findViewHolderForAdapterPosition(0).itemView).getChildAt(0);
        box.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(screen).clickMenuItem(R.id.item_common_ok));
        Intent result = shadowOf(screen).getResultIntent();
        assertTrue(result.getStringExtra("select_codes").startsWith("01"));
        shadowOf(form).receiveResult(opened.intent, Activity.RESULT_OK, result);
        Field field = CheckAddActivity.class.getDeclaredField("viewModel");
        field.setAccessible(true);
        assertEquals(result.getStringExtra("select_codes"), ((CheckAddViewModel) field.get(form)).singleSelectCode.get());
    }

    /** Multi param: both params of a group ticked come back to the form together. */
    @Test
    public void multiParamReturnsEveryTick() throws Exception {
        form.findViewById(R.id.rl_multip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult opened = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(1001, opened.requestCode);
        SelectActivity screen = Robolectric.buildActivity(SelectActivity.class, opened.intent).setup().get();

        RecyclerView list = list(screen);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tree_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list = list(screen);
        assertEquals(2, list.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            ((android.view.ViewGroup) list.findViewHolderForAdapterPosition(i).itemView).getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, ((android.view.ViewGroup) screen.findViewById(R.id.select_chips)).getChildCount());
        assertTrue(shadowOf(screen).clickMenuItem(R.id.item_common_ok));
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(2, result.getStringExtra("select_codes").split(",").length);
        shadowOf(form).receiveResult(opened.intent, Activity.RESULT_OK, result);
        Field field = CheckAddActivity.class.getDeclaredField("viewModel");
        field.setAccessible(true);
        assertEquals(result.getStringExtra("select_names"), ((CheckAddViewModel) field.get(form)).multiPersonName.get());
    }

    /** Multi param: a param whose chip was closed can be ticked again. */
    @Test
    public void multiParamChipClosedLeavesTheParamPickable() throws Exception {
        form.findViewById(R.id.rl_multip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SelectActivity screen = Robolectric.buildActivity(SelectActivity.class,
                shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView list = list(screen);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tree_next).performClick();
        list = list(screen);
        ((android.view.ViewGroup) list.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.ViewGroup chips = screen.findViewById(R.id.select_chips);
        chips.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TreeNode<?, ?> param = (TreeNode<?, ?>) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0);
        assertFalse(param.checked.get());
        assertTrue(param.checkable.get());
        ((android.view.ViewGroup) list(screen).findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, chips.getChildCount());
    }

    /** Department-user: open a department, its sub-departments and then its users are listed; a user comes back. */
    @Test
    public void deptUserPicksAUserOfTheOpenedDepartment() throws Exception {
        form.findViewById(R.id.rl_singledeptuser).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult opened = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(1002, opened.requestCode);
        SelectActivity screen = Robolectric.buildActivity(SelectActivity.class, opened.intent).setup().get();

        RecyclerView list = list(screen);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tree_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list = list(screen);
        assertEquals(4, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(screen).clickMenuItem(R.id.item_common_ok));
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("u0202", result.getStringExtra("select_codes"));
        shadowOf(form).receiveResult(opened.intent, Activity.RESULT_OK, result);
        Field field = CheckAddActivity.class.getDeclaredField("viewModel");
        field.setAccessible(true);
        assertEquals("赵六", ((CheckAddViewModel) field.get(form)).singleDeptUserName.get());
    }

    /** Multi department-user: both users of the opened department come back with their department. */
    @Test
    public void multiDeptUserReturnsBothUsers() throws Exception {
        form.findViewById(R.id.rl_multideptuser).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult opened = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(1003, opened.requestCode);
        SelectActivity screen = Robolectric.buildActivity(SelectActivity.class, opened.intent).setup().get();

        RecyclerView list = list(screen);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tree_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list = list(screen);
        assertEquals(4, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(screen).clickMenuItem(R.id.item_common_ok));
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(2, result.getStringExtra("select_codes").split(",").length);
        assertEquals("0200,0200", result.getStringExtra("select_codes2"));
    }

    /** Multi department-user opened with two picked users but no department ids: both come back as chips. */
    @Test
    public void multiDeptUserRestoresPicksWithoutDepartmentIds() throws Exception {
        Field field = CheckAddActivity.class.getDeclaredField("viewModel");
        field.setAccessible(true);
        CheckAddViewModel model = (CheckAddViewModel) field.get(form);
        model.multiDeptUserCode.set("u0201,u0202");
        model.multiDeptUserName.set("王五,赵六");
        form.findViewById(R.id.rl_multideptuser).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult opened = shadowOf(form).getNextStartedActivityForResult();
        SelectActivity screen = Robolectric.buildActivity(SelectActivity.class, opened.intent).setup().get();
        list(screen);
        assertEquals(2, ((android.view.ViewGroup) screen.findViewById(R.id.select_chips)).getChildCount());
    }

    /** Multi department-user: a user picked on one level is dropped through its chip after opening a sub-department. */
    @Test
    public void multiDeptUserChipClosedOnALowerLevel() throws Exception {
        form.findViewById(R.id.rl_multideptuser).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult opened = shadowOf(form).getNextStartedActivityForResult();
        SelectActivity screen = Robolectric.buildActivity(SelectActivity.class, opened.intent).setup().get();

        RecyclerView list = list(screen);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tree_next).performClick();
        list = list(screen);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tree_next).performClick();
        list(screen);
        android.view.ViewGroup chips = screen.findViewById(R.id.select_chips);
        assertEquals(1, chips.getChildCount());
        chips.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, chips.getChildCount());
        assertFalse(shadowOf(screen).getOptionsMenu().findItem(R.id.item_common_ok).isEnabled());
    }

    /** Single department: a pick made before opening a sub-department gives way to the pick made there. */
    @Test
    public void singleDeptReturnsOnlyThePickOfTheOpenedLevel() throws Exception {
        form.findViewById(R.id.rl_singledept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult opened = shadowOf(form).getNextStartedActivityForResult();
        SelectActivity screen = Robolectric.buildActivity(SelectActivity.class, opened.intent).setup().get();

        RecyclerView list = list(screen);
        ((android.view.ViewGroup) list.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        list = list(screen);
        ((android.view.ViewGroup) list.findViewHolderForAdapterPosition(1).itemView).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(screen).clickMenuItem(R.id.item_common_ok));
        assertEquals("0202", shadowOf(screen).getResultIntent().getStringExtra("select_codes"));
    }
}
