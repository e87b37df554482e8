/*
 * Checks the shared widgets one by one inside a plain AppCompatActivity whose content is a single
 * FrameLayout. setUp sets the theme before create, so themed widgets can inflate, and layout()
 * adds a view, measures and lays it out at a fixed size and drains the main looper. Each test then
 * drives a widget the way a user would, by clicks or setter calls, and asserts on what it reports
 * back through a listener or a dialog. Dialog-based widgets are read through
 * ShadowDialog.getLatestDialog, which gives the most recently shown dialog.
 */
package com.fh.gj.res.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fh.gj.res.R;
import com.fh.gj.res.widget.adapter.CommonTagAdapter;
import com.fh.gj.res.widget.dialog.CustomDialog;
import com.fh.gj.res.widget.drop.FilterDeviceMoreViewHolder;
import com.fh.gj.res.widget.flowlayout.TagFlowLayout;
import com.fh.gj.res.widget.indicator.MagicIndicator;
import com.fh.gj.res.widget.indicator.ViewPagerHelper;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.CommonNavigator;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.fh.gj.res.widget.newpickview.PickerViewUtils;
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The shared widgets do their jobs: tags select, the bottom bar switches, pickers pick, menus filter, tabs page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResWidgetsTest {
    /**
     * The host activity for each test, rebuilt before every test so no state carries between them.
     */
    private AppCompatActivity activity;
    /**
     * The container every tested view is added to; layout() measures and lays out this root, not
     * the view alone.
     */
    private FrameLayout root;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme goes on before create(), since the activity's views are built with the theme
        // current at creation.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.create().start().resume().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
    }

    /**
     * Positions such as getTop stay zero until a measure and layout pass runs, so the view is laid
     * out by hand at 720 by 1280 pixels and the looper is idled to run anything the pass posted.
     */
    private void layout(View v) {
        root.addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tagFlowLayoutWrapsTagsAndSelectsOneAtATime() {
        TagFlowLayout tags = new TagFlowLayout(activity);
        // With a limit of one, clicking a second tag replaces the first instead of adding to the
        // selection.
        tags.setMaxSelectCount(1);
        List<String> labels = Arrays.asList("整租", "合租", "独栋", "公寓", "别墅", "其它", "更多", "全部");
        tags.setAdapter(new CommonTagAdapter(labels, activity, true));
        AtomicReference<Set<Integer>> chosen = new AtomicReference<>();
        // The listener receives the whole selected set after each click; only the latest one is
        // kept.
        tags.setOnSelectListener(chosen::set);
        layout(tags);

        assertEquals(labels.size(), tags.getChildCount());
        View first = tags.getChildAt(0), last = tags.getChildAt(labels.size() - 1);
        // Eight tags cannot share one line at this width, so the last tag sits lower than the
        // first.
        assertTrue("tags wrap onto more than one line", last.getTop() > first.getTop());
        // Children 0 to 3 share a top edge, so a line holds at least four tags; with eight tags
        // that makes at least two lines.
        assertEquals("four fixed-width tags a line", first.getTop(), tags.getChildAt(3).getTop());

        tags.getChildAt(1).performClick();
        // Clicking tag 1 yields the set {1}; clicking tag 2 next yields {2}, not {1, 2}, because
        // of the limit of one.
        assertEquals(Set.of(1), chosen.get());
        tags.getChildAt(2).performClick();
        assertEquals(Set.of(2), chosen.get());
        assertEquals(Set.of(2), tags.getSelectedList());

        // Once clicks are disabled a tap leaves the selection as it was, still {2}.
        tags.setEnabledClick(false);
        tags.getChildAt(3).performClick();
        assertEquals(Set.of(2), tags.getSelectedList());
    }

    @Test
    public void bottomBarSwitchesTabsAndShowsTheUnreadCount() {
        BottomBarLayout bar = new BottomBarLayout(activity);
        for (String t : new String[]{"工作台", "房源", "消息", "我的"}) {
            TextView tv = new TextView(activity);
            tv.setText(t);
            // Passing the current child count as the index appends each tab after the previous
            // one.
            bar.addTabView(bar.getChildCount(), tv);
        }
        TextView add = new TextView(activity);
        add.setText("+");
        // Inserting the + tab at index 2 shifts the message tab from index 2 to 3, giving five
        // children.
        bar.addTabView(2, add);
        List<Integer> clicked = new ArrayList<>();
        bar.setOnBottomItemSelectedListener((item, position) -> {
            clicked.add(position);
            // Returns true only for position 2. The test expects position 3, where this returns
            // false, to become current, and position 2 to leave the current item unchanged.
            return position == 2;
        });
        layout(bar);

        assertEquals(5, bar.getChildCount());
        ((ViewGroup) bar.getChildAt(3)).performClick();
        assertEquals(List.of(3), clicked);
        assertEquals(3, bar.getCurrentItem());
        assertEquals("消息", ((TextView) ((ViewGroup) bar.getChildAt(3)).getChildAt(0)).getText().toString());
        assertTrue(((ViewGroup) bar.getChildAt(3)).getChildAt(0).isSelected());

        // setItemSelected(2) also runs through the listener, which returns true here, so the
        // current item stays 3.
        bar.setItemSelected(2);
        assertEquals("the + tab opens a popup and keeps the tab", 3, bar.getCurrentItem());

        // A count of 5 shows the badge (child 1 of the tab) with the text 5; a count of 0 hides it
        // with GONE rather than showing zero.
        bar.displayRedDot(3, 5);
        TextView badge = (TextView) ((ViewGroup) bar.getChildAt(3)).getChildAt(1);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("5", badge.getText().toString());
        bar.displayRedDot(3, 0);
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void optionsPickerReturnsTheChosenPositions() {
        // Starts at -1, so a callback that never fires leaves a value no real position can have.
        int[] picked = new int[]{-1, -1};
        OptionsPickerView<String> pv = new OptionsPickerView.Builder(activity, (o1, o2, o3, v) -> {
            picked[0] = o1;
            picked[1] = o2;
        }).setTitleText("费用项").build();
        // Two first-level items; the second-level lists hold one and three entries, so
        // second-level index 2 exists only under first-level item 1.
        pv.setPicker(Arrays.asList("押金", "杂费"), Arrays.asList(Arrays.asList("房租押金"), Arrays.asList("水费", "电费", "燃气费")));
        // Preselects item 1 and its third child, which the submit below hands back unchanged as 1
        // and 2.
        pv.setSelectOptions(1, 2);
        pv.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("费用项", ((TextView) dialog.findViewById(R.id.tv_picker_title)).getText().toString());
        // Submitting calls back with the wheel positions and closes the dialog.
        dialog.findViewById(R.id.btn_picker_submit).performClick();
        assertEquals(1, picked[0]);
        assertEquals(2, picked[1]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void datePickerGivesTheDateAndRespectsTheEarliestDay() {
        Calendar selected = Calendar.getInstance();
        // The preselected day lies five days before the earliest allowed day set just below.
        selected.set(2024, Calendar.MARCH, 5);
        Calendar min = Calendar.getInstance();
        min.set(2024, Calendar.MARCH, 10);
        AtomicReference<String> date = new AtomicReference<>();
        // The callback's four values are joined with bars so one string holds the formatted date,
        // year, month and day.
        PickerViewUtils.alertTimeListsWheelOption(activity, (d, y, m, day) -> date.set(d + "|" + y + "|" + m + "|" + day), selected, min);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_picker_submit).performClick();
        // The earliest day wins over the earlier preselection, and the month comes back as 3
        // although Calendar.MARCH is 2, so the callback's month counts from 1.
        assertEquals("2024-03-10|2024|3|10", date.get());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void deviceFilterHandsBackTheChosenTags() {
        FilterDeviceMoreViewHolder holder = new FilterDeviceMoreViewHolder(activity);
        List<List<String>> got = new ArrayList<>();
        // The listener gets four lists of chosen tag texts; all four are collected in order.
        holder.setOnFilterMoreClickListener((v, a, b, c, d) -> got.addAll(List.of(a, b, c, d)));
        layout(holder.mContentView);
        LinearLayout groups = holder.mContentView.findViewById(R.id.ll_filter_groups);
        ((TagFlowLayout) groups.getChildAt(1)).getChildAt(1).performClick();
        ((TagFlowLayout) groups.getChildAt(7)).getChildAt(1).performClick();
        holder.mContentView.findViewById(R.id.bt_confirm).performClick();
        assertEquals(List.of(List.of("离线"), List.of(), List.of(), List.of("低电量")), got);

        got.clear();
        // Reset clears every selection, so the next confirm hands back four empty lists.
        holder.mContentView.findViewById(R.id.bt_reset).performClick();
        holder.mContentView.findViewById(R.id.bt_confirm).performClick();
        assertEquals(List.of(List.of(), List.of(), List.of(), List.of()), got);
    }

    @Test
    public void commonNavigatorFollowsThePagerAndPagesOnClick() {
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        // A minimal adapter with three blank pages, enough for the pager to have pages 0 to 2 to
        // move between.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View v = new View(container.getContext());
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        MagicIndicator indicator = new MagicIndicator(activity);
        CommonNavigator navigator = new CommonNavigator(activity);
        // Adjust mode lays the three titles out to share the indicator's width.
        navigator.setAdjustMode(true);
        String[] titles = {"全部", "待审核", "已审核"};
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(android.content.Context context, int index) {
                ColorTransitionPagerTitleView tv = new ColorTransitionPagerTitleView(context);
                tv.setText(titles[index]);
                tv.setNormalColor(Color.GRAY);
                tv.setSelectedColor(Color.BLUE);
                // Each title moves the pager without a smooth scroll, so the page changes at once,
                // with no animation to wait for.
                tv.setOnClickListener(v -> pager.setCurrentItem(index, false));
                return tv;
            }

            @Override
            public IPagerIndicator getIndicator(android.content.Context context) {
                // A line under the selected title, as wide as the title's content.
                LinePagerIndicator line = new LinePagerIndicator(context);
                line.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                line.setColors(Color.BLUE);
                return line;
            }
        });
        indicator.setNavigator(navigator);
        // Binding forwards the pager's page changes to the indicator, which recolours the titles.
        ViewPagerHelper.bind(indicator, pager);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.addView(indicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        box.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
        layout(box);

        TextView second = (TextView) navigator.getPagerTitleView(1);
        // Before the click the second title shows the normal colour; after it and a looper drain
        // the pager is on page 1, that title is blue and the first is back to grey.
        assertEquals(Color.GRAY, second.getCurrentTextColor());
        second.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Color.BLUE, second.getCurrentTextColor());
        assertEquals(Color.GRAY, ((TextView) navigator.getPagerTitleView(0)).getCurrentTextColor());
    }

    @Test
    public void clickItemViewPicksOrTypes() {
        ClickItemView civ = new ClickItemView(activity);
        civ.setLeftText("租客姓名");
        int[] clicks = {0};
        civ.setOnClickItemViewListener(v -> clicks[0]++);
        // With input off the row acts as a picker row, so a tap reaches the item listener.
        civ.setInputEnable(false);
        civ.performClick();
        assertEquals(1, clicks[0]);
        civ.setInputEnable(true);
        civ.getEditText().setText(" 张三 ");
        // With input on, typed text is read back trimmed of its outer spaces.
        assertEquals("张三", civ.getRightText());
        civ.performClick();
        // While input is on, a tap no longer reaches the listener, so the count stays at 1.
        assertEquals("typing rows are not picked", 1, clicks[0]);
        civ.enableHint(true);
        assertEquals(View.VISIBLE, civ.getHint().getVisibility());
    }

    @Test
    public void customDialogShowsMessageAndRunsTheButton() {
        boolean[] ok = {false};
        // Only a positive button is set, so the negative button must be hidden with GONE.
        CustomDialog dialog = new CustomDialog.Builder(activity).setTitle("网络连接失败").setMessage("请检查网络")
                .setPositiveButton("确定", (d, w) -> {
                    ok[0] = true;
                    // The click handler closes the dialog itself; the isShowing check below
                    // depends on this dismiss.
                    d.dismiss();
                }).create();
        dialog.show();
        assertEquals("请检查网络", ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_dialog_negative).getVisibility());
        dialog.findViewById(R.id.btn_dialog_positive).performClick();
        assertTrue(ok[0]);
        assertFalse(dialog.isShowing());
        // Only checks that a loading dialog can be built for this activity.
        assertNotNull(new LoadingDialog(activity));
    }
}
