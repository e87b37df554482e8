/*
 * A dropdown filter bar: a vertical layout holding a 44dp row of tabs, a 1dp divider, and a frame
 * that stacks a dimming mask under a panel of popup views. Each popup child is matched to a tab by
 * index. setData only stores titles and popups, and a one-shot global-layout listener builds the
 * tabs through setDropDownMenu once the width is known. Tapping a tab runs switchMenu, which shows
 * the matching popup and colours the tab; closeMenu hides everything and reports the closed index
 * to the OnDismissListener. currentTabPosition, lastSelectedView, isDoubleClick and the Boolean
 * tags on each tab's text and arrow are shared by all of these.
 */
package com.fh.gj.res.widget.drop;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fh.gj.res.R;
import com.fh.gj.res.utils.ScreenUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DropDownMenu extends LinearLayout {
    /**
     * When the last title equals this, the final tab is built as an image tab (havePic) and
     * setDropDownMenu reserves 16dp for it instead of a 42dp text slot.
     */
    public static final String HAVE_PICTURE = "有图片";
    /**
     * Values for layoutType; addTab compares against the literal 2 for MID. MID gives tabs fixed
     * slots plus computed gaps, DEFALUT gives every tab equal weight.
     */
    public static final int DEFALUT = 1;
    public static final int MID = 2;

    /**
     * A value equal to this makes setTabText restore the tab's original title and unselected
     * colour.
     */
    private final String LimitedStr = "不限";
    private Context mContext;
    private OnDismissListener onDismissListener;

    private LinearLayout tabMenuView;
    private FrameLayout containerView;
    private FrameLayout popupMenuViews;
    private View maskView;

    /**
     * Width minus horizontal padding, refreshed on every measure pass; it is the width handed to
     * setDropDownMenu.
     */
    private int measuredWidth;

    private LinearLayout lastSelectedView = null; //保存上次点击过的tab的view
    private LinearLayout currentSelectedView = null; //当前选中菜单
    /**
     * True when no menu is open from a tab tap. switchMenu reads it with lastSelectedView to turn
     * a second tap on the same tab into a close, and uncolorLastTab does nothing while it is true.
     */
    private boolean isDoubleClick = true; //谨记点击两次tab相当于未关闭menu
    /**
     * When false, the layout listener leaves out a trailing HAVE_PICTURE title, so no image tab is
     * built.
     */
    private boolean isShowPic = true;
    private boolean havePic;
    /**
     * -1 when closed; otherwise an index into both the tabMenuView and popupMenuViews children.
     */
    private int currentTabPosition = -1; //当前tab的位置, 方便对menu的管理
    private boolean needSetSelectedColor = true;  //是否给选中的tab设置选中颜色

    private int textSelectedColor = 0xff4680FF;

    /**
     * 下拉题文字未选中的颜色
     */
    private int textUnselectedColor = 0xff2F3038;
    private int maskColor = 0x80000000;
    private int lineColor = 0xfff4f4f9;

    private List<String> tabName = new ArrayList<>();
    private List<View> popupViews = new ArrayList<>();
    /**
     * Stays true until the layout listener has built the tabs once.
     */
    private boolean init;
    private int layoutType = DEFALUT;
    /**
     * 42dp per text tab in MID layout; imgWidth is 16dp for the image tab, and size is the tab
     * count from the last build.
     */
    private int textWidth;
    private int imgWidth;
    private int size;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Children are added at fixed indexes: tabs 0, divider 1, container 2. Inside the container
     * the mask sits at 0 and the popups at 1, so the popup panel is drawn over the mask.
     */
    public DropDownMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init = true;
        this.mContext = context;
        this.setOrientation(VERTICAL);
        this.setBackground(null);
        //初始化tabMenuView并添加到DropDownMenu
        tabMenuView = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) DeviceUtils.dpToPixel(getContext(), 44));
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setLayoutParams(params);
        tabMenuView.setBackgroundColor(0xffffffff);
        addView(tabMenuView, 0);

        View line = new View(getContext());
        line.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp2px(1)));
        line.setBackgroundColor(lineColor);
        addView(line, 1);

        //初始化containerView并将其添加到DropDownMenu
        containerView = new FrameLayout(context);
        containerView.setBackgroundColor(0x00000000);
        containerView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));

        //初始化maskView并将其添加到containerView
        maskView = new View(getContext());
        maskView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        maskView.setBackgroundColor(maskColor);
        // Tapping the dimmed area closes like closeAllMenu. uncolorLastTab runs before
        // isDoubleClick is set to true because it does nothing once the flag is true.
        maskView.setOnClickListener (v -> {
            try {
                if (currentTabPosition != -1)
                    popupMenuViews.getChildAt(currentTabPosition).setVisibility(GONE);
                uncolorLastTab();
                lastSelectedView = null;
                isDoubleClick = true;
                closeMenu();
            }catch (Exception e){
                e.printStackTrace();
            }
        });
        containerView.addView(maskView, 0);
        maskView.setVisibility(GONE);

        //初始化popupMenuViews并将其添加到containerView
        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        popupMenuViews.setVisibility(GONE);
        containerView.addView(popupMenuViews, 1);

        addView(containerView, 2);
        textWidth = (int) DeviceUtils.dpToPixel(getContext(), 42);
        imgWidth = (int) DeviceUtils.dpToPixel(getContext(), 16);


        // Tabs are built only after a layout pass, when measuredWidth is set. If tabName is still
        // empty, the listener keeps waiting. After building, it removes itself, so later setData
        // calls need an explicit setDropDownMenu to take effect.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (init && tabName.size() > 0) {
                    // With titles [A, B, HAVE_PICTURE] and isShowPic false, only [A, B] are built.
                    setDropDownMenu(TextUtils.equals(tabName.get(tabName.size() - 1), HAVE_PICTURE) && !isShowPic ? tabName.subList(0, tabName.size() - 1) : tabName, measuredWidth);
                    init = false;
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth() - getPaddingStart() - getPaddingEnd();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * The list reference is kept as given, and nothing is built until layout or setDropDownMenu.
     */
    public void setData(List<String> titleList) {
        tabName = titleList;
    }

    public void setData (List<String> titleList,List<View> popupViewList){
        tabName = titleList;
        popupViews = popupViewList;
    }


    public void setData(List<String> titleList, List<View> popupViewList, boolean isShowPic) {
        tabName = titleList;
        popupViews = popupViewList;
        this.isShowPic = isShowPic;
    }

    public void setData(List<String> titleList, List<View> popupViewList, int type) {
        tabName = titleList;
        popupViews = popupViewList;
        layoutType = type;
    }

    /**
     * Acts only when the last title is HAVE_PICTURE. It hides the image popup if one was built,
     * closes any open menu, then rebuilds with or without the image tab. An empty tabName makes
     * get(-1) throw.
     */
    public void setPicVisible(boolean isShowPic) {
        if (TextUtils.equals(tabName.get(tabName.size() - 1), HAVE_PICTURE)) {
            if (havePic) {
                popupMenuViews.getChildAt(tabName.size() - 1).setVisibility(GONE);
            }
            closeAllMenu();
            setDropDownMenu(isShowPic ? tabName : tabName.subList(0, tabName.size() - 1), measuredWidth);
        }
    }

    /**
     * Requires a non-empty list. It clears both rows and rebuilds them. Worked example in MID at
     * density 3, width 1080px, 4 text tabs: sum = 1080 - 504 = 576, divider = 576 / 3 = 192. With
     * a picture last: sum = 1080 - (3*42+16)*3 = 654, divider = 218.
     */
    public void setDropDownMenu(List<String> tabNames, int width) {
        //为tabMenuView添加tab
        tabMenuView.removeAllViews();
        popupMenuViews.removeAllViews();
        float sum;
        int divider;
        size = tabNames.size();
        // The assignment inside the condition records havePic for addTab and switchMenu.
        if (havePic = TextUtils.equals(tabNames.get(size - 1), HAVE_PICTURE)) {
            sum = width - DeviceUtils.dpToPixel(getContext(), (size - 1) * 42 + 16);
            divider = (int) (sum / (size - 1));
        } else {
            sum = width - DeviceUtils.dpToPixel(getContext(), size * 42);
            divider = (int) (sum / (size - 1));
        }
        for (int i = 0; i < size; i++) {
            addTab(tabNames.get(i), i, divider);
        }

        //为containerView的子控件popupViews添加子view
        for (int i = 0; i < popupViews.size(); i++) {
            popupViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));
            popupViews.get(i).setVisibility(GONE);
            popupMenuViews.addView(popupViews.get(i), i);
        }
    }

    //添加Tab
    private void addTab(String tabText, int position, int divider) {
        LinearLayout tabLayout = new LinearLayout(getContext());
        LayoutParams params;
        int maxWidth;
        // MID widths: first and last tabs get half a gap, middle tabs a full gap. So the row
        // totals n slots plus (n-1) gaps, which equals width: with 192px gaps and 126px slots,
        // 2*(96+126) + 2*(192+126) = 1080.
        if (layoutType == 2) {
            if (position == 0) {
                params = (new LayoutParams(divider / 2 + textWidth, LayoutParams.MATCH_PARENT));
                maxWidth = textWidth + divider / 2;
            } else {
                if (position != size - 1) {
                    params = (new LayoutParams(divider + textWidth, LayoutParams.MATCH_PARENT));
                    maxWidth = textWidth + divider;
                } else {
                    params = (new LayoutParams(divider / 2 + (havePic ? imgWidth : textWidth), LayoutParams.MATCH_PARENT));
                    maxWidth = (havePic ? imgWidth : textWidth) + divider / 2;
                }
            }
        } else {
            params = new LayoutParams (LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0f);
            // Equal weights; the text cap is the screen width, not this view's width, divided by
            // the tab count.
            maxWidth = ScreenUtils.widthPixels (mContext) / size;
        }
        tabLayout.setLayoutParams(params);

        //如果有图片
        if (position == size - 1 && havePic) {
            View line = new View(getContext());
            line.setLayoutParams(new LinearLayout.LayoutParams((int) DeviceUtils.dpToPixel(getContext(), 1),
                    (int) DeviceUtils.dpToPixel(getContext(), 15)));
            line.setBackgroundColor(mContext.getResources().getColor(R.color.font_D61515));
            tabLayout.addView(line, 0);
            View img_t = new View(getContext());
            img_t.setLayoutParams(
                    new LinearLayout.LayoutParams(imgWidth + divider / 2 - (int) DeviceUtils.dpToPixel(getContext(), 16), 0));
            tabLayout.addView(img_t, 1);
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(
                    new LinearLayout.LayoutParams((int) DeviceUtils.dpToPixel(getContext(), 15),
                            (int) DeviceUtils.dpToPixel(getContext(), 17)));
            imageView.setImageResource(R.mipmap.ic_house_pic);
            tabLayout.addView(imageView, 2);
        } else {
            TextView textView = new TextView(getContext());
            textView.setSingleLine();
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setTextColor(mContext.getResources().getColor(R.color.font_2F3038));
            textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            // Leaves 15dp for the 12dp arrow and its 3dp margin; at density 3 with 4 DEFALUT tabs
            // on 1080px, 270 - 45 = 225px.
            if (maxWidth > (int) DeviceUtils.dpToPixel(getContext(), 15))
                textView.setMaxWidth(maxWidth - (int) DeviceUtils.dpToPixel(getContext(), 15));
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setText(tabText);
            // A false tag means the tab shows no chosen value. setTabText sets it to true, and
            // only tabs tagged false are recoloured on open or close.
            textView.setTag(false);
            tabLayout.addView(textView, 0);
            //init arrow
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params1 = new LayoutParams(
                    (int) DeviceUtils.dpToPixel(getContext(), 12),
                    (int) DeviceUtils.dpToPixel(getContext(), 12));
            if (layoutType == DEFALUT)
                params1.leftMargin = (int)DeviceUtils.dpToPixel (getContext(), 3);
            imageView.setLayoutParams(params1);
            imageView.setImageResource(R.mipmap.ic_house_list_open);
            imageView.setTag(false);
            //为tabLayout添加imageView
            tabLayout.addView(imageView, 1);
        }
        if (layoutType == 2) {
            if (position == 0) {
                tabLayout.setGravity(Gravity.START|Gravity.CENTER);
            } else if (position == size - 1) {
                if (havePic)
                    tabLayout.setGravity(Gravity.CENTER);
                else tabLayout.setGravity(Gravity.END | Gravity.CENTER);
            } else
                tabLayout.setGravity(Gravity.CENTER);
        } else {
            tabLayout.setGravity(Gravity.CENTER);
        }

        // Taps within 500ms of an accepted tap are dropped, so a fast double tap cannot open and
        // immediately close a menu.
        RxView.clicks(tabLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe (aVoid -> switchMenu(tabLayout, position));
        tabMenuView.addView(tabLayout);
    }

    //点击tab选择菜单
    private void switchMenu(LinearLayout target, int position) {
        try {
            if (currentTabPosition != -1)
                popupMenuViews.getChildAt(currentTabPosition).setVisibility(GONE);
            /*如果点击的不是上次点的，需要吧上次打开的关闭，因为这次要开新的*/
            if (lastSelectedView != target) {
                uncolorLastTab();
            }
            // The image tab toggles its popup without colouring anything. It returns before
            // lastSelectedView is updated, so uncolorLastTab never casts its children.
            if (target == tabMenuView.getChildAt(size - 1) && havePic) {
                isDoubleClick = true;
                if (currentTabPosition == size - 1) {
                    // 关闭菜单
                    closeMenu();
                } else {
                    // The panel and mask animate in only when nothing was open; moving between
                    // tabs just swaps the visible child.
                    if (currentTabPosition == -1) {
                        popupMenuViews.setVisibility(VISIBLE);
                        popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
                        maskView.setVisibility(VISIBLE);
                        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
                    }
                    popupMenuViews.getChildAt(position).setVisibility(VISIBLE);
                    currentTabPosition = position;
                }
                return;
            }
            TextView textView = (TextView) target.getChildAt(0);
            ImageView iv = (ImageView) target.getChildAt(1);
            //如果点击过，需要关闭打开的
            if (lastSelectedView != null && lastSelectedView == target && !isDoubleClick) {
                closeMenu();
                isDoubleClick = true;
                if (!(Boolean) textView.getTag())
                    textView.setTextColor(mContext.getResources().getColor(R.color.font_2F3038));
                if (!(Boolean) iv.getTag())
                    iv.setColorFilter(mContext.getResources().getColor(R.color.font_2F3038));
            } else {
                // Opens the tapped tab's popup and colours it as active. isDoubleClick is set to
                // false so the next tap on the same tab closes it.
                if (currentTabPosition == -1) {
                    popupMenuViews.setVisibility(VISIBLE);
                    popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
                    maskView.setVisibility(VISIBLE);
                    maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
                }
                popupMenuViews.getChildAt(position).setVisibility(VISIBLE);
                maskView.setVisibility(VISIBLE);
                isDoubleClick = false;
                if (!(Boolean) textView.getTag())
                    textView.setTextColor(mContext.getResources().getColor(R.color.font_4680FF));
                if (!(Boolean) iv.getTag())
                    iv.setColorFilter(mContext.getResources().getColor(R.color.font_4680FF));
                currentTabPosition = position;
            }
            lastSelectedView = target;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when already closed. The listener receives the index before it is reset to -1.
     */
    public void closeMenu() {
        if (currentTabPosition != -1) {
            View openView = popupMenuViews.getChildAt(currentTabPosition);
            if (openView != null)
                openView.setVisibility(GONE);
            uncolorLastTab();
            isDoubleClick = true;
            //关闭菜单
            popupMenuViews.setVisibility(GONE);
            popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
            maskView.setVisibility(GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
            if (onDismissListener != null)
                onDismissListener.onDismiss(this, currentTabPosition);
            currentTabPosition = -1;
        }
    }


    /**
     * Gives the last tapped tab its normal colour again, unless its tag marks it as showing a
     * chosen value (setTabText) or its menu is already closed.
     */
    private void uncolorLastTab() {
        if (lastSelectedView != null && !isDoubleClick) {
            View v1 = lastSelectedView.getChildAt(0);
            if (!(Boolean) v1.getTag())
                ((TextView) v1).setTextColor(mContext.getResources().getColor(R.color.font_2F3038));
            View v2 = lastSelectedView.getChildAt(1);
            if (!(Boolean) v2.getTag())
                ((ImageView) v2).setColorFilter(mContext.getResources().getColor(R.color.font_2F3038));
        }
    }

    /**
     * Unlike closeMenu, it also forgets lastSelectedView, so the next tap on the same tab opens
     * rather than closes.
     */
    public void closeAllMenu(){
        try {
            if (currentTabPosition != -1)
                popupMenuViews.getChildAt(currentTabPosition).setVisibility(GONE);
            uncolorLastTab();
            lastSelectedView = null;
            isDoubleClick = true;
            closeMenu();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A null value throws NullPointerException.
     */
    public boolean isLimited(String value) {
        return value.equals(LimitedStr);
    }

    /**
     * Shows the chosen value on tab position and marks it selected, or restores the title for the
     * unlimited value, then closes the menu. Position must index both a text tab and a popup.
     */
    public void setTabText(int position, String value) {
        TextView textView = (TextView) ((LinearLayout) tabMenuView.getChildAt(position)).getChildAt(0);
        ImageView iv = (ImageView) ((LinearLayout) tabMenuView.getChildAt(position)).getChildAt(1);
        if (!isLimited(value)) {
            if (needSetSelectedColor) {
                textView.setTag(true);
                textView.setTextColor(textSelectedColor);
                iv.setColorFilter(textSelectedColor);
                iv.setTag(true);
            }else {
                textView.setTag(false);
                textView.setTextColor(textUnselectedColor);
                iv.setColorFilter(textUnselectedColor);
                iv.setTag(false);
            }
        } else {
            textView.setTag(false);
            // Selecting the unlimited value puts back the title originally given for this tab.
            value = tabName.get(position);
            textView.setTextColor(textUnselectedColor);
            iv.setColorFilter(textUnselectedColor);
            iv.setTag(false);
        }
        textView.setText(value);

        // With the flag set to true, the uncolorLastTab call inside closeMenu leaves the colours
        // set here untouched.
        isDoubleClick = true;
        popupMenuViews.getChildAt(position).setVisibility(GONE);
        closeMenu();
    }


    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * 设置新的下拉菜单视图
     */
    public void setPopupViews(List<View> popupViewList) {
        popupMenuViews.removeAllViews();
        for (int i = 0; i < popupViewList.size(); i++) {
            popupViewList.get(i).setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));
            popupViewList.get(i).setVisibility(GONE);
            popupMenuViews.addView(popupViewList.get(i), i);
        }
    }

    /**
     * Result is truncated; at density 3, 1dp gives 3px.
     */
    private int dp2px(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                getResources().getDisplayMetrics());
    }
}
