/*
 * Decides whether the current user may use a feature id, using a SparseArray of PermissionsEntity
 * loaded from SpUtils. getSpecificPermission turns one id into a code, and the other methods
 * combine codes for several ids and turn them into booleans. The ...AndAction variants also show a
 * toast that explains the refusal. The array is read when the singleton is created, so
 * updatePermissionBasicData must be called after the stored permission data changes.
 */
package com.fh.gj.res.manager;

import android.util.SparseArray;

import com.fh.gj.res.entity.PermissionsEntity;
import com.fh.gj.res.utils.SpUtils;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.utils.ToastUtils;

public class PermissionManager {

    /**
     * The codes rise with severity, so Math.max in the multi-id methods picks the worst result and
     * Math.min picks the best.
     */
    private final int ALLOW=0;//允许
    private final int NO_PERMISSION=1;//岗位无权限
    private final int NO_FUNCTION=2;//套餐无此功能权限
    private SparseArray<PermissionsEntity> sparseArray=new SparseArray<>();

    private PermissionManager() {
        sparseArray = SpUtils.getPermissionBasicData();
    }
    public void updatePermissionBasicData(){
        sparseArray = SpUtils.getPermissionBasicData();
    }
    public static PermissionManager getInstance() {
        return UserManagerHolder.INSTANCE;
    }
    public SparseArray<PermissionsEntity> getPermissionBasicData(){
        if(sparseArray==null){
            sparseArray=SpUtils.getPermissionBasicData();
        }
        return sparseArray;
    }

    private static class UserManagerHolder {
        private static final PermissionManager INSTANCE = new PermissionManager();
    }


    /**
     * Turns a code, for example one from getPermissionType, into a boolean and shows a toast for
     * the two refusal codes; any other value counts as allowed.
     */
    public boolean permissionAction(int type){
        if(type==ALLOW){
            return true;
        }else if(type==NO_FUNCTION){
            ToastUtils.show(AppDelegate.mApplication,"购买的套餐无此功能权限");
            return false;
        }else if(type==NO_PERMISSION){
            ToastUtils.show(AppDelegate.mApplication,"岗位无此功能权限");
            return false;
        }
        return true;
    }

    /**
     * An id missing from the array is allowed. isFunction is checked first, so the package
     * restriction wins: isFunction 0 with isPermission 0 gives 2, and isFunction 1 with
     * isPermission 0 gives 1.
     */
    public int getSpecificPermission( int id){
        if(sparseArray ==null){
            sparseArray = SpUtils.getPermissionBasicData();
        }
        PermissionsEntity permissionsEntity = sparseArray.get(id);
        if(permissionsEntity!=null){
            if(permissionsEntity.getIsFunction()==0){
                return NO_FUNCTION;//购买的套餐无此功能权限
            }else {
                if(permissionsEntity.getIsPermission()==0){
                    return NO_PERMISSION;//岗位无此功能权限
                }
            }
        }
        return ALLOW;
    }


    /**
     * Gives the same result as hasPermissionAndAction but shows no toast.
     */
    public boolean hasPermission(int id){
        int specificPermission = getSpecificPermission(id);
        if(specificPermission==ALLOW){
            return true;
        }else if(specificPermission==NO_FUNCTION){
            return false;
        }else if(specificPermission==NO_PERMISSION){
            return false;
        }
        return true;
    }

    public boolean hasPermissionAndAction(int id){

        int specificPermission = getSpecificPermission(id);
        if(specificPermission==ALLOW){
            return true;
        }else if(specificPermission==NO_PERMISSION){
            ToastUtils.show(AppDelegate.mApplication,"岗位无此功能权限");
            return false;
        }else {
            ToastUtils.show(AppDelegate.mApplication,"购买的套餐无此功能权限");
            return specificPermission != NO_FUNCTION;//购买的套餐无此功能权限
        }
    }

    /**
     * Needs at least one id; an empty array throws on id[0]. With isALL, every id must be allowed:
     * codes [0,1,2] give 2, the package toast and false. Otherwise one allowed id is enough: [2,0]
     * gives 0 and true. id[0] is also visited again in the loop, which leaves the max or min
     * unchanged.
     */
    public boolean multiPermissionAndAction(boolean isALL,int...id){
        int value = getSpecificPermission(id[0]);
        if(isALL){
            for(int ex:id){
                int sp = getSpecificPermission(ex);
                value=Math.max(value,sp);
            }
        }else {
            for(int ex:id){
                int sp = getSpecificPermission(ex);
                value=Math.min(value,sp);
            }
        }

        if(value==ALLOW){
            return true;
        }else if(value==NO_PERMISSION){
            ToastUtils.show(AppDelegate.mApplication,"岗位无此功能权限");
            return false;
        }else {
            ToastUtils.show(AppDelegate.mApplication,"购买的套餐无此功能权限");
            return value != NO_FUNCTION;//购买的套餐无此功能权限
        }
    }

    /**
     * Combines the codes the same way as multiPermissionAndAction but returns the code without a
     * toast, so the caller can decide later, for example through permissionAction.
     */
    public int getPermissionType(boolean isALL,int...id){
        int value = getSpecificPermission(id[0]);
        if(isALL){
            for(int ex:id){
                int sp = getSpecificPermission(ex);
                value=Math.max(value,sp);
            }
        }else {
            for(int ex:id){
                int sp = getSpecificPermission(ex);
                value=Math.min(value,sp);
            }
        }

        return value;
    }

}
