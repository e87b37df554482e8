/*
 * Holds the logged-in UserEntity in memory, loads it lazily from SpUtils and writes every change
 * back through setUserEntity. Login is judged by a non-empty access token and id. update swaps in
 * new profile data while keeping the current token. logout replaces the user with a blank one that
 * keeps only the phone number.
 */
package com.fh.gj.res.manager;

import android.text.TextUtils;

import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.utils.SpUtils;

public class UserManager {
    private static final String DEFAULT_TOKEN="Basic YOUR_CLIENT_CREDENTIALS";

    private UserEntity mUserEntity;

    private UserManager(){}
    public static final UserManager getInstance(){
        return UserManagerHolder.instance;
    }
    public boolean isLogin() {
        // Goes through getUserEntity, so this call can also trigger the first load from SpUtils.
        return !TextUtils.isEmpty(getUserEntity().getAccess_token())&&!TextUtils.isEmpty(getUserEntity().getId());
    }

    public UserEntity getUserEntity(){
        if(mUserEntity==null){
            mUserEntity= SpUtils.getUserEntity();
        }
        return mUserEntity;
    }

    public void setUserEntity(UserEntity userEntity) {
        // A null argument is stored as an empty entity, so isLogin then returns false.
        if(userEntity==null){
            userEntity=new UserEntity();
        }
        mUserEntity = userEntity;

        SpUtils.setUserEntity(userEntity);
    }

    /**
     * 保留当前token并更新用户信息
     */
    public void update(UserEntity userEntity){
        if(userEntity!=null){
            // Copies the current token onto the incoming entity before saving, since saving
            // replaces the whole stored object; a null argument changes nothing.
            userEntity.setAccess_token(getUserEntity().getAccess_token());
            setUserEntity(userEntity);
        }
    }
    public void logout(){
        if(isLogin()){
            UserEntity userEntity=new UserEntity();
            // getInstance() is this same singleton. Only the phone survives; token and id end up
            // empty, so isLogin returns false afterwards.
            userEntity.setPhone(getInstance().getUserEntity().getPhone());
            getInstance().setUserEntity(userEntity);
        }
    }
    private static class UserManagerHolder{
        private static final UserManager instance=new UserManager();
    }

    /**
     * 获取token
     */
    public String getDefaultToken(){
        // Returns the fixed constant whether or not a user is logged in.
        return DEFAULT_TOKEN;
    }
}
