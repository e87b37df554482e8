/*
 * A bottom popup for choosing one user as the follow-up person for a set of customers. The user
 * list is shown in an adapter, a user already flagged as selected is preselected, and tapping a
 * row's select area keeps exactly one flag set while caching that user's name, phone and id.
 * Assign checks the cached values, builds a request map with the customer codes, dismisses the
 * popup and passes the map to whichever of the two known presenter types it was given. showPop
 * adds a fade-in to the base class's bottom placement.
 */
package com.fh.gj.house.mvp.ui.popup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fh.gj.house.R;
import com.fh.gj.house.mvp.presenter.CustomerDetailPresenter;
import com.fh.gj.house.mvp.presenter.CustomerResourcePresenter;
import com.fh.gj.house.mvp.ui.adapter.SelectPersonAdapter;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.widget.BasePopupWindow;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectPersonPopupWindow extends BasePopupWindow {
    private Context mContext;
    /**
     * This list is changed in place: the selected flags are written back to the caller's user
     * objects.
     */
    private List<UserEntity> userList;
    private SelectPersonAdapter personAdapter;
    /**
     * These three fields are copied from the selected user, and assign reads only them.
     */
    private String houseManagerName;
    private String houseManagerTel;
    private String houseManagerId;
    private List<String> customerCodeList;
    /**
     * Typed as the general interface; only CustomerResourcePresenter and CustomerDetailPresenter
     * are acted on.
     */
    private IPresenter IPresenter;
    public static SelectPersonPopupWindow newInstance(Context context, List<String> customerCodeList, List<UserEntity> userList,IPresenter IPresenter) {
        return new SelectPersonPopupWindow(context, customerCodeList,userList,IPresenter);
    }

    private SelectPersonPopupWindow(Context context, List<String> customerCodeList,List<UserEntity> userList, IPresenter IPresenter) {
        super(context, R.layout.pop_select_person);
        this.mContext = context;
        this.customerCodeList = customerCodeList;
        this.userList = userList;
        this.IPresenter=IPresenter;
        initView();
    }

    private void initView() {
        popupWindow.setAnimationStyle(com.fh.gj.res.R.style.popup_dialogAnim);

        final TextView cancelTv = view.findViewById(R.id.tv_cancel);
        final TextView assignTv = view.findViewById(R.id.tv_assign);

        RecyclerView rv = view.findViewById(R.id.rv);
        personAdapter=new SelectPersonAdapter();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(personAdapter);
        personAdapter.setNewData(userList);
        // The whole list is scanned, so if more than one user is flagged as selected, the last one
        // wins.
        for(int i=0;i<userList.size();i++){
            if(userList.get(i).isSelected()){
                houseManagerName=userList.get(i).getName();
                houseManagerTel=userList.get(i).getPhone();
                houseManagerId=userList.get(i).getId();

            }
        }
        cancelTv.setOnClickListener(v->{
            dismiss();
        });
        assignTv.setOnClickListener(v->{
            if (FastClickUtils.isNoFastClick(R.id.tv_assign)){
                // An empty id or phone blocks the request with a "please choose a follow-up
                // person" toast; the name is not checked.
                if (TextUtils.isEmpty(houseManagerId)||TextUtils.isEmpty(houseManagerTel)){
                    ToastUtils.show(mContext,"请选择跟进人");
                }else {
                    // With no presenter, the click does nothing and the popup stays open.
                    if (IPresenter!=null){
                        try{
                            Map<String,Object> params=new HashMap<>();
                            params.put("customerCodes", customerCodeList);
                            // parseInt throws for a non-numeric id before dismiss() runs, so in
                            // that case the catch prints the error and the popup stays open.
                            params.put("houseManagerId", Integer.parseInt(houseManagerId));
                            params.put("houseManagerName", houseManagerName);
                            params.put("houseManagerTel", houseManagerTel);
                            dismiss();
                            // With a presenter of any other type, the popup is still dismissed but
                            // no request is sent.
                            if (IPresenter instanceof CustomerResourcePresenter){
                                ((CustomerResourcePresenter)IPresenter).assignCustomer(params);
                            }else if (IPresenter instanceof CustomerDetailPresenter){
                                ((CustomerDetailPresenter)IPresenter).assignCustomer(params);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                }
            }
        });

        // The lambda's view is the clicked child; only taps on the cl_select area change the
        // selection.
        personAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.cl_select) {
                for (int j=0;j<userList.size();j++){
                    // Single choice: tapping position 1 in a list of three leaves the flags false,
                    // true, false.
                    if (j==position){
                        userList.get(j).setSelected(true);
                        houseManagerName=userList.get(j).getName();
                        houseManagerTel=userList.get(j).getPhone();
                        houseManagerId=userList.get(j).getId();
                    }else {
                        userList.get(j).setSelected(false);
                    }
                }
                // A full refresh redraws every row, because the previously selected row also
                // changed.
                personAdapter.notifyDataSetChanged();
            }
        });

    }



    public void showPop(View v) {
        // Fades the root in from 0 to 0.977 alpha over 200 ms while showAtBottom places the popup.
        ObjectAnimator layoutAlphaAnim = ObjectAnimator.ofFloat(view, "alpha", 0, 0.977f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(layoutAlphaAnim);
        set.setDuration(200);
        set.start();
        showAtBottom(v);
    }
}
