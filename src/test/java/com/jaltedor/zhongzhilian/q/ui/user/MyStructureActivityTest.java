/*
 * Drives the company-structure screens under Robolectric against the test backend, with one fresh
 * company per test. Each test reaches a screen either through the Mine tab or by building
 * MyStructureAddWorkerActivity directly. It then acts on the screen's views, follows the next
 * started activity with Screen.next, and polls with Screen.waitUntil because the screens load over
 * the network. Results are checked twice: on screen texts and toasts, and again by reading the
 * backend through RetrofitProvider with blocking calls, so what a screen shows is held against
 * what the server stored.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.baselib.bean.PositionUser;
import com.app.baselib.bean.PositionUserItem;
import com.app.baselib.bean.Structure;
import com.app.baselib.bean.StructureItem;
import com.app.baselib.bean.StructureUserItem;
import com.jaltedor.zhongzhilian.q.Screen;
import com.jaltedor.zhongzhilian.q.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.RetrofitProvider;

/** The company structure: departments with their staff, adding and editing staff, departments and positions. */
@RunWith(RobolectricTestRunner.class)
public class MyStructureActivityTest {

    @Before
    public void login() {
        // a company of its own, so the staff added here stay out of the seeded company
        TestServer.loginNew();
    }

    /**
     * Adds a staff member straight through the API, without any screen, and fails the test unless
     * the answer code is "1". Department d1 and position p1 must name existing options, because
     * the backend refuses staff whose department or position id resolves to no name. total_salary
     * is stored as sent, not summed from the other two.
     */
    private static void addStaffThroughTheApi(String name, String phone) {
        Map<String, String> form = new HashMap<>();
        form.put("type", "com");
        form.put("phone", phone);
        form.put("nickname", name);
        form.put("group_id", "2");
        form.put("position", "p1");
        form.put("department_id", "d1");
        form.put("base_salary", "3000");
        form.put("post_salary", "500");
        form.put("total_salary", "3500");
        assertEquals("1", RetrofitProvider.instance.getApiService().addEnterpriseUser(form).blockingFirst().code);
    }

    /**
     * Flattens every structure group into one list. The backend also appends a customer group, so
     * the company's customers would be counted here too, though a fresh company has none.
     */
    private static List<StructureUserItem> storedStaff() {
        Structure structure = RetrofitProvider.instance.getApiService().getStructure(new HashMap<>()).blockingFirst().data;
        List<StructureUserItem> staff = new ArrayList<>();
        for (StructureItem group : structure.list) {
            staff.addAll(group.user_list);
        }
        return staff;
    }

    /**
     * Departments are read by title and positions by name, because the backend copies a
     * department's name into title but sends positions as stored.
     */
    private static List<String> storedOptionNames() {
        PositionUser options = RetrofitProvider.instance.getApiService().getPositionList(new HashMap<>()).blockingFirst().data;
        List<String> names = new ArrayList<>();
        for (PositionUserItem item : options.department_list) {
            names.add(item.title);
        }
        for (PositionUserItem item : options.position_list) {
            names.add(item.name);
        }
        return names;
    }

    /**
     * Without a userID extra the screen opens in add mode; the edit flow further down passes
     * userID instead.
     */
    private static MyStructureAddWorkerActivity addWorkerScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyStructureAddWorkerActivity.class);
        return Robolectric.buildActivity(MyStructureAddWorkerActivity.class, intent).setup().get();
    }

    @Test
    public void structureListsDepartmentsAndOpensAStaffMember() {
        addStaffThroughTheApi("赵小红", "13655550001");
        MyStructureActivity screen = CompanyLogoActivityTest.fromMine("组织架构");
        // The structure loads asynchronously, so the department rows exist only once the adapter
        // has groups.
        Screen.waitUntil(() -> screen.structureAdapter.getGroupCount() > 0);
        assertTrue(Screen.describe(screen), Screen.texts(screen).contains("行政部"));
        assertTrue(Screen.describe(screen), Screen.texts(screen).contains("1人"));

        // Position 0 is the first department group; clicking it expands the group so its staff
        // rows are drawn, which the next wait detects as extra children.
        screen.expandableList.performItemClick(screen.expandableList.getChildAt(0), 0, 0);
        Screen.waitUntil(() -> screen.expandableList.getChildCount() > 2);
        assertTrue(Screen.describe(screen), Screen.texts(screen).contains("赵小红  13655550001"));
        // Child 1 is then the first staff row under the expanded group, and clicking it opens the
        // staff editor for that member.
        screen.expandableList.performItemClick(screen.expandableList.getChildAt(1), 1, 0);
        MyStructureAddWorkerActivity worker = Screen.next(screen);
        // details is filled when the member's record arrives, so the name and salary fields are
        // read only after that.
        Screen.waitUntil(() -> worker.details != null);
        assertTrue(Screen.describe(worker), Screen.texts(worker).contains("员工设置"));
        assertEquals("赵小红", worker.nameEdit.getText().toString());
        assertEquals("3500", worker.totalSalaryText.getText().toString());
    }

    @Test
    public void addStaffPickingDepartmentAndPositionThenEditTheSalary() {
        MyStructureActivity structure = CompanyLogoActivityTest.fromMine("组织架构");
        Screen.tap(structure, "添加");
        Screen.tap(structure, "添加员工");
        MyStructureAddWorkerActivity screen = Screen.next(structure);
        screen.nameEdit.setText("钱多多");
        screen.phoneEdit.setText("13655550002");

        Screen.tap(screen, "选择部门");
        MyStructureAddDepartmentActivity department = Screen.next(screen);
        Screen.waitUntil(() -> department.adapter.getItemCount() > 0);
        Screen.tap(department, "工程部");
        Screen.tap(department, "确定");
        assertTrue(department.isFinishing());
        assertEquals("工程部", screen.departmentText.getText().toString());

        Screen.tap(screen, "选择职位");
        MyStructureAddPositionActivity position = Screen.next(screen);
        Screen.waitUntil(() -> position.adapter.getItemCount() > 0);
        Screen.tap(position, "专员");
        Screen.tap(position, "确定");
        assertEquals("专员", screen.positionText.getText().toString());

        screen.baseSalaryEdit.setText("4000");
        screen.bonusEdit.setText("800");
        // The screen sums base salary and bonus as a double, so 4000 + 800 shows as "4800.0". The
        // same text is what reaches the backend's total_salary, as the final check shows.
        assertEquals("4800.0", screen.totalSalaryText.getText().toString());
        Screen.tap(screen, "添加成员");
        Screen.waitUntil(screen::isFinishing);
        assertEquals("您成功添加，请耐心等待对方同意！", ShadowToast.getTextOfLatestToast());
        // The company is fresh, so the member just added is the only staff entry.
        StructureUserItem added = storedStaff().get(0);
        assertEquals("钱多多", added.username);
        assertEquals("工程部", added.department_text);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyStructureAddWorkerActivity.class).putExtra("userID", added.user_id);
        // Passing userID opens the same screen in edit mode for the stored member.
        MyStructureAddWorkerActivity edit = Robolectric.buildActivity(MyStructureAddWorkerActivity.class, intent).setup().get();
        Screen.waitUntil(() -> edit.details != null);
        edit.baseSalaryEdit.setText("5000");
        Screen.tap(edit, "修改保存");
        Map<String, String> form = new HashMap<>();
        form.put("user_id", added.user_id);
        // Polls the backend until the saved total is 5000 + 800 = "5800.0", which shows the bonus
        // of 800 carried over from the add.
        Screen.waitUntil(() -> "5800.0".equals(RetrofitProvider.instance.getApiService().getEnterpriseUserDetails(form).blockingFirst().data.total_salary));
    }

    @Test
    public void addANewDepartmentAndUseIt() {
        MyStructureAddWorkerActivity screen = addWorkerScreen();
        Screen.tap(screen, "选择部门");
        MyStructureAddDepartmentActivity department = Screen.next(screen);
        department.departmentEdit.setText("安全部");
        // With a new name typed and no list item chosen, confirming creates the department on the
        // backend and hands it back to the worker screen.
        Screen.tap(department, "确定");
        Screen.waitUntil(department::isFinishing);
        assertEquals("安全部", screen.departmentText.getText().toString());
        assertTrue(storedOptionNames().contains("安全部"));
    }

    @Test
    public void addANewPositionAndUseIt() {
        MyStructureAddWorkerActivity screen = addWorkerScreen();
        Screen.tap(screen, "选择职位");
        MyStructureAddPositionActivity position = Screen.next(screen);
        position.positionEdit.setText("安全员");
        Screen.tap(position, "确定");
        Screen.waitUntil(position::isFinishing);
        assertEquals("安全员", screen.positionText.getText().toString());
        assertTrue(storedOptionNames().contains("安全员"));
    }

    @Test
    public void addingStaffChecksEachInputAndShowsTheServersRefusal() {
        addStaffThroughTheApi("赵小红", "13655550001");
        MyStructureAddWorkerActivity screen = addWorkerScreen();
        Screen.tap(screen, "添加成员");
        // The checks run in a fixed order, and each one blocks the submit until its field is set:
        // phone, phone length (seven digits here), name, position, department, salary.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        screen.phoneEdit.setText("1365555");
        Screen.tap(screen, "添加成员");
        assertEquals("请输入正确号码", ShadowToast.getTextOfLatestToast());
        screen.phoneEdit.setText("13655550001");
        Screen.tap(screen, "添加成员");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        screen.nameEdit.setText("赵小红");
        Screen.tap(screen, "添加成员");
        assertEquals("请设置职位", ShadowToast.getTextOfLatestToast());

        Screen.tap(screen, "选择职位");
        MyStructureAddPositionActivity position = Screen.next(screen);
        Screen.waitUntil(() -> position.adapter.getItemCount() > 0);
        // Confirming with nothing ticked only toasts, and the same picker is tapped again
        // afterwards.
        Screen.tap(position, "确定");
        assertEquals("请选择职位", ShadowToast.getTextOfLatestToast());
        Screen.tap(position, "经理");
        Screen.tap(position, "确定");
        Screen.tap(screen, "添加成员");
        assertEquals("请设置部门", ShadowToast.getTextOfLatestToast());

        Screen.tap(screen, "选择部门");
        MyStructureAddDepartmentActivity department = Screen.next(screen);
        Screen.waitUntil(() -> department.adapter.getItemCount() > 0);
        Screen.tap(department, "确定");
        assertEquals("请选择部门", ShadowToast.getTextOfLatestToast());
        Screen.tap(department, "行政部");
        Screen.tap(department, "确定");
        Screen.tap(screen, "添加成员");
        assertEquals("请设置工资", ShadowToast.getTextOfLatestToast());

        screen.baseSalaryEdit.setText("3000");
        Screen.tap(screen, "添加成员");
        // The phone matches the member added through the API, so every local check passes and the
        // backend refuses the duplicate with 该员工已添加. That toast comes only after the network call,
        // hence the wait.
        Screen.waitUntil(() -> "该员工已添加".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!screen.isFinishing());
        // The refusal leaves the company with only the member added through the API.
        assertEquals(1, storedStaff().size());
    }
}
